/*
 * Resets eight flower counters in the MMKV store obtained from MmkvExtKt.getMmkv() by writing 0
 * under each key. Callers reach the method through the INSTANCE field.
 */
package com.valrelia.xtjonline.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.ext.MmkvExtKt;

@StabilityInferred(parameters = 1)
public final class FlowerCountResetter {
    @org.jetbrains.annotations.NotNull
    public static final com.valrelia.xtjonline.utils.FlowerCountResetter INSTANCE = new com.valrelia.xtjonline.utils.FlowerCountResetter();
    
    public final void resetFlowerCounts() {
        // Each encode overwrites any stored value. A key that was never written is created holding
        // 0, so later reads of any of the eight keys return 0.
        MmkvExtKt.getMmkv().encode("bi_sheng_flower", 0);
        MmkvExtKt.getMmkv().encode("gong_kao_flower", 0);
        MmkvExtKt.getMmkv().encode("shang_an_flower", 0);
        MmkvExtKt.getMmkv().encode("fa_la_li_flower", 0);
        MmkvExtKt.getMmkv().encode("xian_hua_flower", 0);
        MmkvExtKt.getMmkv().encode("bi_xin_flower", 0);
        MmkvExtKt.getMmkv().encode("zhang_sheng_flower", 0);
        MmkvExtKt.getMmkv().encode("zhen_bang_flower", 0);
    }
}
