package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kk.p;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletonsMyIntegral {
    @NotNull
    public static final ComposableSingletonsMyIntegral INSTANCE = new ComposableSingletonsMyIntegral();
    /**
     * Created once and shared, so recompositions reuse this lambda instance.
     */
    @NotNull
    public static p<Composer, Integer, Unit> content = (p<Composer, Integer, Unit>) (p) ComposableLambdaKt.composableLambdaInstance(-1121995157,
            false, ComposableSingletonsMyIntegralLambda1.INSTANCE);
    
    @NotNull
    public final p<Composer, Integer, Unit> getContent() {
        return content;
    }
}
