/*
 * Double LiveData whose getValue returns 0.0 when no value or null is held, so callers can unbox
 * the result directly.
 */
package com.library.common.core.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * Double类型MutableLiveData
 *
 */
public final class DoubleLiveData extends MutableLiveData<Double> {

    @NotNull
    @Override
    public Double getValue() {
        Double value = super.getValue();
        if (value == null) value = 0.0;
        return value;
    }
}
