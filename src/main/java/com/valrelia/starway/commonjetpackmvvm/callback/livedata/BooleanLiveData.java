/*
 * Boolean LiveData whose getValue never returns null: an unset or null value reads as false, so
 * callers can unbox it without a null check.
 */
package com.valrelia.starway.commonjetpackmvvm.callback.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 1)
public final class BooleanLiveData extends MutableLiveData<Boolean> {
    public static final int $stable = 0;

    @Override
    public Boolean getValue() {
        Boolean value = super.getValue();
        return value != null ? value.booleanValue() : false;
    }
}
