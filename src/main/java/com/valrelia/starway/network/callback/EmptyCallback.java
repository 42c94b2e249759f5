/*
 * A LoadSir placeholder state for empty data that shows the layout_empty resource, whose id
 * onCreateView returns to the library.
 */
package com.valrelia.starway.network.callback;

import androidx.compose.runtime.internal.StabilityInferred;

import com.kingja.loadsir.callback.Callback;
import com.valrelia.starway.R;

/**
 * 用于空数据的占位
 */
@StabilityInferred(parameters = 1)
public final class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }
}
