/*
 * Keeps a static application Context, set when onCreate runs, for code without a Context of its
 * own; getAppContext returns null before that.
 */
package com.telrarix.module_router;

import android.app.Application;
import android.content.Context;

public class RouterApplication extends Application {
    public static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }

    public static void initAppContext(Context context) {
        // Null input leaves the stored value unchanged, and storing getApplicationContext avoids
        // holding the passed component itself.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAppContext(this);
    }
}
