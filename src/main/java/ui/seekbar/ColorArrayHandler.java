/*
 * Callback that takes an array of @ColorInt ARGB colors and returns a boolean.
 */
package ui.seekbar;

import androidx.annotation.ColorInt;

public interface ColorArrayHandler {
    boolean handleColors(@ColorInt int[] colors);
}
