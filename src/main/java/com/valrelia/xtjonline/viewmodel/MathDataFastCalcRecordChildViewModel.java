/*
 * Empty BaseActivityViewModel subclass; every behaviour comes from the base class.
 */
package com.valrelia.xtjonline.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MathDataFastCalcRecordChildViewModel extends BaseActivityViewModel {
    public static final int $stable = 0;
}
