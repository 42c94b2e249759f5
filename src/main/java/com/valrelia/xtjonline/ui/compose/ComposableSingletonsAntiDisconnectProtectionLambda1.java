/*
 * Implements the anti-disconnect content lambda as a stateless Function2 singleton. The typed
 * invoke either skips or calls AntiDisconnectProtectionScreen between trace events. The
 * Object-typed invoke adapts Function2's generic signature to the typed one.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletonsAntiDisconnectProtectionLambda1 implements Function2 {
    public static final ComposableSingletonsAntiDisconnectProtectionLambda1 INSTANCE = new ComposableSingletonsAntiDisconnectProtectionLambda1();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 6 gives 6&3=2 and may skip, while changed 0 gives 0 and always
        // renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1770887672, changed, -1,
                        "com.valrelia.xtjonline.ui.compose.ComposableSingletons$AntiDisconnectProtectionComposeActivityKt.lambda-1.<anonymous> (AntiDisconnectProtectionComposeActivity.kt:47)");
            }
            AntiDisconnectProtectionComposeActivityKt.AntiDisconnectProtectionScreen(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number and returns Unit.INSTANCE, as Function2 requires a
        // result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
