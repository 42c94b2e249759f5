/*
 * Adds no fields or methods, so BaseViewModel supplies everything it does.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class InfoDetailArticleViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
