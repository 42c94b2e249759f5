/*
 * Names the int values 0, 1 and 2 as mode constants.
 */
package com.valrelia.xtjonline.ui.compose;

public final class ModeConstants {
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
