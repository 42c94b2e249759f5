/*
 * Reads the night bits of the application's current configuration to report whether dark mode is
 * active. Callers use it through INSTANCE.
 */
package com.valrelia.xtjonline.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.library.common.base.AppGlobals;

@StabilityInferred(parameters = 1)
public final class NightModeUtils {
    @org.jetbrains.annotations.NotNull
    public static final com.valrelia.xtjonline.utils.NightModeUtils INSTANCE = new com.valrelia.xtjonline.utils.NightModeUtils();
    
    public final boolean isNightMode() {
        // uiMode 夜间模式位：16 为日间，32 为夜间
        int nightMode = AppGlobals.getApplication().getResources().getConfiguration().uiMode & 0x30;
        // Only the value 32 returns true; 16 and the undefined value 0 both return false.
        return nightMode != 16 && nightMode == 32;
    }
}
