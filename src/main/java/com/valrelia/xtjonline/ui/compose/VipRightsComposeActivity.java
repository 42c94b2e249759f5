/*
 * Supplies the VIP rights screen by overriding BuildContent. Inside a replace group, with trace
 * events only while tracing is active, it wraps VipRightsSingletons' surface lambda in
 * theme.AppThemeKt.AppTheme.
 */
package com.valrelia.xtjonline.ui.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import theme.AppThemeKt;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class VipRightsComposeActivity extends com.valrelia.xtjonline.ui.compose.BaseComponentActivity {
    public static final int $stable = 0;
    
    public VipRightsComposeActivity() {
        super();
    }
    
    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void BuildContent(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(206068889);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(206068889, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.VipRightsComposeActivity.BuildContent (VipRightsComposeActivity.kt:33)");
        }
        // Passes false for both leading AppTheme arguments; unlike the sibling activities, no
        // SurfaceContentKt call is made here.
        AppThemeKt.AppTheme(false, false, VipRightsSingletons.INSTANCE.getVipRightsSurface(), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
