/*
 * Runs a firmware update for the connected pen inside a dialog that the user cannot cancel,
 * switching between a prompt, an updating view with spinner and percent, and a result view. The
 * confirm button requests storage write permission through StoragePermissionCallback, which calls
 * performUpdate; that prepares a Firmware folder under the app's external files and hands the URL
 * to otaManager. OTA callbacks post progress, completion and error events on the process-wide
 * EventBus, and the subscriber methods update the views on the main thread while the dialog is
 * registered between onStart and onStop. The local isUpdating flag and PenConnectionManager's
 * updating flag are raised together when the update starts and cleared on cancel, completion or
 * error, and failures are also reported to the server.
 */
package com.valrelia.starway.app.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.library.permission.PermissionInterceptor;

import com.dalrilor.bpen.blemanager.OtaUpdateManager;
import com.dalrilor.bpen.callback.OtaUpdateCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.Pen;
import com.telrarix.module_http.base.BaseObserver;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.valrelia.starway.R;
import com.valrelia.starway.app.service.DfuService;
import com.valrelia.starway.bean.Events;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.dorlalio.PenConnectionManager;

import app.api.PenWrittenApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 点阵笔固件升级弹窗
 */
public class FirmwareUpdateDialog extends Dialog {
    
    // 升级状态回调接口
    public interface StatusListener {
        /**
         * onSuccess and onFailure fire when the user taps the result confirm text, onCancel from
         * the cancel button, each only while the dialog is still showing.
         */
        void onSuccess();  // 升级成功
        void onFailure(String msg);  // 升级失败
        void onCancel();   // 取消升级
    }
    
    public String versionName;  // 版本名称
    /**
     * If null, performUpdate skips OTA and shows the error result instead.
     */
    public String versionUrl;   // 升级地址
    
    public StatusListener statusListener;  // 状态监听器
    /**
     * Raised by performUpdate, lowered by cancel, completion and error; onStop reads it to decide
     * whether to reset the global updating flag.
     */
    public boolean isUpdating = false;     // 是否正在升级中
    /**
     * Used only as mac_address in the failure report built by reportEvent.
     */
    public String macAddress;              // 设备MAC地址（用于上报）
    
    // 根布局
    public View rootLayout;
    
    // 不同状态对应的布局容器
    public View promptLayout;    // 提示说明布局
    /**
     * performUpdate hides the prompt and result views and shows this one; the completion and error
     * handlers hide it again and show resultLayout.
     */
    public View updatingLayout;  // 升级中布局
    public View resultLayout;    // 升级结果布局
    
    // 控件引用
    public TextView progressText;    // 进度文本
    public TextView resultMessageText;     // 结果文本
    public TextView resultConfirmText;      // 结果确认文案
    public ImageView loadingImage;    // 加载动画图片
    /**
     * Built in onCreate, started on loadingImage by performUpdate, and cleared when a result
     * arrives or the dialog stops.
     */
    public RotateAnimation rotateAnimation; // 旋转动画
    
    // OTA升级管理器
    public OtaUpdateManager otaManager;
    
    public FirmwareUpdateDialog(@NonNull Context context, String versionName, String versionUrl, String macAddress, StatusListener statusListener) {
        // Only stores arguments; views and otaManager stay null until Dialog runs onCreate on
        // first show, so performUpdate and the event handlers rely on that having happened.
        super(context, R.style.customDialog);
        this.versionName = versionName;
        this.versionUrl = versionUrl;
        this.macAddress = macAddress;
        this.statusListener = statusListener;
    }
    
    /**
     * 创建加载动画
     */
    public final void createLoadingAnimation() {
        // 创建旋转动画
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Pivots of 0.5 relative to self spin the image about its center; 2000 ms per turn with
        // infinite repeats and a linear interpolator gives a steady 180 degrees per second until
        // clearAnimation.
        rotateAnimation.setDuration(2000); // 2秒旋转一圈
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 无限重复
        rotateAnimation.setInterpolator(new LinearInterpolator()); // 线性插值器，匀速旋转
    }
    
    /**
     * 取消按钮点击事件
     */
    public final void onCancelClick(View v) {
        // 标记更新状态为false
        isUpdating = false;
        // 重置BLE连接中的更新状态
        PenConnectionManager.getInstance().setUpdating(false);
        // 通知状态监听器取消升级
        if (isShowing() && statusListener != null) {
            statusListener.onCancel();
        }
        // The listener block must come before dismiss: both checks use isShowing, which turns
        // false after dismiss, so swapping them would skip onCancel.
        if (isShowing()) {
            this.dismiss(); // 关闭弹窗
        }
    }
    
    /**
     * 确认升级按钮点击事件
     */
    public final void onConfirmClick(View v) {
        // 检查存储权限
        XXPermissions.with(getContext())
                .permission(PermissionLists.getWriteExternalStoragePermission())
                .interceptor(new PermissionInterceptor())
                .request(new StoragePermissionCallback(this));
    }
    
    /**
     * 开始执行升级操作（在获得权限后调用）
     */
    public final void performUpdate() {
        // Permission results arrive asynchronously; if the dialog was dismissed meanwhile, nothing
        // is started and no flags change.
        if (!isShowing()) {
            return;
        }

        // 设置BLE连接中的更新状态为true
        PenConnectionManager.getInstance().setUpdating(true);
        // 标记更新状态为true
        isUpdating = true;
        
        // 切换布局显示升级中状态
        promptLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        updatingLayout.setVisibility(View.VISIBLE);
        
        // 开始播放加载动画
        loadingImage.startAnimation(rotateAnimation);
        
        // 获取已连接的笔对象
        Pen pen = BiBiCommand.getConnectedPen();
        // Needs both a connected pen from BiBiCommand and a URL; a missing one goes straight to
        // the error result.
        if (pen != null && versionUrl != null) {
            // Keeps a trailing separator: if getExternalFilesDir returns /x/files/data, foldPath
            // is /x/files/data/Firmware/, the folder passed to otaManager.
            String foldPath = getContext().getExternalFilesDir("data") + File.separator + "Firmware" + File.separator;
            File file = new File(foldPath);
            // mkdirs also creates any missing parent folders.
            if (!file.exists()) {
                // 如果文件夹不存在，则创建
                file.mkdirs();
            }

            //判断是否连接
            boolean connected = PenConnectionManager.getInstance().isConnected();
            // A pen object alone is not enough; PenConnectionManager must also report a live
            // connection, and a failure calls onUpdateError directly rather than through EventBus,
            // so it runs on the current thread and still reports the failure.
            if(connected) {

                Log.e("FirmwareUpdateDialog", "versionUrl: " + versionUrl);
                Log.e("FirmwareUpdateDialog", "foldPath: " + foldPath);
                // 执行OTA升级
                otaManager.otaWithPenByUrl(getContext(), pen, versionUrl, foldPath);
            }else{
                // 升级失败
                onUpdateError(new Events.FirmwareUpdateError("设备未连接"));
            }
        } else {
            // 升级失败
            onUpdateError(new Events.FirmwareUpdateError("设备未连接或升级地址为空"));
        }
    }
    
    /**
     * 上报固件升级失败事件
     */
    public final void reportEvent(String description) {
        // Builds the failure report, for example
        // {"event_type":1,"mac_address":mac,"platform":"android","event_desc":"设备未连接"}; HashMap
        // gives no fixed key order in the JSON.
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("event_type", 1);  // 事件类型：固件升级失败
        eventMap.put("mac_address", macAddress);
        eventMap.put("platform", "android");
        eventMap.put("event_desc", description);
        
        RequestBody eventBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(eventMap));
        // Fire-and-forget: both outcomes are ignored, so a failed report never changes what the
        // dialog shows.
        PenWrittenApi.reportPenStatus(getContext(), eventBody, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                // 上报成功，无需处理
            }
            
            @Override
            public void onFailure(Throwable e, int code, String message) {
                // 上报失败，无需处理
            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载弹窗布局
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pen_firmware_update, null);
        setContentView(dialogView);
        // With the back key and outside touches disabled, the user leaves the dialog through the
        // cancel button or the result confirm text.
        setCancelable(false);           // 禁止通过返回键取消
        setCanceledOnTouchOutside(false); // 禁止点击外部取消
        
        // 初始化控件
        rootLayout = dialogView.findViewById(R.id.cl_root);
        promptLayout = dialogView.findViewById(R.id.cl_prompt);
        updatingLayout = dialogView.findViewById(R.id.cl_updating);
        resultLayout = dialogView.findViewById(R.id.cl_result);
        progressText = dialogView.findViewById(R.id.tv_progress);
        resultMessageText = dialogView.findViewById(R.id.tv_result_msg);
        resultConfirmText = dialogView.findViewById(R.id.tv_result_know);
        loadingImage = dialogView.findViewById(R.id.iv_loading);
        
        // 初始化按钮点击事件
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(this::onConfirmClick);
        
        // 创建加载动画
        createLoadingAnimation();
        
        // 初始化OTA更新管理器
        otaManager = new OtaUpdateManager(getContext(), DfuService.class, new OtaUpdateCallback() {
            // Only percent is forwarded; speed, average speed and part counts are dropped, and
            // onUpdateProgress shows, for example, 42 as "42%".
            @Override
            public void onProgressChanged(int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
                //更新进度
                EventBus.getDefault().post(new Events.FirmwareUpdateProgress(percent));
            }

            @Override
            public void downloadProgresscallback(int progress) {
                // Download progress is only logged, so it never reaches progressText from this
                // callback.
                Log.d("OtaUpdate", "downloadProgresscallback: "+progress);
            }

            // This and the other connection and DFU stage callbacks below only log; they change no
            // state or view.
            @Override
            public void onDeviceConnecting() {
                Log.d("OtaUpdate", "onDeviceConnecting");
            }

            @Override
            public void onDeviceConnected() {
                Log.d("OtaUpdate", "onDeviceConnected");
            }

            @Override
            public void onDfuProcessStarting() {
                Log.d("OtaUpdate", "onDfuProcessStarting");
            }

            @Override
            public void onDfuProcessStarted() {
                Log.d("OtaUpdate", "onDfuProcessStarted");
            }

            // Flags are cleared here and again in onUpdateComplete; the view change is left to
            // that subscriber so it happens on the main thread.
            @Override
            public void onDfuCompleted() {
                // 设置BLE连接中的更新状态为false
                PenConnectionManager.getInstance().setUpdating(false);
                // 标记更新状态为false
                isUpdating = false;
                
                //升级完成
                EventBus.getDefault().post(new Events.FirmwareUpdateComplete());
            }

            // Download failures and DFU errors are handled alike: flags cleared and the
            // description posted as an error event, which onUpdateError shows and reports.
            @Override
            public void onDownloadErrorCallback(int errorCode, String description) {
                // 设置BLE连接中的更新状态为false
                PenConnectionManager.getInstance().setUpdating(false);
                // 标记更新状态为false
                isUpdating = false;
                Log.e("OtaUpdate", "onDownloadErrorCallback: "+errorCode+" "+description);
                EventBus.getDefault().post(new Events.FirmwareUpdateError(description));
            }

            @Override
            public void onError(int errorCode, String description) {
                // 设置BLE连接中的更新状态为false
                PenConnectionManager.getInstance().setUpdating(false);
                // 标记更新状态为false
                isUpdating = false;
                Log.e("OtaUpdate", "onError: "+errorCode+" "+description);
                EventBus.getDefault().post(new Events.FirmwareUpdateError(description));
            }

            @Override
            public void onDeviceDisconnecting() {
                Log.d("OtaUpdate", "onDeviceDisconnecting");
            }

            @Override
            public void onDeviceDisconnected() {
                Log.d("OtaUpdate", "onDeviceDisconnected");
            }

            @Override
            public void onFirmwareValidating() {
                Log.d("OtaUpdate", "onFirmwareValidating");
            }

            @Override
            public void downloadSucesscallback() {
                Log.d("OtaUpdate", "downloadSucesscallback");
            }
        });
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // 注册 EventBus 事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws when the same subscriber
            // registers twice, which a second onStart would otherwise trigger.
            EventBus.getDefault().register(this);
        }
    }
    
    @Override
    public void onStop() {
        // Dialog stops on dismiss; if an update is still marked running, the global updating flag
        // is lowered, and after unregistering, events posted later no longer reach this dialog.
        super.onStop();
        // 标记更新状态为false
        if (isUpdating) {
            // 设置BLE连接中的更新状态为false
            PenConnectionManager.getInstance().setUpdating(false);
        }

        // 注销 EventBus 事件订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // 停止动画
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
    }
    
    /**
     * 升级成功事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateComplete(Events.FirmwareUpdateComplete event) {
        // 标记更新状态为false
        isUpdating = false;
        // 设置BLE连接中的更新状态为false
        PenConnectionManager.getInstance().setUpdating(false);
        // Because EventBus is process-wide, a FirmwareUpdateComplete from any poster reaches this
        // method while the dialog is registered, not only ones from its otaManager.
        Log.d("FirmwareUpdateDialog", "onUpdateComplete");
        // 切换到结果布局
        updatingLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        
        // 设置成功消息
        resultMessageText.setText("智慧笔升级成功");
        resultMessageText.setTextColor(getContext().getResources().getColor(R.color.text_color_666));
        
        // 停止动画
        loadingImage.clearAnimation();
        
        // 设置确认按钮点击事件
        resultConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通知监听器升级成功
                if (isShowing() && statusListener != null) {
                    statusListener.onSuccess();
                }
                // Same order as in onCancelClick: notify first, then dismiss.
                if (isShowing()) {
                    // 关闭弹窗
                    dismiss();
                }
            }
        });
    }
    
    /**
     * 升级失败事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateError(final Events.FirmwareUpdateError event) {
        // 标记更新状态为false
        isUpdating = false;
        // 设置BLE连接中的更新状态为false
        PenConnectionManager.getInstance().setUpdating(false);
        // Also called directly by performUpdate for a missing pen, URL or connection.
        Log.e("FirmwareUpdateDialog", "onUpdateError: "+event.message);
        // 切换到结果布局
        updatingLayout.setVisibility(View.GONE);
        // The message shown prefixes the reason, so "设备未连接" becomes "升级失败:设备未连接".
        resultLayout.setVisibility(View.VISIBLE);
        
        // 设置错误消息
        resultMessageText.setText("升级失败:" + event.message);
        resultMessageText.setTextColor(getContext().getResources().getColor(R.color.red));
        
        // 停止动画
        loadingImage.clearAnimation();
        
        // 设置确认按钮点击事件
        resultConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通知监听器升级失败
                if (isShowing() && statusListener != null) {
                    // The listener gets the bare reason without the prefix; the failure was
                    // already reported when the result view appeared.
                    statusListener.onFailure(event.message);
                }
                if (isShowing()) {
                    // 关闭弹窗
                    dismiss();
                }
            }
        });
        
        // 上报升级失败事件
        reportEvent(event.message);
    }
    
    /**
     * 升级进度更新事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgress(final Events.FirmwareUpdateProgress event) {
        // 更新进度显示
        progressText.setText(event.progress + "%");
    }
}
