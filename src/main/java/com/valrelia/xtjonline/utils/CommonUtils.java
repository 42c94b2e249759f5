/*
 * Starts the common-question Compose activity through one shared, stateless instance.
 */
package com.valrelia.xtjonline.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.ext.ContextExtKtKt;
import com.valrelia.xtjonline.ui.compose.CommonQuestionComposeActivity;

@StabilityInferred(parameters = 1)
public final class CommonUtils {


    /**
     * The class holds no fields, so every caller can share this single instance.
     */
    @org.jetbrains.annotations.NotNull
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * 打开CommonQuestionComposeActivity
     */
    public final void openCommonQuestionActivity() {
        // Passes only the activity class, with no extras.
        ContextExtKtKt.launchNewTask(CommonQuestionComposeActivity.class);
    }
}
