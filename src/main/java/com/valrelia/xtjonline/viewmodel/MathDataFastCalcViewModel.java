/*
 * Declares nothing of its own beyond BaseActivityViewModel.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MathDataFastCalcViewModel extends BaseActivityViewModel {
    public static final int $stable = 0;
}
