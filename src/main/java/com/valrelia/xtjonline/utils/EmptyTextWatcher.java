/*
 * TextWatcher whose three callbacks ignore their nullable arguments and return at once. It can be
 * passed wherever a watcher is required, and a subclass overrides only the callbacks it needs.
 */
package com.valrelia.xtjonline.utils;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public class EmptyTextWatcher implements TextWatcher {
    
    public EmptyTextWatcher() {
        super();
    }
    
    @Override
    public void afterTextChanged(@org.jetbrains.annotations.Nullable
    Editable s) {
    }
    
    @Override
    public void beforeTextChanged(@org.jetbrains.annotations.Nullable
    java.lang.CharSequence text, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(@org.jetbrains.annotations.Nullable
    java.lang.CharSequence text, int start, int before, int count) {
    }
}
