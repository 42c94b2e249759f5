package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kk.p;

import kotlin.Unit;

import uw.k_2;

public final class ComposableSingletonsMyIntegral {
    @k_2
    public static final ComposableSingletonsMyIntegral INSTANCE = new ComposableSingletonsMyIntegral();
    /**
     * Created once and shared, so recompositions reuse this lambda instance.
     */
    @k_2
    public static p<Composer, Integer, Unit> content = (p<Composer, Integer, Unit>) (p) ComposableLambdaKt.composableLambdaInstance(-1121995157,
            false, ComposableSingletonsMyIntegralLambda1.INSTANCE);
    
    @k_2
    public final p<Composer, Integer, Unit> getContent() {
        return content;
    }
}
