package com.valrelia.xtjonline.ui.compose;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * Activity showing the shared content inside the older material Surface, not the material3 one.
 */
@StabilityInferred(parameters = 1)
public final class CourseConversionComposeActivity extends com.valrelia.xtjonline.ui.compose.BaseComponentActivity {
    public static final int $stable = 0;
    
    public CourseConversionComposeActivity() {
        super();
    }
    
    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void BuildContent(@Nullable Composer composer, int changed) {
        // Opens the group that endReplaceGroup closes. Keep both calls on every path.
        composer.startReplaceGroup(1444636129);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1444636129, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.CourseConversionComposeActivity.BuildContent (CourseConversionComposeActivity.kt:60)");
        }
        // Trailing 63 is 0b111111: the six arguments before the content lambda take their
        // defaults.
        SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                ComposableSingletonsCourseConversion.INSTANCE.getContent(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
