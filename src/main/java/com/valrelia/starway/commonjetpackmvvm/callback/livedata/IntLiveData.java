/*
 * Integer LiveData whose getValue never returns null: an unset or null value reads as 0, so
 * callers can unbox it without a null check.
 */
package com.valrelia.starway.commonjetpackmvvm.callback.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 1)
public final class IntLiveData extends MutableLiveData<Integer> {
    public static final int $stable = 0;

    @Override
    public Integer getValue() {
        Integer value = super.getValue();
        return value != null ? value.intValue() : 0;
    }
}
