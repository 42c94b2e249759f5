package dratavia.chart;

import com.valrelia.xtjonline.ui.activity.smartpen.dratavia.DrataViaChartUtils;

import java.util.Locale;

/**
 * Accuracy texts of the learning report's lists, as whole or one-decimal percentages.
 */
public final class RatioFormatter {

    private RatioFormatter() {
    }

    /** Share of questions answered right, e.g. 10 questions with 3 mistakes give "70%"; none give "0%". */
    public static String formatAccuracy(int questionCount, int mistakesCount) {
        if (questionCount <= 0) return "0%";
        float percent = (questionCount - mistakesCount) * 100f / questionCount;
        return formatPercent(DrataViaChartUtils.clampPercent(percent));
    }

    /** A server ratio such as "46.2%" or "46.2", shown as "46.2%". */
    public static String formatRatio(String raw) {
        return formatPercent(DrataViaChartUtils.clampPercent(DrataViaChartUtils.parsePercent(raw)));
    }

    private static String formatPercent(float percent) {
        if (percent == Math.round(percent)) {
            return Math.round(percent) + "%";
        }
        return String.format(Locale.ROOT, "%.1f%%", percent);
    }
}
