package com.library.common.base;

import com.library.common.core.viewmodel.EventViewModel;

/**
 * The application and its shared EventViewModel, set by BaseApplication.onCreate before any screen
 * runs, so they always belong to the running application.
 */
public final class AppGlobals {
    public static BaseApplication application;

    public static EventViewModel eventViewModel;

    public static BaseApplication getApplication() {
        return application;
    }

    public static EventViewModel getEventViewModel() {
        return eventViewModel;
    }
}
