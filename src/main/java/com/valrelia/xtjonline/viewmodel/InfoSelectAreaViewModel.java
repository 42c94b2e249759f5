/*
 * Declares no members, so it behaves exactly as BaseViewModel does.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class InfoSelectAreaViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
