package com.dalrilor.bpen.common;

/**
 * Part of the "BBB" smart-pen SDK that the tree lacks (the vendor AAR is not served).
 */
public class NumericUtils {

    /** Whether the text is a plain decimal number such as "12", "-3" or "0.5". */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }
}
