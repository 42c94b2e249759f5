/*
 * Declares the typed view holder for the learning-report layout, with one final field per view
 * that has an id. These include three nested empty-state bindings, a loading-overlay binding and a
 * title-bar binding. A concrete subclass passes every view into the constructor, which only stores
 * them and hands the binding component, root and local field count to ViewDataBinding. Callers get
 * instances through the inflate overloads, which all end in inflateInternal with
 * R.layout.activity_learning_report. Alternatively they call bind on a view already inflated from
 * that layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so it holds no binding logic. It is created only through a concrete subclass that
 * implements executeBindings and the other ViewDataBinding hooks.
 */
public abstract class ActivityLearningReportBinding extends ViewDataBinding {
  /**
   * The three chart fields are MPAndroidChart views held as plain views. Nothing in this class
   * sets their data, axes or styling.
   */
  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final RadarChart chartRadar;

  @NonNull
  public final FrameLayout frameComprehensive;

  @NonNull
  public final ImageView ivSectionCompare;

  @NonNull
  public final ImageView ivSectionKeypoint;

  @NonNull
  public final ImageView ivSectionPush;

  @NonNull
  public final ImageView ivSubjectArrow;

  /**
   * This is a nested binding rather than a view, and the same holds for the other two chart
   * empty-state fields. Reach the views inside it through that binding's own fields.
   */
  @NonNull
  public final ViewDrataViaEmptyInlineBinding layoutChartBarEmpty;

  @NonNull
  public final ViewDrataViaEmptyInlineBinding layoutChartLineEmpty;

  @NonNull
  public final ViewDrataViaEmptyInlineBinding layoutChartRadarEmpty;

  @NonNull
  public final LinearLayout layoutComprehensiveContent;

  @NonNull
  public final LinearLayout layoutKeypointEmpty;

  @NonNull
  public final LinearLayout layoutLegendBar;

  @NonNull
  public final LinearLayout layoutLegendLine;

  @NonNull
  public final LinearLayout layoutLegendRadar;

  /**
   * Also a nested binding, like layoutTitleBar below. It is passed in whole, not as its root view.
   */
  @NonNull
  public final LayoutLoadingOverlayBinding layoutLoading;

  @NonNull
  public final FrameLayout layoutPush;

  @NonNull
  public final LinearLayout layoutPushItems;

  @NonNull
  public final LinearLayout layoutReviewEmpty;

  @NonNull
  public final LinearLayout layoutReviewTab;

  @NonNull
  public final LinearLayout layoutSubjectChip;

  @NonNull
  public final LinearLayout layoutTimeChip;

  @NonNull
  public final TitlebarCommonBinding layoutTitleBar;

  @NonNull
  public final LinearLayout legendBarLastWeek;

  @NonNull
  public final LinearLayout legendBarThisWeek;

  @NonNull
  public final LinearLayout legendLineAvg;

  @NonNull
  public final LinearLayout legendLineMine;

  @NonNull
  public final LinearLayout legendRadarAvg;

  @NonNull
  public final LinearLayout legendRadarMine;

  /**
   * This class sets neither an adapter nor a layout manager on rvKeypoints or rvReview.
   */
  @NonNull
  public final RecyclerView rvKeypoints;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAvgAccuracy;

  @NonNull
  public final TextView tvCompareHint;

  @NonNull
  public final TextView tvLineChartTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTabComprehensive;

  @NonNull
  public final TextView tvTabReview;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTotalQuestions;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Each argument is stored as is into the field of the same name. The order here must match the
   * order a subclass passes them in. Many arguments share a type, so a swap would still compile
   * but bind the wrong view.
   */
  public ActivityLearningReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartBar, LineChart chartLine, RadarChart chartRadar, FrameLayout frameComprehensive,
      ImageView ivSectionCompare, ImageView ivSectionKeypoint, ImageView ivSectionPush,
      ImageView ivSubjectArrow, ViewDrataViaEmptyInlineBinding layoutChartBarEmpty,
      ViewDrataViaEmptyInlineBinding layoutChartLineEmpty,
      ViewDrataViaEmptyInlineBinding layoutChartRadarEmpty,
      LinearLayout layoutComprehensiveContent, LinearLayout layoutKeypointEmpty,
      LinearLayout layoutLegendBar, LinearLayout layoutLegendLine, LinearLayout layoutLegendRadar,
      LayoutLoadingOverlayBinding layoutLoading, FrameLayout layoutPush,
      LinearLayout layoutPushItems, LinearLayout layoutReviewEmpty, LinearLayout layoutReviewTab,
      LinearLayout layoutSubjectChip, LinearLayout layoutTimeChip,
      TitlebarCommonBinding layoutTitleBar, LinearLayout legendBarLastWeek,
      LinearLayout legendBarThisWeek, LinearLayout legendLineAvg, LinearLayout legendLineMine,
      LinearLayout legendRadarAvg, LinearLayout legendRadarMine, RecyclerView rvKeypoints,
      RecyclerView rvReview, NestedScrollView scroll, TextView tvAccuracy, TextView tvAvgAccuracy,
      TextView tvCompareHint, TextView tvLineChartTitle, TextView tvNickname, TextView tvSubject,
      TextView tvTabComprehensive, TextView tvTabReview, TextView tvTimeRange,
      TextView tvTotalQuestions, TextView tvWrongCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.chartRadar = chartRadar;
    this.frameComprehensive = frameComprehensive;
    this.ivSectionCompare = ivSectionCompare;
    this.ivSectionKeypoint = ivSectionKeypoint;
    this.ivSectionPush = ivSectionPush;
    this.ivSubjectArrow = ivSubjectArrow;
    this.layoutChartBarEmpty = layoutChartBarEmpty;
    this.layoutChartLineEmpty = layoutChartLineEmpty;
    this.layoutChartRadarEmpty = layoutChartRadarEmpty;
    this.layoutComprehensiveContent = layoutComprehensiveContent;
    this.layoutKeypointEmpty = layoutKeypointEmpty;
    this.layoutLegendBar = layoutLegendBar;
    this.layoutLegendLine = layoutLegendLine;
    this.layoutLegendRadar = layoutLegendRadar;
    this.layoutLoading = layoutLoading;
    this.layoutPush = layoutPush;
    this.layoutPushItems = layoutPushItems;
    this.layoutReviewEmpty = layoutReviewEmpty;
    this.layoutReviewTab = layoutReviewTab;
    this.layoutSubjectChip = layoutSubjectChip;
    this.layoutTimeChip = layoutTimeChip;
    this.layoutTitleBar = layoutTitleBar;
    this.legendBarLastWeek = legendBarLastWeek;
    this.legendBarThisWeek = legendBarThisWeek;
    this.legendLineAvg = legendLineAvg;
    this.legendLineMine = legendLineMine;
    this.legendRadarAvg = legendRadarAvg;
    this.legendRadarMine = legendRadarMine;
    this.rvKeypoints = rvKeypoints;
    this.rvReview = rvReview;
    this.scroll = scroll;
    this.tvAccuracy = tvAccuracy;
    this.tvAvgAccuracy = tvAvgAccuracy;
    this.tvCompareHint = tvCompareHint;
    this.tvLineChartTitle = tvLineChartTitle;
    this.tvNickname = tvNickname;
    this.tvSubject = tvSubject;
    this.tvTabComprehensive = tvTabComprehensive;
    this.tvTabReview = tvTabReview;
    this.tvTimeRange = tvTimeRange;
    this.tvTotalQuestions = tvTotalQuestions;
    this.tvWrongCount = tvWrongCount;
  }

  @NonNull
  public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it. root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. The type argument casts the result
    // to this binding type.
    return ViewDataBinding.<ActivityLearningReportBinding>inflateInternal(inflater, R.layout.activity_learning_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout attributes on the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<ActivityLearningReportBinding>inflateInternal(inflater, R.layout.activity_learning_report, null, false, component);
  }

  public static ActivityLearningReportBinding bind(@NonNull View view) {
    // For a view already inflated from activity_learning_report, such as an activity's content
    // view. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view using the layout id. The cast assumes the view
    // came from this layout.
    return (ActivityLearningReportBinding)bind(component, view, R.layout.activity_learning_report);
  }
}
