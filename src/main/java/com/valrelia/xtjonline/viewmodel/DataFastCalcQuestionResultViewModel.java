/*
 * Adds nothing to BaseActivityViewModel; every member comes from that base class.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DataFastCalcQuestionResultViewModel extends BaseActivityViewModel {
    public static final int $stable = 0;
}
