/*
 * Shared constants: two negative integer codes and one title label string.
 */
package com.valrelia.xtjonline.viewmodel;

public final class MajorSelectConstants {
    public static final int MAJOR_CODE_PRIMARY = -23;
    public static final int MAJOR_CODE_SECONDARY = -24;
    public static final String MAJOR_SELECT_TITLE = "选择专业";
}
