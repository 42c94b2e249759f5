/*
 * String LiveData whose getValue never returns null: an unset or null value reads as the empty
 * string, so callers can use it without a null check.
 */
package com.valrelia.starway.commonjetpackmvvm.callback.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 1)
public final class StringLiveData extends MutableLiveData<String> {
    public static final int $stable = 0;

    @Override
    public String getValue() {
        String value = super.getValue();
        return value == null ? "" : value;
    }
}
