/*
 * Builds the change-phone screen through BaseComponentActivity's BuildContent hook. Inside a
 * replace group, with trace events only while tracing is active, it calls
 * ChangePhoneComposeActivityKt.ChangePhoneCompose directly. Unlike the surface-based sibling
 * screens, it does not go through a SurfaceContentKt wrapper.
 */
package com.valrelia.xtjonline.ui.compose;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * Activity that hands its whole UI to ChangePhoneCompose.
 */
@StabilityInferred(parameters = 1)
public final class ChangePhoneComposeActivity extends com.valrelia.xtjonline.ui.compose.BaseComponentActivity {
    public static final int $stable = 0;
    
    public ChangePhoneComposeActivity() {
        super();
    }
    
    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void BuildContent(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(-353792871);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-353792871, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.ChangePhoneComposeActivity.BuildContent (ChangePhoneComposeActivity.kt:60)");
        }
        // Passes null as the first argument, so ChangePhoneCompose receives no value for that
        // parameter from this activity.
        ChangePhoneComposeActivityKt.ChangePhoneCompose(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
    
    /**
     * Adds no steps of its own beyond BaseComponentActivity.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
