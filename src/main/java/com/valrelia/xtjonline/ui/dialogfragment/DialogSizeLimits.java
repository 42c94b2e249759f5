/*
 * Holds two public int constants, a maximum width and height.
 */
package com.valrelia.xtjonline.ui.dialogfragment;

public final class DialogSizeLimits {
   public static final int MAX_WIDTH = 212;
   public static final int MAX_HEIGHT = 866;
}
