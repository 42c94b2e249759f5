package com.valrelia.xtjonline.ui.compose;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * Activity whose entire UI is the shared Surface content. It declares no fields.
 */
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
        // Every startReplaceGroup needs its matching endReplaceGroup on each path. Without the
        // pair, the composer's group structure breaks.
        composer.startReplaceGroup(-361877651);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-361877651, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.AntiDisconnectProtectionComposeActivity.BuildContent (AntiDisconnectProtectionComposeActivity.kt:45)");
        }
        // Trailing 127 is 0b1111111. It marks the seven leading arguments as defaulted, so the
        // nulls and zeros passed there are not used.
        SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, null,
                ComposableSingletonsAntiDisconnectProtection.INSTANCE.getContent(), composer, 12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
