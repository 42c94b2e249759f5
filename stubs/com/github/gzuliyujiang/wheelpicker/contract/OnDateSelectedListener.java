// Stands in for AndroidPicker's OnDateSelectedListener (com.github.gzuliyujiang.wheelpicker, JitPack only).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
