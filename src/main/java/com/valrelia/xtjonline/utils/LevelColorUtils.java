/*
 * Maps a level to an ARGB color. The level is clamped first, so alpha and darkness grow with the
 * level while the color stays within fixed bounds.
 */
package com.valrelia.xtjonline.utils;

import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class LevelColorUtils {
    @org.jetbrains.annotations.NotNull
    public static final com.valrelia.xtjonline.utils.LevelColorUtils INSTANCE = new com.valrelia.xtjonline.utils.LevelColorUtils();
    
    public final int levelColor(int level) {
        // 等级限制在 10..80 之间
        if (level < 10) {
            level = 10;
        } else if (level > 80) {
            level = 80;
        }
        // The clamp keeps ratio in 0.125..1. Level 80 gives argb(180, 10, 10, 0). Level 10 gives
        // ratio 0.125 and argb(22, 176, 158, 52) after truncation.
        float ratio = level / 80.0F;
        return Color.argb((int) (ratio * 180), (int) (200 - 190 * ratio), (int) (180 - 170 * ratio), (int) (60 - ratio * 60));
    }
}
