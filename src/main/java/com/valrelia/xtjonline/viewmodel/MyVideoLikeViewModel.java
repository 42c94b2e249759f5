/*
 * Adds no state or methods, so all of its behaviour is inherited from BaseViewModel.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class MyVideoLikeViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
