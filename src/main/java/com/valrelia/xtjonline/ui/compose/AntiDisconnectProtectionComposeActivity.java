/*
 * Supplies the anti-disconnect protection screen by overriding BuildContent from
 * BaseComponentActivity. The method opens a replace group and emits trace events only while
 * tracing is active. It then passes the lambda held by
 * ComposableSingletonsAntiDisconnectProtection, whose body calls AntiDisconnectProtectionScreen,
 * to SurfaceContentKt.Material3Surface.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AntiDisconnectProtectionComposeActivity extends com.valrelia.xtjonline.ui.compose.BaseComponentActivity {
    public static final int $stable = 0;
    
    public AntiDisconnectProtectionComposeActivity() {
        super();
    }
    
    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void BuildContent(@Nullable Composer composer, int changed) {
        // This must be matched by endReplaceGroup below, and trace start and end must pair inside
        // it; an early return between them would leave the group open.
        composer.startReplaceGroup(-361877651);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-361877651, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.AntiDisconnectProtectionComposeActivity.BuildContent (AntiDisconnectProtectionComposeActivity.kt:45)");
        }
        SurfaceContentKt.Material3Surface(ComposableSingletonsAntiDisconnectProtection.INSTANCE.getContent(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
