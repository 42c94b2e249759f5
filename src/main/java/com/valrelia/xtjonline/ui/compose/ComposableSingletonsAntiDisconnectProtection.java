package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kk.p;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletonsAntiDisconnectProtection {
    @NotNull
    public static final ComposableSingletonsAntiDisconnectProtection INSTANCE = new ComposableSingletonsAntiDisconnectProtection();
    /**
     * Built once when the class loads and then shared, so every composition reuses this same
     * lambda instance.
     */
    @NotNull
    public static p<Composer, Integer, Unit> content = (p<Composer, Integer, Unit>) (p) ComposableLambdaKt.composableLambdaInstance(-1770887672,
            false, ComposableSingletonsAntiDisconnectProtectionLambda1.INSTANCE);
    
    @NotNull
    public final p<Composer, Integer, Unit> getContent() {
        return content;
    }
}
