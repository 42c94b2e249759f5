/*
 * String LiveData whose getValue returns an empty string when no value or null is held, so callers
 * never get null.
 */
package com.library.common.core.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * String类型MutableLiveData
 *
 */
public final class StringLiveData extends MutableLiveData<String> {

    @NotNull
    @Override
    public String getValue() {
        String value = super.getValue();
        if (value == null) value = "";
        return value;
    }
}
