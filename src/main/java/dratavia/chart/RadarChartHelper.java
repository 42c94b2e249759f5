/*
 * Builds and styles a radar chart that compares a per-item score, taken from question and mistake
 * counts, with a parsed average ratio for a few keypoints. bindData is the main path: it resets
 * the base styling, turns each titled item into a pair of scores clamped to 0..100, builds two
 * filled data sets, installs RadarPointRenderer for vertex dots, and through highlightSelected and
 * installRenderer adds a RadarLabelRenderer that colors the selected label. The shown labels are
 * shortened titles, but selection is matched against full titles at the same index, so both lists
 * must come from the same filtered items in the same order.
 */
package dratavia.chart;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public final class RadarChartHelper {

    /**
     * Flips the visibility of one data set and redraws. With no data, or with an index outside
     * 0..count-1, it does nothing. In the data built by bindData, index 0 is the average set and
     * index 1 is the per-item set.
     */
    public static void toggleDataSetVisibility(@NonNull RadarChart chart, int index) {
        if (chart.getData() == null) return;
        if (index < 0 || index >= chart.getData().getDataSetCount()) return;
        RadarData data = chart.getData();
        IDataSet<?> set = data.getDataSetByIndex(index);
        set.setVisible(!set.isVisible());
        chart.invalidate();
    }

    /**
     * Restyles on every call. A null or empty list, or one where no item has a title, ends in
     * chart.clear() and invalidate without new data.
     */
    public static void bindData(@NonNull RadarChart chart,
                                @Nullable List<DrataViaKeypointAnalysis> top3,
                                @Nullable String currentSelectedPath) {
        // Styling runs before the empty check so that a cleared chart still gets the base look.
        // Later steps in this method override the label size and the offsets.
        styleRadarChart(chart);

        if (top3 == null || top3.isEmpty()) {
            chart.clear();
            chart.invalidate();
            return;
        }

        List<String> radarLabels = new ArrayList<>();
        List<RadarEntry> myEntries = new ArrayList<>();
        List<RadarEntry> avgEntries = new ArrayList<>();

        for (DrataViaKeypointAnalysis item : top3) {
            // Items with a null or empty title are skipped entirely, so the labels, both entry
            // lists and collectTitles stay aligned index by index.
            if (TextUtils.isEmpty(item.getKeypoints_title())) continue;
            String title = item.getKeypoints_title();
            // For example, 10 questions with 3 mistakes give 70, and an average of "65%" parses to
            // 65. Both values are then clamped to 0..100.
            float myScore = computeMasteryRate(item.getQuestion_count(), item.getMistakes_count());
            float avgScore = parseRatio(item.getAverage_right_ratio());

            myScore = clampPercent(myScore);
            avgScore = clampPercent(avgScore);

            radarLabels.add(shortenLabel(title, myScore));
            myEntries.add(new RadarEntry(myScore));
            avgEntries.add(new RadarEntry(avgScore));
        }

        // If every item lacked a title, the chart is treated like an empty list.
        if (radarLabels.isEmpty()) {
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
        styleDataSet(avgSet);

        RadarDataSet mineSet = new RadarDataSet(myEntries, "我的掌握度");
        mineSet.setColor(Color.parseColor("#3366FF"));
        mineSet.setFillColor(Color.parseColor("#3366FF"));
        mineSet.setDrawFilled(true);
        mineSet.setFillAlpha(120);
        mineSet.setLineWidth(2f);
        mineSet.setDrawValues(false);
        styleDataSet(mineSet);

        // The data set order is average first, then per-item, and toggleDataSetVisibility indexes
        // follow that order.
        RadarData data = new RadarData(avgSet, mineSet);
        chart.setData(data);

        // 使用绘制顶点圆点的渲染器
        chart.setRenderer(new RadarPointRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        // Y 轴固定 6 个刻度
        chart.getYAxis().setLabelCount(6, true);

        // 动态字体：随标签数量调整字号
        int n = radarLabels.size();
        // Six or more labels use 11, exactly five use 12, and four or fewer use 13.
        float labelSize = n >= 6 ? 11f : (n > 4 ? 12f : 13f);
        chart.getXAxis().setTextSize(labelSize);

        // 标签：截短文字，选中项高亮
        highlightSelected(chart, radarLabels, collectTitles(top3), currentSelectedPath);

        // These offsets replace the defaults from styleRadarChart for this label set.
        applyLayoutOffsets(chart, radarLabels);

        chart.invalidate();
    }

    /**
     * Sets the base look shared by every bind: no description or legend, no rotation, and a fixed
     * 0..100 radial scale with hidden ring labels. The offsets and X text size set here are
     * defaults that bindData later overrides.
     */
    public static void styleRadarChart(@NonNull RadarChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setRotationEnabled(false);

        // 上下左右留边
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

        // Fixing the scale at 0..100 matches clampPercent, so a score of 100 reaches the outer web
        // ring.
        YAxis y = chart.getYAxis();
        y.setAxisMinimum(0f);
        y.setAxisMaximum(100f);
        y.setDrawLabels(false);
        y.setLabelCount(6, true);

        XAxis x = chart.getXAxis();
        x.setTextColor(Color.parseColor("#6B7A99"));
        x.setTextSize(12f);
        x.setYOffset(6f);
    }

    /**
     * Turns off tap highlighting for the set, so the chart can stay touch-enabled without marking
     * any vertex.
     */
    public static void styleDataSet(RadarDataSet set) {
        set.setHighlightEnabled(false);
        set.setDrawHighlightIndicators(false);
    }

    /**
     * Gives the percentage of questions not counted as mistakes. Zero questions, or more mistakes
     * than questions, give 0, so there is no division by zero. For example, 8 questions with 2
     * mistakes give 6 * 100.0 / 8 = 75.
     */
    public static float computeMasteryRate(int questionCount, int mistakeCount) {
        if (questionCount <= 0) return 0f;
        int correct = questionCount - mistakeCount;
        if (correct < 0) return 0f;
        return (float) (correct * 100.0 / questionCount);
    }

    /**
     * Reads a string such as " 82.5 % " as 82.5, and gives 0 for null, blank or unparsable text.
     * The number is not rescaled, so "0.8" stays 0.8 and does not become 80.
     */
    public static float parseRatio(@Nullable String raw) {
        if (raw == null) return 0f;
        String trimmed = raw.trim();
        if (trimmed.isEmpty()) return 0f;
        if (trimmed.endsWith("%")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1).trim();
        }
        try {
            return (float) Double.parseDouble(trimmed);
        } catch (Exception ignored) {
            return 0f;
        }
    }

    /**
     * NaN and infinities become 0, and everything else is pinned to 0..100: 130 becomes 100 and -5
     * becomes 0.
     */
    public static float clampPercent(float v) {
        if (Float.isNaN(v) || Float.isInfinite(v)) return 0f;
        return Math.max(0f, Math.min(100f, v));
    }

    /**
     * Trims the title and keeps at most five characters, adding "..." when it cuts: "abcdefg"
     * becomes "abcde...", so a result is at most 8 characters.
     */
    public static String shortenLabel(@Nullable String title, float score) {
        if (title == null) return "";
        title = title.trim();
        if (title.isEmpty()) return "";
        // 统一限制为 5 个字，超出加省略号；不显示得分
        int brief = 5;
        if (title.length() > brief) {
            return title.substring(0, brief) + "...";
        }
        return title;
    }

    /**
     * True when at least one item has a non-empty title, which is exactly the case in which
     * bindData draws data rather than clearing the chart.
     */
    public static boolean hasValidKeypoint(@Nullable List<DrataViaKeypointAnalysis> top3) {
        if (top3 == null || top3.isEmpty()) return false;
        for (DrataViaKeypointAnalysis item : top3) {
            if (!TextUtils.isEmpty(item.getKeypoints_title())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks one of three margin presets from the label count and the longest label length. Null
     * labels do not count toward the length.
     */
    public static void applyLayoutOffsets(@NonNull RadarChart chart, @NonNull List<String> labels) {
        int n = labels.size();
        int longest = 0;
        for (String s : labels) {
            if (s != null) longest = Math.max(longest, s.length());
        }
        // 标签越多、越长，四周留边越大
        if (n >= 6) {
            // With six or more labels the chart gets the widest margins.
            chart.setExtraTopOffset(16f);
            chart.setExtraBottomOffset(42f);
            chart.setExtraLeftOffset(30f);
            chart.setExtraRightOffset(30f);
            chart.getXAxis().setYOffset(6f);
        } else if (n <= 4 && longest <= 10) {
            // With four or fewer labels, none longer than 10 characters, the chart gets the
            // smallest margins. Labels from shortenLabel are at most 8 characters, so for bindData
            // this branch depends only on the count.
            chart.setExtraTopOffset(10f);
            chart.setExtraBottomOffset(28f);
            chart.setExtraLeftOffset(20f);
            chart.setExtraRightOffset(20f);
            chart.getXAxis().setYOffset(4f);
        } else {
            // The middle preset covers every other case, for example exactly five labels, or four
            // labels with one longer than 10 characters.
            chart.setExtraTopOffset(12f);
            chart.setExtraBottomOffset(34f);
            chart.setExtraLeftOffset(24f);
            chart.setExtraRightOffset(24f);
            chart.getXAxis().setYOffset(5f);
        }
    }

    /**
     * Collects the full titles of the items that bindData keeps, in the same order as its labels,
     * for matching against the selected title.
     */
    @NonNull
    public static List<String> collectTitles(@Nullable List<DrataViaKeypointAnalysis> top3) {
        List<String> titles = new ArrayList<>();
        if (top3 == null) return titles;
        for (DrataViaKeypointAnalysis item : top3) {
            if (!TextUtils.isEmpty(item.getKeypoints_title())) {
                titles.add(item.getKeypoints_title());
            }
        }
        return titles;
    }

    /**
     * Re-applies labels and the selection color without changing chart data or layout offsets, so
     * the selection can change after bindData has run.
     */
    public static void showTopKeypoints(@NonNull RadarChart chart,
                                        @NonNull List<DrataViaKeypointAnalysis> top3,
                                        @Nullable String selectedTitle) {
        List<String> radarLabels = new ArrayList<>();
        List<String> fullTitles = new ArrayList<>();
        for (int i = 0; i < top3.size(); i++) {
            DrataViaKeypointAnalysis item = top3.get(i);
            if (TextUtils.isEmpty(item.getKeypoints_title())) continue;
            float myScore = computeMasteryRate(item.getQuestion_count(), item.getMistakes_count());
            myScore = clampPercent(myScore);
            radarLabels.add(shortenLabel(item.getKeypoints_title(), myScore));
            fullTitles.add(item.getKeypoints_title());
        }
        highlightSelected(chart, radarLabels, fullTitles, selectedTitle);
        chart.invalidate();
    }

    /**
     * The selected index is the first position whose full title equals selectedTitle. If nothing
     * matches, including a null selectedTitle against titles built here, it stays -1 and no label
     * is drawn as selected.
     */
    public static void highlightSelected(@NonNull RadarChart chart,
                                         @NonNull List<String> labels,
                                         @NonNull List<String> fullTitles,
                                         @Nullable String selectedTitle) {
        int selectedIndex = -1;
        for (int i = 0; i < fullTitles.size(); i++) {
            if (TextUtils.equals(fullTitles.get(i), selectedTitle)) {
                selectedIndex = i;
                break;
            }
        }

        // A new renderer is built on each call. Its normal color is the X text color from
        // styleRadarChart, and its selected color is the per-item set color.
        RadarLabelRenderer renderer = new RadarLabelRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart,
                Color.parseColor("#6B7A99"), Color.parseColor("#3366FF"));
        renderer.setSelectedIndex(selectedIndex);
        // The formatter maps entry index i to labels[i], and RadarLabelRenderer asks it for every
        // index up to the data's entry count.
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        installRenderer(chart, renderer);
    }

    /**
     * Replaces the chart's X-axis renderer by looking the field up on RadarChart itself and
     * writing it with access checks disabled. Any failure is swallowed, which leaves the earlier
     * renderer in place and the selected label uncolored.
     */
    public static void installRenderer(@NonNull RadarChart chart, @NonNull RadarLabelRenderer renderer) {
        // 通过反射把渲染器写入 RadarChart 的 d0 字段
        try {
            Field f = RadarChart.class.getDeclaredField("mXAxisRenderer");
            f.setAccessible(true);
            f.set(chart, renderer);
            return;
        } catch (Throwable ignored) {}
        // 找不到也不抛异常，保持静默
    }

}
