/*
 * Supplies the course-conversion screen by overriding BuildContent. The method opens a replace
 * group and records trace events only while a trace is running. It then hands
 * CourseConversionSingletons' body lambda to SurfaceContentKt.MaterialSurface, not the
 * Material3Surface used by some sibling screens.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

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
        // This is paired with endReplaceGroup at the end; both must run on every call for the
        // composer's groups to stay balanced.
        composer.startReplaceGroup(1444636129);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1444636129, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.CourseConversionComposeActivity.BuildContent (CourseConversionComposeActivity.kt:60)");
        }
        SurfaceContentKt.MaterialSurface(CourseConversionSingletons.INSTANCE.getBodyLambda(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
