/*
 * Byte LiveData whose getValue returns 0 when no value or null is held, so callers can unbox the
 * result directly.
 */
package com.library.common.core.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * Byte类型MutableLiveData
 *
 */
public final class ByteLiveData extends MutableLiveData<Byte> {

    @NotNull
    @Override
    public Byte getValue() {
        Byte value = super.getValue();
        if (value == null) value = 0;
        return value;
    }
}
