/*
 * Groups four int result-code constants under letter-suffixed names.
 */
package com.valrelia.xtjonline.utils;

public final class ResultCodes {

    public static final int CODE_A =4;
    public static final int CODE_B= 5;
    public static final int CODE_C =69;
    public static final int CODE_D =96;
}
