/*
 * Supplies LoadSir with the layout_error resource id from onCreateView, so that layout is shown
 * when this callback's state is selected.
 */
package com.valrelia.starway.network.callback;

import androidx.compose.runtime.internal.StabilityInferred;

import com.kingja.loadsir.callback.Callback;
import com.valrelia.starway.R;

/**
 * 用于网络请求失败页面
 */
@StabilityInferred(parameters = 1)
public final class ErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}
