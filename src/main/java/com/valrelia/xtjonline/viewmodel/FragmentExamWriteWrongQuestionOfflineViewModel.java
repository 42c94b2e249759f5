/*
 * Empty subclass of BaseViewModel with no state or methods of its own.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class FragmentExamWriteWrongQuestionOfflineViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
