/*
 * Holds the composable content lambda for the integral screen. It is created once at class load by
 * composableLambdaInstance from ComposableSingletonsMyIntegralLambda1.INSTANCE and returned by
 * getContent.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletonsMyIntegral {
    @NotNull
    public static final ComposableSingletonsMyIntegral INSTANCE = new ComposableSingletonsMyIntegral();
    /**
     * The key -1121995157 equals the trace key inside ComposableSingletonsMyIntegralLambda1.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1121995157,
            false, ComposableSingletonsMyIntegralLambda1.INSTANCE);
    
    @NotNull
    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
