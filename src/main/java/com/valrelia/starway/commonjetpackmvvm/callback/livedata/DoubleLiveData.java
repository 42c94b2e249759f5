/*
 * Double LiveData whose getValue never returns null: an unset or null value reads as 0.0, so
 * callers can unbox it without a null check.
 */
package com.valrelia.starway.commonjetpackmvvm.callback.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 1)
public final class DoubleLiveData extends MutableLiveData<Double> {
    public static final int $stable = 0;

    @Override
    public Double getValue() {
        Double value = super.getValue();
        return value != null ? value.doubleValue() : 0.0;
    }
}
