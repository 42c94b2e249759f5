/*
 * Integer LiveData whose getValue returns 0 when no value or null is held, so callers can unbox
 * the result directly.
 */
package com.library.common.core.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * Integer类型MutableLiveData
 *
 */
public final class IntLiveData extends MutableLiveData<Integer> {

    @NotNull
    @Override
    public Integer getValue() {
        Integer value = super.getValue();
        if (value == null) value = 0;
        return value;
    }
}
