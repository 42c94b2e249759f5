/*
 * Text helpers for chart axis labels: wrapLabel splits a label into six-character lines, and
 * maxLabelLength finds the longest label.
 */
package chart;

import java.util.List;

/**
 * 图表坐标轴标签的换行与长度
 */
public final class ChartLabelUtils {

    /** 每行最多的字数 */
    private static final int LINE_CHARS = 6;

    private ChartLabelUtils() {
    }

    /**
     * 每 6 个字换一行，例如 "十二个字的知识点标题啊" 变为 "十二个字的知\n识点标题啊"
     */
    public static String wrapLabel(String label) {
        // Null gives an empty string instead of throwing.
        if (label == null) {
            return "";
        }
        if (label.length() <= LINE_CHARS) {
            return label;
        }
        // Capacity is the text plus one newline per full line; for example, 13 chars give 13 + 2 =
        // 15, and that label needs two newlines.
        StringBuilder sb = new StringBuilder(label.length() + label.length() / LINE_CHARS);
        for (int i = 0; i < label.length(); i += LINE_CHARS) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(label, i, Math.min(label.length(), i + LINE_CHARS));
        }
        return sb.toString();
    }

    /**
     * 标签中最长的字数，空列表为 0
     */
    public static int maxLabelLength(List<String> labels) {
        int max = 0;
        if (labels == null) {
            return max;
        }
        for (String label : labels) {
            // Null entries are skipped, so a list of only nulls gives 0.
            if (label != null && label.length() > max) {
                max = label.length();
            }
        }
        return max;
    }
}
