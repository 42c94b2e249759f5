// Stands in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang.wheelpicker, JitPack only).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
