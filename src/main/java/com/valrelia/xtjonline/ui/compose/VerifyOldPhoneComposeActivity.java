/*
 * Shows the verify-old-phone screen with a line of text built from the launching intent. onCreate
 * fills phoneText from a fixed prefix and the phoneStr extra. BuildContent passes whatever
 * phoneText holds at that moment to VerifyOldPhoneCompose, inside a replace group with optional
 * trace events.
 */
package com.valrelia.xtjonline.ui.compose;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VerifyOldPhoneComposeActivity extends com.valrelia.xtjonline.ui.compose.BaseComponentActivity {
    public static final int $stable = 8;
    /**
     * Starts empty and is replaced in onCreate; it is a plain field, so later changes do not by
     * themselves trigger recomposition.
     */
    @NotNull
    public String phoneText = "";
    
    public VerifyOldPhoneComposeActivity() {
        super();
    }
    
    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void BuildContent(@Nullable Composer composer, int changed) {
        composer.startReplaceGroup(974516735);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(974516735, changed, -1,
                    "com.valrelia.xtjonline.ui.compose.VerifyOldPhoneComposeActivity.BuildContent (VerifyOldPhoneComposeActivity.kt:57)");
        }
        // Passes phoneText first and null as the second argument.
        VerifyOldPhoneComposeActivityKtKt.VerifyOldPhoneCompose(phoneText, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Concatenates a fixed prefix with the phoneStr extra; if the extra is absent, string
        // concatenation appends the text null.
        phoneText = "\u5f53\u524d\u4f7f\u7528\u624b\u673a\u53f7\uff1a" + getIntent().getStringExtra("phoneStr");
    }
}
