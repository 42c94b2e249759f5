/*
 * Supplies the change-information screen by overriding BuildContent. The method wraps one call in
 * a replace group and emits trace events only while tracing is in progress. That call passes
 * ChangeInformationLambdas' content lambda to SurfaceContentKt.Material3Surface.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ChangeInformationComposeActivity extends com.valrelia.xtjonline.ui.compose.BaseComponentActivity {
    public static final int $stable = 0;
    
    public ChangeInformationComposeActivity() {
        super();
    }
    
    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void BuildContent(@Nullable Composer composer, int changed) {
        // The group key is the same integer given to traceEventStart below.
        composer.startReplaceGroup(478469785);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(478469785, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.ChangeInformationComposeActivity.BuildContent (ChangeInformationComposeActivity.kt:130)");
        }
        SurfaceContentKt.Material3Surface(ChangeInformationLambdas.INSTANCE.getContentLambda(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened at the top of the method; every path through BuildContent
        // must reach it.
        composer.endReplaceGroup();
    }
}
