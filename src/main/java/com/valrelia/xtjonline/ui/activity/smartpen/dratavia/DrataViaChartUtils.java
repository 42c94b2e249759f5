/*
 * Builds and styles three MPAndroidChart views for a study report: a grouped bar chart comparing
 * per-keypoint question counts across two weeks, a two-series accuracy line chart, and a
 * two-series mastery radar chart. Each render method first applies its matching style method and
 * clears the chart on empty input. It then builds datasets from the inputs, makes every dataset
 * visible and invalidates, so visibility switched by the toggle methods lasts only until the next
 * render. Parsing helpers turn JSON, percent strings and question/mistake counts into values
 * clamped to 0–100. The selected radar label is held by a custom axis renderer that is written
 * into the chart by reflection.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrelia.xtjonline.R;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import chart.GroupedBarXAxisRenderer;
import chart.ChartLabelUtils;
import dratavia.chart.RadarLabelRenderer;
import dratavia.chart.RoundedBarRenderer;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * 学习报告图表渲染帮助类。
 * - 分组柱状图（本周/上周）
 * - 正确率折线图（我的正确率/平均正确率）
 * - 雷达图（掌握度）
 */
public final class DrataViaChartUtils {

    /**
     * 渲染分组柱状图：本周（蓝）与上周（浅蓝）
     */
    public static void renderWeeklyBarChart(BarChart chart,
                                            List<String> keypointTitles,
                                            List<Float> thisWeekValues,
                                            List<Float> lastWeekValues) {
        // Styling runs before the empty check, so even a cleared chart gets the report's look, and
        // each call resets the base offsets that later steps adjust.
        styleBarChart(chart);

        if (keypointTitles == null || keypointTitles.isEmpty()) {
            chart.clear();
            chart.invalidate();
            return;
        }

        List<BarEntry> thisWeek = new ArrayList<>();
        List<BarEntry> lastWeek = new ArrayList<>();
        for (int i = 0; i < keypointTitles.size(); i++) {
            // A value list shorter than the title list is padded with 0 for each missing index;
            // values beyond the last title are ignored.
            float t = thisWeekValues.size() > i ? thisWeekValues.get(i) : 0f;
            float l = lastWeekValues.size() > i ? lastWeekValues.get(i) : 0f;
            thisWeek.add(new BarEntry(i, t));
            lastWeek.add(new BarEntry(i, l));
        }

        int groupsCount = Math.max(1, keypointTitles.size());
        // 分组数量较少时，使用更宽的柱体
        boolean isSmallGroupCount = groupsCount < 5;
        float barWidthRatio = isSmallGroupCount ? 0.34f : 0.2f;   // 适度增宽
        float barSpaceRatio = 0.04f;  // 组内间距
        // Group space takes whatever is left of one unit after two bars and the in-group space:
        // with 0.34 it is 1 − 0.72 = 0.28, and with 0.2 it is 1 − 0.44 = 0.56.
        float groupSpaceRatio = Math.max(0f, 1f - (2 * barWidthRatio + barSpaceRatio));
        float xAxisMax = groupsCount;

        // Y轴：从 0 到最大值向上取整（至少为 5）
        float maxValue = 1f;
        // The scan starts from 1 so an all-zero chart still has a positive top, and with the floor
        // of 5 below the axis spans at least 0–5.
        for (int i = 0; i < keypointTitles.size(); i++) {
            maxValue = Math.max(maxValue, thisWeek.get(i).getY());
            maxValue = Math.max(maxValue, lastWeek.get(i).getY());
        }
        // Trace: a largest value of 7.3 gives 8, which stays at or under 12 and gets one tick per
        // unit (nine ticks, 0–8). A largest value of 23 is raised to (23+4)/5*5 = 25, giving ticks
        // 0, 5, …, 25.
        int yTop = (int) Math.ceil(Math.max(5f, maxValue));
        // Above 12 the top is raised to a multiple of 5 so the six ticks land on whole numbers and
        // the last tick is the top.
        if (yTop > 12) yTop = (yTop + 4) / 5 * 5;
        // Copied into a final local so the anonymous formatter below can capture it.
        final int yAxisTopFinal = yTop;
        YAxis left = chart.getAxisLeft();
        left.setAxisMinimum(0f);
        left.setAxisMaximum(yTop);
        // 小范围时逐刻度显示；顶部刻度显示“xx道”文案
        if (yTop <= 12) {
            left.setGranularityEnabled(true);
            left.setGranularity(1f);
            left.setLabelCount(yTop + 1, true);
        } else {
            left.setGranularityEnabled(false);
            int labelCount = 6;
            left.setLabelCount(labelCount, true);
        }
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int v = Math.round(value);
                // Axis values arrive as floats, so the top tick is matched within a small
                // tolerance. Only that tick gets the 道 suffix, e.g. "8道", while the rest read "0"
                // to "7".
                if (Math.abs(value - yAxisTopFinal) < 0.001f) {
                    return v + "道";
                }
                return String.valueOf(v);
            }
        });

        BarDataSet currentSet = new BarDataSet(thisWeek, "本周");
        currentSet.setGradientColor(Color.parseColor("#2E7CE8"), Color.parseColor("#7EC8FF"));
        currentSet.setValueTextColor(Color.parseColor("#3366FF"));
        currentSet.setValueTextSize(groupsCount >= 6 ? 11f : 13f);
        currentSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        currentSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry entry) {
                float v = entry.getY();
                // A zero bar gets no label at all, and other heights are truncated, not rounded,
                // so 3.9 shows as "3".
                if (v == 0f) return "";
                return String.valueOf((int) v);
            }
        });

        BarDataSet lastSet = new BarDataSet(lastWeek, "上周");
        lastSet.setColor(Color.parseColor("#D9ECFF"));
        // Only this week's bars carry numeric labels.
        lastSet.setDrawValues(false);

        // 设置圆角柱体样式
        float radius = 10f;
        // The renderer is replaced on every call with a fixed corner radius, and it is set before
        // the data so the first draw uses it.
        chart.setRenderer(new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), radius));

        BarData data = new BarData(currentSet, lastSet);
        data.setBarWidth(barWidthRatio);
        chart.setData(data);
        // Grouping from x = 0 moves group i to start at i × groupWidth. By the library's rule,
        // group width is the dataset count times (bar width + bar space) plus group space: 2 ×
        // (0.34 + 0.04) + 0.28 = 1.04, and 2 × (0.2 + 0.04) + 0.56 is also 1.04.
        chart.groupBars(0f, groupSpaceRatio, barSpaceRatio);
        final float groupWidth = data.getGroupWidth(groupSpaceRatio, barSpaceRatio);

        // X 轴按组绘制，保证两个柱子成对显示
        chart.getXAxis().setAxisMinimum(0f);
        // Ending the axis at groupsCount × groupWidth makes the last group end exactly at the
        // right edge, e.g. 3 groups → 3.12.
        chart.getXAxis().setAxisMaximum(xAxisMax * groupWidth);
        chart.getXAxis().setGranularity(groupWidth);
        // 预换行标签，并记录是否存在多行标签
        List<String> wrappedLabels = new ArrayList<>(keypointTitles.size());
        boolean anyMultiLine = false;
        for (String k : keypointTitles) {
            // Labels are wrapped once here so the formatter only looks them up; a newline in any
            // of them marks the chart as needing more bottom space.
            String wrapped = ChartLabelUtils.wrapLabel(k);
            wrappedLabels.add(wrapped);
            if (wrapped.indexOf('\n') >= 0) anyMultiLine = true;
        }

        // 分组较少时使用更大的字号
        float xLabelSize = isSmallGroupCount ? 11f : 9f;
        chart.getXAxis().setTextSize(xLabelSize);
        // 按分组宽度将坐标映射到对应分组的标签
        final float labelGroupWidth = groupWidth;
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (labelGroupWidth <= 1e-6f) return "";
                // The formatter maps an axis value back to its group by dividing by the group
                // width. A tiny fraction of a width is added so that a value landing a hair below
                // a boundary through float error still maps to the right group. With width 1.04, a
                // label placed at 1.56 gives floor(1.5001) = 1. Indices outside the title list
                // give an empty label.
                int index = (int) Math.floor((value + labelGroupWidth * 0.0001f) / labelGroupWidth);
                if (index < 0 || index >= wrappedLabels.size()) return "";
                return wrappedLabels.get(index);
            }
        });
        chart.getXAxis().setLabelRotationAngle(0f);
        chart.getXAxis().setAvoidFirstLastClipping(false);

        // 根据最长标签、分组数量以及是否含多行标签调整底部内边距
        {
            // The length is measured on the unwrapped titles, not on the wrapped labels.
            int maxChars = ChartLabelUtils.maxLabelLength(keypointTitles);
            boolean twoLines = (maxChars > 12) || (groupsCount >= 8);
            // Bottom space comes from the first case that matches: titles over 12 characters or 8+
            // groups give 68; over 8 characters or 6+ groups give 60; over 4 characters, any
            // wrapped label or 5+ groups give 52; otherwise 24. For example, three titles of at
            // most 6 characters give 52.
            float extra = twoLines ? 68f : (maxChars > 8 || groupsCount >= 6 ? 60f : ((maxChars > 4 || anyMultiLine || groupsCount >= 5) ? 52f : 24f));
            chart.setExtraBottomOffset(extra);
        }

        GroupedBarXAxisRenderer xAxisRenderer = new GroupedBarXAxisRenderer(
                chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT), groupsCount);
        chart.setXAxisRenderer(xAxisRenderer);

        // Any series switched off earlier through toggleBarDataSet does not carry over, because
        // every dataset is shown again here.
        showAllDataSets(chart.getData());
        chart.invalidate();
    }

    /**
     * 渲染正确率折线：主序列(我的正确率) + 次序列(平均正确率)
     * 支持按索引高亮点击项。
     */
    public static void renderAccuracyLineChart(LineChart chart,
                                               LinkedHashMap<String, AccuracyPair> accuracyMap,
                                               final int selectedIndex) {
        // Same order as the bar chart: style first, then clear and stop on empty input.
        styleLineChart(chart);

        if (accuracyMap == null || accuracyMap.isEmpty()) {
            chart.clear();
            chart.invalidate();
            return;
        }

        List<Entry> mainEntries = new ArrayList<>();
        List<Entry> avgEntries = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        int i = 0;
        // Entries follow the map's iteration order, so each point's x value is its position in the
        // map. The first key is x = 0, and xLabels uses the same index.
        for (Map.Entry<String, AccuracyPair> e : accuracyMap.entrySet()) {
            // 将 key（如 27-2-10）转换为可读标签：2.10
            xLabels.add(formatKeypointKey(e.getKey()));
            AccuracyPair pair = e.getValue();
            // Both series are clamped to 0–100 to match the fixed 0–100 axis set in
            // styleLineChart.
            mainEntries.add(new Entry(i, clampPercent(pair.accuracy)));
            avgEntries.add(new Entry(i, clampPercent(pair.averageAccuracy)));
            i++;
        }
        // An index outside the point range counts as no selection. With 5 points, both 5 and −1
        // become −1, which hides all value labels and clears the highlight.
        final int selected = (selectedIndex >= 0 && selectedIndex < mainEntries.size()) ? selectedIndex : -1;
        boolean singlePoint = mainEntries.size() == 1;

		// 我的正确率
		LineDataSet mainSet = new LineDataSet(mainEntries, "我的正确率");
		mainSet.setColor(Color.parseColor("#3366FF"));
        // A single point draws no line segment, so circles are turned on only in that case to keep
        // the lone value visible.
        mainSet.setDrawCircles(singlePoint);
        if (singlePoint) {
            mainSet.setCircleColor(Color.parseColor("#3366FF"));
            mainSet.setDrawCircleHole(false);
            mainSet.setCircleRadius(4f);
        }
		mainSet.setLineWidth(2f);
		mainSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		mainSet.setCubicIntensity(0.2f);
        // 仅当有选中点时才显示数值；默认隐藏所有标签
        mainSet.setDrawValues(selected >= 0);
		mainSet.setValueTextColor(Color.parseColor("#3366FF"));
		mainSet.setValueTextSize(13f);
		mainSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        mainSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry e) {
                // Only the selected point is labeled. x is rounded back to an index because
                // entries were created at whole x values, so with selected = 2 and y = 67.6, point
                // 2 reads "68%" and every other point reads "".
                if (selected < 0) return "";
                return Math.round(e.getX()) == selected ? Math.round(e.getY()) + "%" : "";
            }
        });
		mainSet.setHighLightColor(Color.parseColor("#9DBBFF"));
		mainSet.setHighlightLineWidth(1f);
		mainSet.enableDashedHighlightLine(5f, 4f, 0f);
		mainSet.setDrawVerticalHighlightIndicator(true);
		mainSet.setDrawHorizontalHighlightIndicator(false);

		// 平均正确率：更浅的蓝色次线
		LineDataSet avgSet = new LineDataSet(avgEntries, "平均正确率");
		avgSet.setColor(Color.parseColor("#C9E4FF"));
		avgSet.setDrawCircles(singlePoint);
        if (singlePoint) {
            avgSet.setCircleColor(Color.parseColor("#C9E4FF"));
            avgSet.setDrawCircleHole(false);
            avgSet.setCircleRadius(3.5f);
        }
		avgSet.setLineWidth(2f);
		avgSet.setDrawValues(false);
		avgSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		avgSet.setCubicIntensity(0.2f);
		avgSet.setDrawHorizontalHighlightIndicator(false);
		avgSet.setDrawVerticalHighlightIndicator(false);

        // mainSet is added first, which makes it dataset index 0; the highlight below relies on
        // that.
        LineData data = new LineData(mainSet, avgSet);
        chart.setData(data);

        // X 轴标签
        AxisBase xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabels));
        xAxis.removeAllLimitLines();
        chart.getAxisLeft().removeAllLimitLines();

        showAllDataSets(chart.getData());
        chart.invalidate();

        // The highlight is applied after the data is set and targets dataset 0 at the selected
        // point's x and y, drawing the dashed vertical line configured on mainSet. With no
        // selection, any earlier highlight is cleared.
        if (selected >= 0 && !mainEntries.isEmpty()) {
            Entry p = mainEntries.get(selected);
            chart.highlightValue(new Highlight(p.getX(), p.getY(), 0));
        } else {
            chart.highlightValues(null);
        }
    }

    /**
     * 渲染雷达图：我的掌握度(蓝) + 平均掌握度(浅蓝)
     */
    public static void renderRadarChart(RadarChart chart,
                                        List<DrataViaKeypointAnalysis> keypoints) {
        // Renders with no selected title, so every axis label uses the plain color.
        renderRadarChartSelected(chart, keypoints, null);
    }

    /**
     * 随渲染直接高亮选中 title。
     */
    public static void renderRadarChartSelected(RadarChart chart,
                                                List<DrataViaKeypointAnalysis> keypoints,
                                                @Nullable String selectedTitle) {
        styleRadarChart(chart);

        if (keypoints == null || keypoints.isEmpty()) {
            chart.clear();
            chart.invalidate();
            return;
        }

        List<String> labels = new ArrayList<>();
        List<RadarEntry> myEntries = new ArrayList<>();
        List<RadarEntry> avgEntries = new ArrayList<>();

        // 使用预置点图标为每个轴点绘制自定义小圆点
        Drawable myDot = ContextCompat.getDrawable(chart.getContext(), R.drawable.study_report_legend_radar_dot_mine);
        Drawable avgDot = ContextCompat.getDrawable(chart.getContext(), R.drawable.study_report_legend_radar_dot_avg);

        for (DrataViaKeypointAnalysis item : keypoints) {
            // Items with an empty or null title are skipped, which keeps labels, both entry lists
            // and extractTitles aligned index by index.
            if (TextUtils.isEmpty(item.getKeypoints_title())) continue;
            String title = item.getKeypoints_title();
            // My mastery comes from question and mistake counts, while the average comes from a
            // percent string. Both are clamped, so the label text and the plotted point agree.
            float acc = computeCorrectRate(item.getQuestion_count(), item.getMistakes_count());
            labels.add(buildRadarLabel(title, clampPercent(acc)));

            myEntries.add(new RadarEntry(clampPercent(acc), myDot));
            float avg = clampPercent(parsePercent(item.getAverage_right_ratio()));
            avgEntries.add(new RadarEntry(avg, avgDot));
        }

        // If every title was empty, nothing is drawn and the chart is cleared, just as for an
        // empty list.
        if (labels.isEmpty()) {
            chart.clear();
            chart.invalidate();
            return;
        }

        RadarDataSet avgSet = new RadarDataSet(avgEntries, "平均掌握度");
        avgSet.setColor(Color.parseColor("#D3E5FF"));
        avgSet.setFillColor(Color.parseColor("#D3E5FF"));
        avgSet.setDrawFilled(true);
        avgSet.setFillAlpha(90);
        avgSet.setLineWidth(1f);
        avgSet.setDrawValues(false);
        avgSet.setDrawIcons(true);
        avgSet.setIconsOffset(new MPPointF(0f, 0f));
        // 轴点图标由 Entry 指定
        disableRadarDataSetFeatures(avgSet);

        RadarDataSet mySet = new RadarDataSet(myEntries, "我的掌握度");
        mySet.setColor(Color.parseColor("#3366FF"));
        mySet.setFillColor(Color.parseColor("#3366FF"));
        mySet.setDrawFilled(true);
        mySet.setFillAlpha(120);
        mySet.setLineWidth(2f);
        mySet.setDrawValues(false);
        mySet.setDrawIcons(true);
        mySet.setIconsOffset(new MPPointF(0f, 0f));
        // 轴点图标由 Entry 指定
        disableRadarDataSetFeatures(mySet);

        // The average set is added first so my set is drawn over it.
        RadarData radarData = new RadarData(avgSet, mySet);
        chart.setData(radarData);

        // 基础网格在styleRadarChart内已设置
        chart.getYAxis().setLabelCount(6, true);
        // 根据标签数量微调字号避免拥挤
        int count = labels.size();
        // 6 or more labels get size 9, 5 labels get 10, and up to 4 labels get 11.
        float radarLabelSize = count >= 6 ? 9f : (count > 4 ? 10f : 11f);
        chart.getXAxis().setTextSize(radarLabelSize);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        // 设置自定义渲染器，标记选中的标题
        setRadarSelectedTitle(chart, labels, extractTitles(keypoints), selectedTitle);

        showAllDataSets(chart.getData());
        // 先设置偏移，再触发一次刷新，确保首帧生效
        adjustRadarOffsets(chart, labels);
        chart.invalidate();
    }

    /**
     * 根据标签长度与数量微调雷达图的额外偏移，避免标签被裁剪导致“字没显示完整”。
     */
    public static void adjustRadarOffsets(@NonNull RadarChart chart, @NonNull List<String> labels) {
        // Label lengths include the "\n掌握度NN%" suffix added by buildRadarLabel, so a 3-character
        // title at 80% counts as 3 + 1 + 3 + 2 + 1 = 10 characters. The compact offsets apply only
        // with at most 4 labels and no label longer than 10. Six or more labels use the widest
        // set, and everything else uses the middle set. All of these replace the offsets set in
        // styleRadarChart.
        int count = labels.size();
        int maxChars = 0;
        for (String l : labels) {
            if (l != null) maxChars = Math.max(maxChars, l.length());
        }
        // 六边形及以上：使用更大的偏移，防止标签被裁剪
        if (count >= 6) {
            chart.setExtraTopOffset(18f);
            chart.setExtraBottomOffset(52f);
            chart.setExtraLeftOffset(36f);
            chart.setExtraRightOffset(36f);
            chart.getXAxis().setYOffset(8f);
        } else {
            // 三角形/四边形等较少标签，使用更紧凑的偏移
            if (count <= 4 && maxChars <= 10) {
                chart.setExtraTopOffset(10f);
                chart.setExtraBottomOffset(28f);
                chart.setExtraLeftOffset(22f);
                chart.setExtraRightOffset(22f);
                chart.getXAxis().setYOffset(6f);
            } else {
                // 其他情况保持中等偏移
                chart.setExtraTopOffset(12f);
                chart.setExtraBottomOffset(36f);
                chart.setExtraLeftOffset(26f);
                chart.setExtraRightOffset(26f);
                chart.getXAxis().setYOffset(6f);
            }
        }
    }

    /**
     * 计算正确率：(question_count - mistakes_count) * 100 / question_count，负值取 0
     */
    public static float computeCorrectRate(int questionCount, int mistakesCount) {
        // A zero or negative question count yields 0 instead of dividing.
        if (questionCount <= 0) return 0f; // 避免除零
        // Example: 10 questions and 3 mistakes give 7 × 100.0 / 10 = 70. More mistakes than
        // questions gives a negative rate, which is returned as 0. Values above 100 are not cut
        // here; callers clamp.
        float rate = (float) ((questionCount - mistakesCount) * 100.0 / questionCount);
        return rate < 0f ? 0f : rate;
    }

    /**
     * 将像 "46.2%" 之类的百分比字符串解析为浮点；解析失败返回 0。
     */
    public static float parsePercent(String raw) {
        if (raw == null) return 0f;
        String s = raw.trim();
        if (s.isEmpty()) return 0f;
        // Only one trailing percent sign is removed, along with surrounding spaces, so " 46.2 % "
        // becomes "46.2" and then 46.2. Text that Double cannot parse, such as "abc", yields 0.
        if (s.endsWith("%")) {
            s = s.substring(0, s.length() - 1).trim();
        }
        try {
            return (float) Double.parseDouble(s);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * 从 JSON 对象构造映射：key -> (accuracy, average_accuracy)
     */
    public static LinkedHashMap<String, AccuracyPair> parseAccuracyMap(JsonObject correctRateLast7) {
        // An empty map, not null, comes back for null input. Insertion order after sorting becomes
        // the x order in renderAccuracyLineChart.
        LinkedHashMap<String, AccuracyPair> map = new LinkedHashMap<>();
        if (correctRateLast7 == null) return map;
        Set<Map.Entry<String, JsonElement>> entries = correctRateLast7.entrySet();
        // 按 key 稳定排序，便于显示顺序固定
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : entries) keys.add(e.getKey());
        // Keys are sorted part by part, with numeric parts compared as numbers.
        Collections.sort(keys, (a, b) -> compareAccuracyKeys(a, b));
        for (String k : keys) {
            JsonElement el = correctRateLast7.get(k);
            // Non-object values are skipped, and a missing accuracy or average_accuracy field
            // counts as 0.
            if (el == null || !el.isJsonObject()) continue;
            JsonObject obj = el.getAsJsonObject();
            float acc = obj.has("accuracy") ? obj.get("accuracy").getAsFloat() : 0f;
            float avg = obj.has("average_accuracy") ? obj.get("average_accuracy").getAsFloat() : 0f;
            map.put(k, new AccuracyPair(acc, avg));
        }
        return map;
    }

    /**
     * Compares dash-separated keys part by part. Two numeric parts compare by value, a numeric
     * part sorts before a non-numeric one, and two non-numeric parts compare as strings. So
     * "27-2-9" comes before "27-2-10", which plain string order would reverse. When all shared
     * parts are equal, the key with fewer parts comes first: "27-2" before "27-2-1".
     */
    private static int compareAccuracyKeys(String a, String b) {
        String[] pa = a.split("-");
        String[] pb = b.split("-");
        int n = Math.min(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            Integer na = parseIntOrNull(pa[i]);
            Integer nb = parseIntOrNull(pb[i]);
            int c;
            if (na != null && nb != null) {
                c = Integer.compare(na, nb);
            } else if (na != null) {
                c = -1;
            } else if (nb != null) {
                c = 1;
            } else {
                c = pa[i].compareTo(pb[i]);
            }
            if (c != 0) return c;
        }
        return Integer.compare(pa.length, pb.length);
    }

    /**
     * Returns null instead of throwing for any part Integer.parseInt rejects, including an empty
     * part produced by two dashes in a row.
     */
    private static Integer parseIntOrNull(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Uses the same empty-title rule as the radar render, so false means renderRadarChartSelected
     * would clear the chart.
     */
    public static boolean hasKeypointTitles(@Nullable List<DrataViaKeypointAnalysis> keypoints) {
        if (keypoints == null || keypoints.isEmpty()) return false;
        for (DrataViaKeypointAnalysis item : keypoints) {
            if (TextUtils.isEmpty(item.getKeypoints_title())) continue;
            return true;
        }
        return false;
    }

    /**
     * 将标签中的唯一key转换为可读文本：
     * 例如 "27-2-10" -> "2.10"。
     * 若不符合预期，则原样返回。
     */
    public static String formatKeypointKey(String key) {
        // Only three-part keys whose second and third parts are integers are reformatted. The
        // first part is dropped and the third is padded to two digits, so "27-2-5" becomes "2.05".
        // Anything else, such as "27-2" or "27-a-3", is returned unchanged.
        if (key == null || key.isEmpty()) return "";
        String[] parts = key.split("-");
        if (parts.length == 3) {
            try {
                int main = Integer.parseInt(parts[1]);
                int sub = Integer.parseInt(parts[2]);
                return String.format(Locale.US, "%d.%02d", main, sub);
            } catch (NumberFormatException ignored) {
            }
        }
        return key;
    }

	/** 将数值限制在 [0,100]，NaN 或无穷返回 0 */
    public static float clampPercent(float v) {
        // Examples: 150 → 100, −5 → 0, NaN → 0.
        if (Float.isNaN(v) || Float.isInfinite(v)) return 0f;
        return Math.max(0f, Math.min(100f, v));
    }

	/**
	 * Keeps only non-empty titles in input order, matching the filter used when building radar
	 * labels, so title i here names the same axis as label i.
	 */
	@NonNull
	public static java.util.List<String> extractTitles(@Nullable java.util.List<DrataViaKeypointAnalysis> keypoints) {
		java.util.List<String> titles = new java.util.ArrayList<>();
		if (keypoints == null) return titles;
		for (DrataViaKeypointAnalysis item : keypoints) {
			if (TextUtils.isEmpty(item.getKeypoints_title())) continue;
			titles.add(item.getKeypoints_title());
		}
		return titles;
	}

    /**
     * 根据当前显示的标签数组，与给定的 selectedTitle（精确匹配）设置渲染器的选中索引。
     */
    public static void setRadarSelectedTitle(@NonNull RadarChart chart,
                                             @NonNull java.util.List<String> labels,
                                             @NonNull java.util.List<String> rawTitles,
                                             @Nullable String selectedTitle) {
        // The first exact match wins. A null or unknown selectedTitle leaves −1, which means no
        // label is marked.
        int idx = -1;
        for (int i = 0; i < rawTitles.size(); i++) {
            if (TextUtils.equals(rawTitles.get(i), selectedTitle)) {
                idx = i;
                break;
            }
        }

        // A new renderer is built on each call. It takes the plain label color used in
        // styleRadarChart, and my series' color for the selected label.
        RadarLabelRenderer renderer = new RadarLabelRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart,
                Color.parseColor("#6B7A99"), Color.parseColor("#3366FF"));
        renderer.setSelectedIndex(idx);
        // 同步标签数据
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        // 反射注入渲染器，以替换默认 d0
        injectRadarRenderer(chart, renderer);
    }

    /**
     * 仅更新雷达图选中的标题，不重建数据。
     */
    public static void updateRadarSelectedTitle(@NonNull RadarChart chart,
                                                @NonNull List<DrataViaKeypointAnalysis> keypoints,
                                                @Nullable String selectedTitle) {
        // Labels must be rebuilt exactly as renderRadarChartSelected builds them, and keypoints
        // should be the list last rendered; otherwise the selected index and label text won't line
        // up with the chart's axes.
        List<String> labels = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (DrataViaKeypointAnalysis item : keypoints) {
            if (TextUtils.isEmpty(item.getKeypoints_title())) continue;
            float acc = clampPercent(computeCorrectRate(item.getQuestion_count(), item.getMistakes_count()));
            labels.add(buildRadarLabel(item.getKeypoints_title(), acc));
            titles.add(item.getKeypoints_title());
        }
        setRadarSelectedTitle(chart, labels, titles, selectedTitle);
        chart.invalidate();
    }

    /**
     * 反射注入自定义雷达渲染器到 RadarChart 的私有字段（d0）。
     * 仅在当前库版本结构未变动时有效；异常时静默。
     */
    public static void injectRadarRenderer(@NonNull RadarChart chart, @NonNull RadarLabelRenderer renderer) {
        // Any failure, including a missing field, is swallowed. The chart then keeps its previous
        // renderer, and labels draw without the selection mark.
        try {
            Field f = RadarChart.class.getDeclaredField("mXAxisRenderer");
            f.setAccessible(true);
            f.set(chart, renderer);
        } catch (Throwable ignored) {
        }
    }

    public static void disableRadarDataSetFeatures(RadarDataSet dataSet) {
        // Turned off so taps on the radar neither highlight points nor draw indicator lines.
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawHighlightIndicators(false);
    }

    public static void toggleBarDataSet(@NonNull BarChart chart, int dataSetIndex) {
        // A chart with no data, or an index outside its datasets, is ignored. For the bar chart,
        // index 0 is this week and 1 is last week, in the order passed to BarData.
        if (chart.getData() == null || dataSetIndex < 0 || dataSetIndex >= chart.getData().getDataSetCount()) {
            return;
        }
        IDataSet set = chart.getData().getDataSetByIndex(dataSetIndex);
        set.setVisible(!set.isVisible());
        chart.invalidate();
    }

    public static void toggleLineDataSet(@NonNull LineChart chart, int dataSetIndex) {
        // For the line chart, index 0 is my accuracy and 1 is the average.
        if (chart.getData() == null || dataSetIndex < 0 || dataSetIndex >= chart.getData().getDataSetCount()) {
            return;
        }
        IDataSet set = chart.getData().getDataSetByIndex(dataSetIndex);
        set.setVisible(!set.isVisible());
        chart.invalidate();
    }

    public static void toggleRadarDataSet(@NonNull RadarChart chart, int dataSetIndex) {
        // For the radar chart, index 0 is the average set and 1 is my set, the reverse of the line
        // chart.
        if (chart.getData() == null || dataSetIndex < 0 || dataSetIndex >= chart.getData().getDataSetCount()) {
            return;
        }
        IDataSet set = chart.getData().getDataSetByIndex(dataSetIndex);
        set.setVisible(!set.isVisible());
        chart.invalidate();
    }

    public static boolean isDataSetVisible(@NonNull Chart<?> chart, int dataSetIndex) {
        ChartData<?> data = chart.getData();
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            // With no data or a bad index it reports visible, which matches the state every render
            // leaves datasets in.
            return true;
        }
        return data.getDataSetByIndex(dataSetIndex).isVisible();
    }

    public static void showAllDataSets(@Nullable ChartData<?> data) {
        if (data == null) return;
        // Each render method calls this last, so series toggled off reappear whenever a chart is
        // rendered again.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            data.getDataSetByIndex(i).setVisible(true);
        }
    }

    public static void styleBarChart(BarChart chart) {
        chart.getDescription().setEnabled(false);
        // Scaling, double-tap zoom and tap or drag highlighting are all off, so the chart stays
        // static under touch.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        // 禁用双击缩放，避免轻微触摸被识别为双击；同时取消高亮干扰
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getLegend().setEnabled(false);
        chart.setNoDataText("");
        // 先给一处基础内边距，具体的底部留白将由 renderWeeklyBarChart 根据长标签进一步调整
        chart.setExtraBottomOffset(16f);
        chart.setExtraTopOffset(10f);
        chart.setExtraLeftOffset(8f);
        chart.setExtraRightOffset(14f);

        XAxis xAxis = chart.getXAxis();
        // 标签显示在图表下方（使用 BOTTOM）。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Centred labels put each axis label in the middle of its interval, and
        // renderWeeklyBarChart's group lookup maps those positions back to titles.
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(11f);
        xAxis.setYOffset(8f);
        xAxis.setAvoidFirstLastClipping(false);

        YAxis left = chart.getAxisLeft();
        left.setTextColor(Color.parseColor("#666666"));
        left.setTextSize(12f);
        left.setAxisMinimum(0f);
        // 允许显示水平网格线
        left.setDrawGridLines(true);
        left.setGridColor(Color.parseColor("#D0D5DD"));
        left.enableGridDashedLine(8f, 8f, 0f);
        left.setDrawAxisLine(false);
        left.setAxisLineColor(0);

        YAxis right = chart.getAxisRight();
        right.setEnabled(false);

        chart.setFitBars(false);
    }

    public static void styleLineChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.getLegend().setTextColor(Color.parseColor("#999999"));

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawGridLines(false);
        x.setGranularity(1f);
        x.setTextColor(Color.parseColor("#8A97A8"));
        x.setTextSize(12f);
        x.setAxisLineColor(Color.parseColor("#E0E6F1"));
        x.setAxisLineWidth(1f);
        x.setYOffset(6f);

        YAxis left = chart.getAxisLeft();
        // 设置为 0-100 固定范围，显示步长=20（即 0,20,40,60,80,100）
        left.setAxisMinimum(0f);
        // A fixed 0–100 range with six forced labels gives steps of 20 whatever the data, matching
        // the clamping done on entries.
        left.setAxisMaximum(100f);
        left.setLabelCount(6, true);
        left.setDrawGridLines(true);
        left.setGridColor(Color.parseColor("#D6E6F5"));
        left.enableGridDashedLine(6f, 6f, 0f);
        left.setAxisLineColor(Color.parseColor("#E0E6F1"));
        left.setAxisLineWidth(1f);
        left.setTextColor(Color.parseColor("#8A97A8"));
        left.setTextSize(12f);

        // 顶部刻度显示为 100%，其余显示整数
        left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Other ticks are truncated to int, so 40.0 shows as "40".
                if (Math.abs(value - 100f) < 0.01f) return "100%";
                return String.valueOf((int) value);
            }
        });

        YAxis right = chart.getAxisRight();
        right.setEnabled(false);

        // 增加水平与垂直方向的额外内边距
        chart.setExtraLeftOffset(8f);
        chart.setExtraRightOffset(12f);
        chart.setExtraTopOffset(8f);
        chart.setExtraBottomOffset(10f);
    }

    public static void styleRadarChart(RadarChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setRotationEnabled(false);
        chart.setExtraTopOffset(6f);
        chart.setExtraBottomOffset(20f);
        chart.setExtraLeftOffset(16f);
        chart.setExtraRightOffset(16f);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.parseColor("#CED7E5"));
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.parseColor("#E4EAF2"));
        chart.setWebAlpha(255);
        chart.getLegend().setEnabled(false);
        chart.getLegend().setTextColor(Color.parseColor("#666666"));

        AxisBase y = chart.getYAxis();
        // The 0–100 radial range matches the clamped entry values, so 50% sits halfway to the
        // outer ring. Six forced labels give rings at steps of 20, and the labels themselves are
        // hidden.
        y.setAxisMinimum(0f);
        y.setAxisMaximum(100f);
        y.setDrawLabels(false);
        y.setLabelCount(6, true);

        XAxis x = chart.getXAxis();
        // This is the same plain color passed to RadarLabelRenderer for unselected labels.
        x.setTextColor(Color.parseColor("#6B7A99"));
        x.setTextSize(12f);
        x.setYOffset(6f);
    }

    public static void buildKeypointComparison(List<DrataViaKeypointAnalysis> last,
                                               List<DrataViaKeypointAnalysis> current,
                                               List<String> outKeypoints,
                                               List<Float> outCurrentValues,
                                               List<Float> outLastValues) {
        // Each map links a title to its question count, and a title that appears twice in one list
        // keeps the later count. Null titles are skipped, but empty ones are kept.
        Map<String, Float> lastMap = new LinkedHashMap<>();
        Map<String, Float> curMap = new LinkedHashMap<>();

        if (last != null) {
            for (DrataViaKeypointAnalysis item : last) {
                if (item.getKeypoints_title() != null) {
                    lastMap.put(item.getKeypoints_title(), (float) item.getQuestion_count());
                }
            }
        }
        if (current != null) {
            for (DrataViaKeypointAnalysis item : current) {
                if (item.getKeypoints_title() != null) {
                    curMap.put(item.getKeypoints_title(), (float) item.getQuestion_count());
                }
            }
        }

        // The union is sorted in natural string order, so the output order does not depend on the
        // order of either input list.
        Set<String> union = new HashSet<>();
        union.addAll(lastMap.keySet());
        union.addAll(curMap.keySet());

        List<String> sortedKeys = new ArrayList<>(union);
        Collections.sort(sortedKeys);

        // Results are appended to the caller's lists without clearing them. The three parallel
        // lists match renderWeeklyBarChart's arguments, and a title missing from one week gets 0
        // for that week.
        for (String key : sortedKeys) {
            outKeypoints.add(key);
            outCurrentValues.add(curMap.containsKey(key) ? curMap.get(key) : 0f);
            outLastValues.add(lastMap.containsKey(key) ? lastMap.get(key) : 0f);
        }
    }

    /** 正确率配对：(我的正确率, 平均正确率) */
    public static class AccuracyPair {
        /**
         * Values are stored as parsed; clamping to 0–100 happens only when the line chart is
         * built.
         */
        public final float accuracy;
        public final float averageAccuracy;

        public AccuracyPair(float accuracy, float averageAccuracy) {
            this.accuracy = accuracy;
            this.averageAccuracy = averageAccuracy;
        }
    }

    /**
     * 拼装雷达标签文本：标题换行后附加掌握度百分比。
     */
    public static String buildRadarLabel(@Nullable String title, float acc) {
        // Null or empty titles give an empty label. Example: "函数" at 69.5 becomes "函数\n掌握度70%",
        // since Math.round rounds halves up.
        if (title == null || title.isEmpty()) return "";
        return title + "\n掌握度" + Math.round(acc) + "%";
    }
}
