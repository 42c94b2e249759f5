/*
 * Converts a non-negative int to Chinese numerals. It walks the decimal digits from the left and
 * pairs each nonzero digit with a place unit taken from its distance to the right end. A run of
 * zeros becomes one 零, and 万 or 亿 is added at a four-digit group boundary only when
 * hasDigitInGroup finds a nonzero digit in that group.
 */
package com.valrelia.xtjonline.utils;

public class ChineseNumberUtils {

    public static char[] chineseDigits = new char[]{'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    /**
     * Indexed by place counted from the right: 0 is the ones place, 4 is 万 and 8 is 亿. An int has
     * at most 10 digits, so indices stop at 9.
     */
    public static String[] chineseUnits = new String[]{
            "", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万亿"
    };

    public static String numberToChinese(int number) {
        char[] cs = String.valueOf(number).toCharArray();
        int length = cs.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // A minus sign does not parse here, so negative input throws NumberFormatException.
            int d = Integer.parseInt(cs[i] + "");
            boolean f = (0 == d);
            String unit = chineseUnits[length - 1 - i];
            if (f) {
                boolean flag = false;
                for (int j = i; j < length; j++) {
                    if (0 != Integer.parseInt(cs[j] + "")) {
                        flag = true;
                    }
                }
                if (flag) {
                    // cs[i - 1] always exists here: a zero at i == 0 only occurs for the input 0,
                    // and there flag is false.
                    boolean b = ('0' == cs[i - 1]);
                    if (!b) {
                        if ((length - 1 - i) % 4 == 0) {
                            builder.append(unit);
                        }
                        builder.append(chineseDigits[d]);
                    } else if ((length - 1 - i) % 4 == 0 && hasDigitInGroup(cs, i)) {
                        // Example 1000100: at the 万 place the builder holds 一百零. 万 is inserted
                        // before that trailing 零, giving 一百万零, and the result ends as 一百万零一百.
                        builder.insert(builder.length() - 1, unit);
                    }
                } else if ((length - 1 - i) % 4 == 0 && hasDigitInGroup(cs, i)) {
                    builder.append(unit);
                    break;
                }
            } else {
                builder.append(chineseDigits[d]);
                builder.append(unit);
            }

        }
        // Drops the leading 一 when the last 一十 starts the string, turning 一十 for 10 into 十 and 一十万
        // into 十万.
        if (builder.lastIndexOf("一十") == 0) {
            return builder.substring(1);
        }
        // Only the input 0 leaves the builder empty.
        if ("".equals(builder.toString())) {
            return "零";
        }
        return builder.toString();
    }

    private static boolean hasDigitInGroup(char[] cs, int i) {
        // Checks up to four digits ending at i, which form the group whose lowest place carries
        // i's unit.
        for (int j = Math.max(0, i - 3); j <= i; j++) {
            if ('0' != cs[j]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints the numerals for 0 through 2554 to standard output, one per line; args is not read.
     */
    public static void printChineseNumbers(String[] args) {
        for (int i = 0; i < 2555; i++) {
            System.out.println(numberToChinese(i));
        }
    }


}
