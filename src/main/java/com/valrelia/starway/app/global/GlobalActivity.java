/*
 * Base activity for the app's screens. Before the activity is attached, it pins the font scale to
 * 1.0. In onCreate it turns on edge-to-edge drawing, locks phones to portrait while letting
 * screens with a smallest width of at least 600dp rotate, and pads the decor view's bottom for the
 * navigation bar or keyboard. It also registers a network receiver that shows a toast when the
 * connection is lost. The show, update and hide methods share the single loadingDialog field, and
 * each show hides the previous dialog first, so at most one dialog is held. onDestroy dismisses
 * that dialog and unregisters the receiver that onCreate registered.
 */
package com.valrelia.starway.app.global;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.valrelia.starway.R;
import com.valrelia.starway.app.receiver.NetBroadcastReceiver;

public class GlobalActivity extends RxAppCompatActivity {

    /**
     * Created and registered from onCreate through registerNetWorkReceiver. onDestroy unregisters
     * whichever instance this field holds and skips the call when it is null.
     */
    public NetBroadcastReceiver netBroadcastReceiver;
    /**
     * Null whenever no dialog is held. Both showLoadingDialog overloads assign a fresh Dialog, and
     * hideLoadingDialog sets the field back to null.
     */
    public Dialog loadingDialog; // 加载对话框实例

    /**
     * Reads the context's current Configuration, forces fontScale to 1.0 and returns a context
     * built from that configuration. For example, a device set to a 1.3 font size still lays out
     * text at 1.0 here, so layouts don't grow with the system text size.
     */
    public static Context withNormalFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }

    /**
     * Sets only the bottom padding, using the larger of the navigation bar inset and the keyboard
     * (IME) inset; left, top and right padding become 0. With a 48px navigation bar and the
     * keyboard closed the padding is 48, and with an 800px keyboard open it is 800, which keeps
     * content above the keyboard. The insets are returned as received, not consumed.
     */
    public static WindowInsetsCompat applyNavigationBarPadding(View view, WindowInsetsCompat insets) {
        int navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        view.setPadding(0, 0, 0, Math.max(navigationBottom, imeBottom));
        return insets;
    }

    /**
     * Wraps the incoming base context before anything else uses it, so every resource this
     * activity resolves sees the fixed 1.0 font scale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(withNormalFontScale(newBase));
    }

    /**
     * 隐藏 Loading 对话框
     */
    public void hideLoadingDialog() {
        // Does nothing beyond logging when no dialog is held, so onDestroy and both show methods
        // can call it unconditionally.
        Log.i("GlobalActivity", "hideLoadingDialog: showing=" + (loadingDialog != null && loadingDialog.isShowing()));
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Clearing the reference even when the dialog was not showing means a later
            // updateLoadingDialogMessage call finds nothing to change.
            loadingDialog = null; // 释放对话框实例
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars. The bottom padding installed by
        // setBottomBarHeight then keeps the layout clear of the navigation bar and keyboard.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // 如果是平板设备，允许横竖屏切换
        if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            // 600dp smallest width is the usual tablet threshold. A phone reporting 411dp, for
            // example, takes the portrait branch below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            // 如果是手机设备，强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //为底部导航栏和输入法留出内边距
        setBottomBarHeight();

        // Registered in onCreate and unregistered in onDestroy, so the receiver stays active for
        // the activity's whole created lifetime, not only while it is in the foreground.
        registerNetWorkReceiver();

    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before the activity is torn down, so the dialog is not left
        // attached to a window that is going away.
        hideLoadingDialog();
        super.onDestroy();
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Subscribes to both connectivity changes and Wi-Fi signal strength changes; the receiver
     * chooses which callback to invoke. Only onNetworkLost acts here, by showing a short toast.
     * The available and signal-level callbacks have empty bodies.
     */
    public void registerNetWorkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);

        netBroadcastReceiver = new NetBroadcastReceiver(new NetBroadcastReceiver.NetworkChangeListener() {
            @Override
            public void onNetworkAvailable() {

            }

            @Override
            public void onSignalLevelChanged(int level) {

            }

            @Override
            public void onNetworkLost() {
                Toast.makeText(GlobalActivity.this, "网络状态异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });

        // Registered on the activity itself, so it must be unregistered before the activity is
        // destroyed, which onDestroy does.
        registerReceiver(netBroadcastReceiver, intentFilter);
    }

    public void setBottomBarHeight() {
        View decorView = getWindow().getDecorView();
        // Installs applyNavigationBarPadding as the decor view's insets listener. It runs again
        // whenever the insets change, for example when the keyboard opens or closes, and
        // recomputes the bottom padding each time.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) ->
                applyNavigationBarPadding(v, insets));
    }

    public void setDarkStatusBar() {
        View decorView = getWindow().getDecorView();
        // Assigns the flags outright instead of OR-ing them in. This clears a light status bar
        // flag and also any light navigation bar flag set earlier by setLightNavigationBar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    public void setLightNavigationBar() {
        final int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // The white navigation bar color is applied on every API level. The icon-colour flag below
        // is only added on API 26 and above.
        getWindow().setNavigationBarColor(getResources().getColor(android.R.color.white));

        // 对于 API 26 及以上，控制导航栏图标颜色
        if (sdkVersion >= android.os.Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            // OR-ing keeps the flags already on the decor view and adds the light-navigation-bar
            // flag, which makes the bar's icons dark on the white background.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public void setLightStatusBar() {
        View decorView = getWindow().getDecorView();
        // Like setDarkStatusBar, this replaces all existing flags, so a light navigation bar flag
        // set before is dropped. Calling setLightNavigationBar afterwards adds it back.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); // 设置浅色状态栏
    }

    public void showLoadingDialog(Activity activity) {
        // 先隐藏已显示的对话框
        hideLoadingDialog();

        // Built on the given activity rather than on this one. With setCancelable(false) and no
        // outside-touch cancel, neither the back key nor a tap outside closes it; only
        // hideLoadingDialog does.
        loadingDialog = new Dialog(activity, R.style.customDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void updateLoadingDialogMessage(String message) {
        Log.i("GlobalActivity", "updateLoadingDialogMessage: showing=" + (loadingDialog != null && loadingDialog.isShowing()) + ", message=" + message);
        // The text changes only while a dialog is showing. With no dialog, a hidden one, or a
        // layout without tv_loading_text, the message is dropped and only the log line records it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // 找到 TextView 设置新的消息
            TextView textView = loadingDialog.findViewById(R.id.tv_loading_text);
            if (textView != null) {
                textView.setText(message); // 更新消息
            }
        }
    }

    public void showLoadingDialog(Activity activity, String message) {
        Log.i("GlobalActivity", "showLoadingDialog: activity=" + activity.getClass().getSimpleName() + ", message=" + message);
        // 先隐藏已显示的对话框
        hideLoadingDialog();

        loadingDialog = new Dialog(activity, R.style.customDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);

        // dialog_loading must contain tv_loading_text, because this overload sets the text without
        // a null check.
        TextView textView = view.findViewById(R.id.tv_loading_text);
        // 接收中/上传中的进度文案加宽窗口
        if (message != null && (message.startsWith("接收中：") || message.startsWith("上传中："))) {
            // Only messages starting with one of the two progress prefixes get the dp_220 minimum
            // width. Any other message, including null, keeps the layout's own width.
            view.setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.dp_220));
        }
        // A null message shows as empty text.
        textView.setText(message);

        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }
}
