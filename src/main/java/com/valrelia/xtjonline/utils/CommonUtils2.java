package com.valrelia.xtjonline.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.ext.ContextExtKtKt;
import com.valrelia.xtjonline.ui.compose.CommonQuestionComposeActivity;

@StabilityInferred(parameters = 1)
public final class CommonUtils2 {


    @org.jetbrains.annotations.NotNull
    public static final CommonUtils2 INSTANCE = new CommonUtils2();

    /**
     * 打开CommonQuestionComposeActivity
     */
    public final void openCommonQuestionActivity() {
        ContextExtKtKt.launchNewTask(CommonQuestionComposeActivity.class);
    }
}
