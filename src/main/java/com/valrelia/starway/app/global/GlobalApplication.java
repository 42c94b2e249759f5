/*
 * Application subclass that sets up app-wide state along two paths: onCreate, when it runs as the
 * app's own Application, and the static initFromHost, when another Application hosts it. Both
 * paths start ActivityTracker, load HttpParams, the request URL and the login status into
 * AccountHolder, reset the PenConnectionManager flags when a connection is recorded, and start
 * PushManager. The static application field, returned by getInstance, is the shared handle. When
 * the class loads, static blocks load a native drawing library and install default
 * SmartRefreshLayout header and footer factories. The memory callbacks forward to Glide so that
 * image caches shrink under memory pressure.
 */
package com.valrelia.starway.app.global;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.telrarix.module_bean.http.HttpParams;
import com.telrarix.module_bean.http.HttpRequestUrl;
import com.telrarix.module_bean.login.LoginStatus;
import com.telrarix.module_router.RouterApplication;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.starway.R;

import java.util.List;
import java.util.UUID;

import app.dorlalio.PenConnectionManager;
import pen.ActivityTracker;
import sdk.PushManager;

import account.AccountHolder;

public class GlobalApplication extends RouterApplication {

    /**
     * Set by initFromHost, which returns early when the field is already non-null, and by onCreate
     * after its setup calls. getInstance returns null until one of them has assigned it.
     */
    public static Application application;

    static {
        // Runs once at class load, before onCreate or initFromHost. The pen SDK's drawing library
        // may be absent; the app starts without it.
        try {
            System.loadLibrary("bbbdraw1.4");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The header factory runs for each SmartRefreshLayout that has no header of its own.
            // It also sets that layout's primary colors as a side effect.
            layout.setPrimaryColorsId(R.color.transparent_background2, R.color.transparent_background1);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器

        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底啦～";
        // These static label fields are assigned before any footer is built, so every
        // ClassicsFooter created afterwards shows these texts.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败，点击重试";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";

        // Runs for each layout without its own footer. It applies a drawable size of 20, a title
        // text size of 14 and a grey accent color.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20.0F).setTextSizeTitle(14.0F).setAccentColor(Color.parseColor("#9FAAB5"));
        });

    }

    /**
     * 提供应用实例给其他模块使用
     */
    public static Application getInstance() {
        return application;
    }

    /**
     * 供宿主 App 调用的初始化入口
     */
    public static void initFromHost(Application app) {
        if (application != null) return; // 防止重复初始化
        // Assigned before the remaining setup steps, so any repeated call stops at the guard above
        // even if a later step throws.
        application = app;

        // 初始化 AppContext
        initAppContext(app);
        ActivityTracker.getInstance().init(app);

        // 初始化账号持有者
        AccountHolder.getInstance().init(app);

        // 初始化网络参数
        String uuid = AccountHolder.getInstance().getString("HTTP_PARAMS_UUID_KEY", UUID.randomUUID().toString());
        // The UUID read above falls back to a freshly generated random value when nothing is
        // stored under HTTP_PARAMS_UUID_KEY. The device maker, model and OS release string join it
        // in HttpParams.
        String sbrand = Build.MANUFACTURER;
        String smodel = Build.MODEL;
        String sosVersion = Build.VERSION.RELEASE;
        HttpParams httpParams = new HttpParams("offical", uuid, sbrand, smodel, sosVersion, 12);
        AccountHolder.getInstance().setHttpParams(httpParams);

        HttpRequestUrl httpRequestUrl = new HttpRequestUrl("https://api.service.example/", "");
        AccountHolder.getInstance().setHttpRequestUrl(httpRequestUrl);

        // 登录状态
        LoginStatus loginStatus = AccountHolder.getInstance().getLoginStatus();
        AccountHolder.getInstance().setLoginStatus(loginStatus);

        // 连接状态清理
        if (PenConnectionManager.getInstance().isConnected()) {
            // Runs only when a connection is recorded. It marks the pen disconnected, sets the
            // sync flag and clears the checked flag, so setup starts from a disconnected state.
            PenConnectionManager.getInstance().setConnected(false);
            PenConnectionManager.getInstance().setSync(true);
            PenConnectionManager.getInstance().setChecked(false);
        }

        PushManager.getInstance().init(app);
    }

    /**
     * Finds this process's name by matching its pid in the running app processes list. Returns
     * null for a null context or when no entry matches.
     */
    public final String getCurrentProcessName(Context context) {
        if (context == null) return null;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * The same pen flag reset that initFromHost performs, here for the onCreate path.
     */
    public final void initLoginSettings() {
        if (PenConnectionManager.getInstance().isConnected()) {
            PenConnectionManager.getInstance().setConnected(false);
            PenConnectionManager.getInstance().setSync(true);
            PenConnectionManager.getInstance().setChecked(false);
        }
    }

    public final void initPushSdk() {
        // Passes this Application as the context, whereas initFromHost passes the host's
        // Application.
        PushManager.getInstance().init(this);
    }

    /**
     * Repeats initFromHost's AccountHolder setup of HttpParams, request URL and login status for
     * the onCreate path. When either copy changes, the other should change with it.
     */
    public final void initHttpConfig(Context context) {
        AccountHolder.getInstance().init(context);
        String uuid = AccountHolder.getInstance().getString("HTTP_PARAMS_UUID_KEY", UUID.randomUUID().toString());
        String sbrand = Build.MANUFACTURER;
        String smodel = Build.MODEL;
        String sosVersion = Build.VERSION.RELEASE;
        HttpParams httpParams = new HttpParams("offical", uuid, sbrand, smodel, sosVersion, 12);
        AccountHolder.getInstance().setHttpParams(httpParams);
        HttpRequestUrl httpRequestUrl = new HttpRequestUrl("https://api.service.example/", "");
        AccountHolder.getInstance().setHttpRequestUrl(httpRequestUrl);
        LoginStatus loginStatus = AccountHolder.getInstance().getLoginStatus();
        AccountHolder.getInstance().setLoginStatus(loginStatus);
    }

    /**
     * On API 28 and above, gives every non-main process its own WebView data directory suffix,
     * named after the process, because WebViews in several processes cannot share one data
     * directory. In the main process, and below API 28, nothing is changed.
     */
    public final void setWebViewProcessSuffix(Context context){
        // WebView 多进程支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(context);
            //如果不是主进程时, 需要对webview进行单独的数据目录处理.
            if (!isMainProcess(GlobalApplication.this)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Compares this process's name, found by pid, with the package name, which is the default name
     * of the main process. A process named as the package plus a ':' suffix, for example, returns
     * false. Also returns false when this pid is not in the list.
     */
    public boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().packageName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == myPid) {
                return mainProcessName.equals(info.processName);
            }
        }
        return false;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first because WebView.setDataDirectorySuffix only takes effect before any WebView
        // is created in the process.
        setWebViewProcessSuffix(this);
        ActivityTracker.getInstance().init(this);
        initHttpConfig(this);
        initLoginSettings();
        initPushSdk();

         // Assigned after the setup calls, so getInstance returns null while they run. Once it is
         // set, a later initFromHost call returns at its guard.
         application = this;

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's entire in-memory cache.
        Glide.get(this)
                .clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI becomes hidden, the memory cache is cleared completely. For every level,
        // Glide's trimMemory then applies its own level-based trimming.
        if (level ==  ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this)
                    .clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
