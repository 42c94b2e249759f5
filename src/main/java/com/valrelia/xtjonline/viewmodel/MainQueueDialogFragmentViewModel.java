/*
 * Empty BaseViewModel subclass; none of its behaviour is defined in this class.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class MainQueueDialogFragmentViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
