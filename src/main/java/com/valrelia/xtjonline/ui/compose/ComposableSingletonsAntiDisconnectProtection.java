/*
 * Holds one composable content lambda for the anti-disconnect screen. It is built once during
 * static initialization by composableLambdaInstance from
 * ComposableSingletonsAntiDisconnectProtectionLambda1.INSTANCE. getContent returns that lambda.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletonsAntiDisconnectProtection {
    @NotNull
    public static final ComposableSingletonsAntiDisconnectProtection INSTANCE = new ComposableSingletonsAntiDisconnectProtection();
    /**
     * The key -1770887672 equals the trace key used inside
     * ComposableSingletonsAntiDisconnectProtectionLambda1.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1770887672,
            false, ComposableSingletonsAntiDisconnectProtectionLambda1.INSTANCE);
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
