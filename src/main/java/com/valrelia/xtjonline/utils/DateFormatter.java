package com.valrelia.xtjonline.utils;

public class DateFormatter {

    /**
     * 将 ISO 8601 格式的日期字符串转换为 yyyy-MM-dd HH:mm:ss 格式，并去除 T
     * 例如："2017-06-22T11:20:11" -> "2017-06-22 11:20:11"
     *
     * @param isoDateTime ISO 8601 格式的日期字符串
     * @return 格式化后的日期字符串
     */
    public static String formatIsoDateTime(String isoDateTime) {

        String datetime = isoDateTime.substring(0,19);
        String[] parts = datetime.split("T");
        // 将 "yyyy-MM-dd" 和 "HH:mm:ss" 拼接成目标格式
        return parts[0] + " " + parts[1];
    }
}
