package com.library.common.base;

import com.library.common.core.viewmodel.EventViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Both values are resolved on first access and then cached, so whatever BaseApplication.Companion
 * returns at that moment is kept for the process.
 */
public final class AppGlobals {
    @NotNull
    public static final Lazy application = LazyKt.lazy(new Function0<BaseApplication>() {
        @Override
        public final BaseApplication invoke() {
            return BaseApplication.Companion.getApplication();
        }
    });

    @NotNull
    public static final Lazy eventViewModel = LazyKt.lazy(new Function0<EventViewModel>() {
        @Override
        public final EventViewModel invoke() {
            return BaseApplication.Companion.getEventViewModel();
        }
    });

    @NotNull
    public static final BaseApplication getApplication() {
        return (BaseApplication) application.getValue();
    }

    @NotNull
    public static final EventViewModel getEventViewModel() {
        return (EventViewModel) eventViewModel.getValue();
    }
}
