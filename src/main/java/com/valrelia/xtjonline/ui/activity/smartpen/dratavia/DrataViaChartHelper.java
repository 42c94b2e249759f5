/*
 * Configures an MPAndroidChart LineChart and fills it with two smoothed series per date: the
 * user's accuracy and the average accuracy, both clamped to 0–100. renderAccuracyChart first
 * applies styleChart. It then turns an ordered date→pair map into entries whose x value is the map
 * position, so x index i, label i and the selected index all refer to the same date. The data set
 * order is fixed, with accuracy at 0 and average at 1, and toggleDataSetVisibility and the
 * highlight call both rely on it. Only the selected point gets a dot, a percent label and a dashed
 * vertical line.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 学情报告正确率折线图配置工具类
 * <p>
 * 图表采用双系列平滑折线图：
 * <ul>
 *   <li>我的正确率（主线）：蓝色，选中点显示百分比标签和虚线高亮线</li>
 *   <li>平均正确率（副线）：浅蓝，不显示数值和高亮线</li>
 * </ul>
 * X 轴为日期，Y 轴为正确率（0-100%）。
 * </p>
 */
public final class DrataViaChartHelper {

    /** 图表索引：0 = 正确率线, 1 = 平均正确率线 */
    public static final int INDEX_ACCURACY = 0;
    /**
     * These indexes match the order in which renderAccuracyChart passes the sets to LineData;
     * reordering that call would make them point at the other line.
     */
    public static final int INDEX_AVERAGE = 1;

    /**
     * 渲染双线正确率平滑曲线图。
     *
     * @param chart        图表实例
     * @param datePoints   日期->正确率数据（null 或空 则显示空态）
     * @param selectedIdx  当前选中的点索引（-1 表示未选中）
     */
    public static void renderAccuracyChart(@NonNull LineChart chart,
                                           @Nullable LinkedHashMap<String, DrataViaChartUtils.AccuracyPair> datePoints,
                                           int selectedIdx) {
        // Styling runs before the empty check so the axes keep their look even when the chart is
        // cleared.
        styleChart(chart);

        // With no data the chart is cleared, so it shows its no-data state instead of lines left
        // from an earlier call.
        if (datePoints == null || datePoints.isEmpty()) {
            chart.clear();
            chart.invalidate();
            return;
        }

        List<Entry> accuracyEntries = new ArrayList<>();
        List<Entry> averageEntries = new ArrayList<>();
        List<String> labels = new ArrayList<>();

        // The loop position becomes the x value. LinkedHashMap iterates in insertion order, so
        // dates run left to right in the order the caller inserted them, and labels.get(i) names
        // the point at x = i.
        int index = 0;
        for (Map.Entry<String, DrataViaChartUtils.AccuracyPair> entry : datePoints.entrySet()) {
            labels.add(formatDateLabel(entry.getKey()));
            DrataViaChartUtils.AccuracyPair pair = entry.getValue();
            float clampedAccuracy = clampPercent(pair.accuracy);
            accuracyEntries.add(new Entry(index, clampedAccuracy));
            averageEntries.add(new Entry(index, clampPercent(pair.averageAccuracy)));
            index++;
        }

        // Any index outside the entry range counts as no selection: with 5 points, selectedIdx 5
        // or -3 both become -1.
        final int highlightIndex = (selectedIdx >= 0 && selectedIdx < accuracyEntries.size())
                ? selectedIdx : -1;

        // A single point has no segment to draw, so dots are turned on for it below to keep it
        // visible.
        final boolean isSinglePoint = accuracyEntries.size() == 1;

        // 正确率线（主线，蓝色 + 虚线高亮线）
        LineDataSet accuracySet = new LineDataSet(accuracyEntries, "我的正确率");
        accuracySet.setColor(Color.parseColor("#2F6BFF"));
        accuracySet.setLineWidth(3f);
        accuracySet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        accuracySet.setCubicIntensity(0.2f);
        boolean hasAccuracyDots = isSinglePoint || highlightIndex >= 0;
        accuracySet.setDrawCircles(hasAccuracyDots);
        if (hasAccuracyDots) {
            accuracySet.setCircleRadius(isSinglePoint ? 3.5f : 4f);
            accuracySet.setDrawCircleHole(false);
            if (isSinglePoint) {
                // 单点时直接以主色绘制圆点
                accuracySet.setCircleColor(Color.parseColor("#2F6BFF"));
            } else {
                // Each point gets its own circle color. Every point except the selected one gets
                // 0, a fully transparent color int, so only the selected dot shows; with 4 points
                // and highlightIndex 2 the list is [0, 0, blue, 0].
                int dotCount = accuracyEntries.size();
                List<Integer> accuracyColors = new ArrayList<>(dotCount);
                for (int i = 0; i < dotCount; i++) {
                    accuracyColors.add(i == highlightIndex
                            ? Color.parseColor("#3366FF") : 0);
                }
                accuracySet.setCircleColors(accuracyColors);
            }
        }
        // Values are drawn only when a point is selected, and the formatter below blanks every
        // label except the selected one.
        accuracySet.setDrawValues(highlightIndex >= 0);
        accuracySet.setValueTextColor(Color.parseColor("#3366FF"));
        accuracySet.setValueTextSize(11f);
        accuracySet.setValueTypeface(Typeface.DEFAULT_BOLD);
        accuracySet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry e) {
                if (highlightIndex < 0) return "";
                // x was stored as the integer index, so rounding recovers it; a selected point at
                // x = 2 with y = 87.6 is labelled "88%".
                int idx = Math.round(e.getX());
                if (idx == highlightIndex) {
                    int pct = Math.round(e.getY());
                    return pct + "%";
                }
                return "";
            }
        });
        // Only a dashed vertical line marks the highlighted accuracy point; the horizontal
        // indicator is off.
        accuracySet.setHighLightColor(Color.parseColor("#9DBBFF"));
        accuracySet.setHighlightLineWidth(1f);
        accuracySet.enableDashedHighlightLine(6f, 5f, 0f);
        accuracySet.setDrawVerticalHighlightIndicator(true);
        accuracySet.setDrawHorizontalHighlightIndicator(false);

        // 平均正确率线（副线，浅蓝，无高亮线）
        LineDataSet averageSet = new LineDataSet(averageEntries, "平均正确率");
        averageSet.setColor(Color.parseColor("#BFE6F7"));
        averageSet.setLineWidth(3f);
        averageSet.setDrawValues(false);
        averageSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        averageSet.setCubicIntensity(0.2f);
        averageSet.setDrawCircles(isSinglePoint);
        if (isSinglePoint) {
            averageSet.setCircleColor(Color.parseColor("#BFE6F7"));
            averageSet.setDrawCircleHole(false);
            averageSet.setCircleRadius(4f);
        }
        // Both indicators are off, so a highlight on the average line draws nothing.
        averageSet.setDrawHorizontalHighlightIndicator(false);
        averageSet.setDrawVerticalHighlightIndicator(false);

        // The argument order fixes the data set indexes: accuracy is 0 and average is 1.
        LineData data = new LineData(accuracySet, averageSet);
        chart.setData(data);

        AxisBase xAxis = chart.getXAxis();
        // IndexAxisValueFormatter maps an x value to the label at that list index, which lines up
        // because x came from the same loop counter.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.removeAllLimitLines();
        chart.getAxisLeft().removeAllLimitLines();
        // The chart is redrawn with the new data before the highlight is applied.
        chart.invalidate();

        if (highlightIndex >= 0 && !accuracyEntries.isEmpty()) {
            Entry selectedEntry = accuracyEntries.get(highlightIndex);
            // The last argument is data set index 0, so the highlight lands on the accuracy line
            // at the selected point.
            chart.highlightValue(new Highlight(selectedEntry.getX(), selectedEntry.getY(), 0));
        } else {
            // Passing null clears any highlight left from an earlier render.
            chart.highlightValues(null);
        }
    }

    /**
     * 切换指定索引的 DataSet 可见性。
     *
     * @param chart 图表实例
     * @param index 0 = 正确率线, 1 = 平均正确率线
     */
    public static void toggleDataSetVisibility(@NonNull LineChart chart, int index) {
        // Does nothing when no data is set or the index is not an existing data set, e.g. 2 with
        // the two sets built here.
        if (chart.getData() == null || index < 0 || index >= ((LineData) chart.getData()).getDataSetCount()) return;
        IDataSet set = ((LineData) chart.getData()).getDataSetByIndex(index);
        // Flips visibility in place, so two calls restore the original state.
        set.setVisible(!set.isVisible());
        chart.invalidate();
    }

    // ==================== Helpers ====================

    /**
     * 格式化日期标签。
     * "yyyy-MM-dd" 输出为 "M.dd" 格式（如 "5.04"），即使跨年也只显示月日。
     * 支持输入格式：
     * <ul>
     *   <li>"yyyy-MM-dd" → "M.dd"</li>
     *   <li>其他         → 原样返回</li>
     * </ul>
     */
    @NonNull
    public static String formatDateLabel(@Nullable String key) {
        // Null and empty input give an empty label.
        if (key == null || key.isEmpty()) return "";
        // 从 "yyyy-MM-dd" 中提取月日
        String[] parts = key.split("-");
        // Only keys with exactly three dash-separated parts are reformatted. The month is parsed,
        // which drops a leading zero, and the day is zero-padded, so parts "05" and "4" give
        // "5.04". Any other shape, or a non-numeric part, returns the key unchanged.
        if (parts.length == 3) {
            try {
                int month = Integer.parseInt(parts[1]);
                int day = Integer.parseInt(parts[2]);
                // Locale.US keeps the padded day in ASCII digits whatever the device locale.
                return month + "." + String.format(Locale.US, "%02d", day);
            } catch (NumberFormatException ignored) {
                // fall through to return raw key
            }
        }
        return key;
    }

    /**
     * 将 float 夹到 [0,100]，避免 NaN/Infinity 影响轴范围。
     */
    public static float clampPercent(float v) {
        // NaN and both infinities become 0, so positive infinity gives 0 rather than 100.
        if (Float.isNaN(v) || Float.isInfinite(v)) {
            return 0f;
        }
        // Finite values are pinned to the range: 120 becomes 100 and -5 becomes 0.
        return Math.max(0f, Math.min(100f, v));
    }

    /**
     * 统一图表样式配置。
     */
    public static void styleChart(@NonNull LineChart chart) {
        chart.getDescription().setEnabled(false);
        // Touch stays on so points can be tapped and highlighted, while every zoom gesture is
        // switched off.
        chart.setTouchEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);

        chart.getLegend().setEnabled(false);

        // X 轴样式
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole indexes, so each label comes from exactly one
        // entry in the label list.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#8A97A8"));
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.parseColor("#E0E6F1"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setYOffset(8f);

        // Y 轴样式（左侧）
        YAxis leftAxis = chart.getAxisLeft();
        // Fixed 0–100 bounds with 6 forced labels put ticks at 0, 20, 40, 60, 80 and 100.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(6, true);
        // 显示虚线网格
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#D6E6F5"));
        leftAxis.enableGridDashedLine(6f, 6f, 0f);
        // Y 轴线
        leftAxis.setAxisLineColor(Color.parseColor("#E0E6F1"));
        leftAxis.setAxisLineWidth(1f);
        // Y轴标签
        leftAxis.setTextColor(Color.parseColor("#8A97A8"));
        leftAxis.setTextSize(10f);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are floats, and one near 100 such as 99.99998 would truncate to 99.
                // So anything within 0.01 of 100 prints as 100, and every other value is
                // truncated, not rounded.
                if (Math.abs(value - 100f) < 0.01f) return "100";
                return String.valueOf((int) value);
            }
        });

        // Only the left axis carries labels.
        chart.getAxisRight().setEnabled(false);

        // 图表四周额外偏移
        chart.setExtraLeftOffset(8f);
        chart.setExtraRightOffset(12f);
        chart.setExtraTopOffset(8f);
        chart.setExtraBottomOffset(10f);
    }
}
