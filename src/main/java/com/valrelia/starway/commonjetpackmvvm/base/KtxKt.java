/*
 * Gives the Application from Ktx.Companion.getApp() through a lazy delegate, so the lookup runs on
 * the first getAppContext call and later calls reuse that result.
 */
package com.valrelia.starway.commonjetpackmvvm.base;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class KtxKt {
    private static final Lazy appContextDelegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return Ktx.Companion.getApp();
        }
    });

    public static final Application getAppContext() {
        return (Application) appContextDelegate.getValue();
    }
}
