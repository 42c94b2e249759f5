/*
 * Boolean LiveData whose getValue never returns null: an unset or null value reads as false.
 */
package com.library.common.core.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 布尔类型MutableLiveData
 *
 */
public final class BooleanLiveData extends MutableLiveData<Boolean> {

    @NotNull
    @Override
    public Boolean getValue() {
        return Boolean.TRUE.equals(super.getValue());
    }
}
