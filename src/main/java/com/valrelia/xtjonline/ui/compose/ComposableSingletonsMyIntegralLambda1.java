/*
 * Implements the integral content lambda as a stateless Function2 singleton. The typed invoke
 * either skips or calls MyIntegralComposeKt.MyIntegral with null as its first argument. The
 * Object-typed bridge unboxes the flags and forwards them.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletonsMyIntegralLambda1 implements Function2 {
    public static final ComposableSingletonsMyIntegralLambda1 INSTANCE = new ComposableSingletonsMyIntegralLambda1();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when changed&3 equals 2 and the composer permits skipping. For example,
        // changed 2 may skip, while changed 1 gives 1 and renders MyIntegral.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1121995157, changed, -1,
                        "com.valrelia.xtjonline.ui.compose.ComposableSingletons$MyIntegralComposeActivityKt.lambda-1.<anonymous> (MyIntegralComposeActivity.kt:58)");
            }
            MyIntegralComposeKt.MyIntegral(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The Object-typed overload casts the composer, unboxes changed via Number.intValue, and
        // returns Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
