/*
 * Short LiveData whose getValue never returns null: an unset or null value reads as 0, so callers
 * can unbox it without a null check.
 */
package com.valrelia.starway.commonjetpackmvvm.callback.livedata;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 1)
public final class ShortLiveData extends MutableLiveData<Short> {
    public static final int $stable = 0;

    @Override
    public Short getValue() {
        Short value = super.getValue();
        return value != null ? value.shortValue() : (short) 0;
    }
}
