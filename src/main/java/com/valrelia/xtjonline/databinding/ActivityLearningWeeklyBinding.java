/*
 * Holds typed references to the views of the activity_learning_weekly layout: text views,
 * containers and icons, an MPAndroidChart LineChart, a CustomBarChart, a RoundedImageView and an
 * included common title binding. It declares no bindable variables, so nothing here pushes data
 * into the views. Callers obtain the binding through inflate or bind and then set texts, images
 * and chart data themselves. Every factory overload reduces to ViewDataBinding.inflateInternal or
 * bind with the activity_learning_weekly resource id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.CustomBarChart;

public abstract class ActivityLearningWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMinusTv;

  /**
   * Nothing in this class configures this chart or gives it data; that is left to whoever holds
   * the binding.
   */
  @NonNull
  public final CustomBarChart barChartOne;

  /**
   * Nested binding of the shared title layout. Its views live on that binding, not as fields here.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView leiJiStudyIcon;

  /**
   * An MPAndroidChart line chart shows only its empty-data message until a LineData is assigned
   * with setData. After the data changes, invalidate must be called for it to redraw.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat lookCourseChartContainer;

  @NonNull
  public final LinearLayoutCompat lookCourseContainer;

  @NonNull
  public final TextView lookCourseNumTv;

  @NonNull
  public final TextView lookCourseTv;

  @NonNull
  public final LinearLayoutCompat shangZhouStudyContainer;

  /**
   * This field is typed as LinearLayout, while the other containers are LinearLayoutCompat. Each
   * field type has to match the class declared in the layout file, or the subclass's cast of that
   * view fails.
   */
  @NonNull
  public final LinearLayout shangZhouStudyTipContainer;

  @NonNull
  public final TextView shangZhouTimeTv;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView studyDayTimeTv;

  @NonNull
  public final TextView studyDayTv;

  /**
   * RoundedImageView clips what it shows to rounded corners or an oval; images are set on it as on
   * any ImageView.
   */
  @NonNull
  public final RoundedImageView studyHeader;

  @NonNull
  public final ImageView studyLookCourseIcon;

  @NonNull
  public final TextView studyMinutePercentTv;

  @NonNull
  public final TextView studyMinuteTv;

  @NonNull
  public final TextView studyMonthTv;

  @NonNull
  public final TextView studyName;

  @NonNull
  public final LinearLayoutCompat studyShiChangContainer;

  @NonNull
  public final TextView studyShiChangHourTv;

  @NonNull
  public final TextView studyShiChangMinuteTv;

  @NonNull
  public final ImageView studyShuJuIcon;

  @NonNull
  public final LinearLayoutCompat studyTianShuContainer;

  @NonNull
  public final TextView studyTianShuTv;

  @NonNull
  public final TextView studyTimeRange;

  @NonNull
  public final TextView studyYearTv;

  /**
   * The subclass supplies these views by position, so the parameter order here and its argument
   * order must change together.
   */
  protected ActivityLearningWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addMinusTv, CustomBarChart barChartOne, LayoutCommonTitleBinding include, ConstraintLayout infoContainer, ImageView leiJiStudyIcon, LineChart lineChart, LinearLayoutCompat lookCourseChartContainer, LinearLayoutCompat lookCourseContainer, TextView lookCourseNumTv, TextView lookCourseTv, LinearLayoutCompat shangZhouStudyContainer, LinearLayout shangZhouStudyTipContainer, TextView shangZhouTimeTv, TextView shareBtn, TextView studyDayTimeTv, TextView studyDayTv, RoundedImageView studyHeader, ImageView studyLookCourseIcon, TextView studyMinutePercentTv, TextView studyMinuteTv, TextView studyMonthTv, TextView studyName, LinearLayoutCompat studyShiChangContainer, TextView studyShiChangHourTv, TextView studyShiChangMinuteTv, ImageView studyShuJuIcon, LinearLayoutCompat studyTianShuContainer, TextView studyTianShuTv, TextView studyTimeRange, TextView studyYearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMinusTv = addMinusTv;
    this.barChartOne = barChartOne;
    this.include = include;
    this.infoContainer = infoContainer;
    this.leiJiStudyIcon = leiJiStudyIcon;
    this.lineChart = lineChart;
    this.lookCourseChartContainer = lookCourseChartContainer;
    this.lookCourseContainer = lookCourseContainer;
    this.lookCourseNumTv = lookCourseNumTv;
    this.lookCourseTv = lookCourseTv;
    this.shangZhouStudyContainer = shangZhouStudyContainer;
    this.shangZhouStudyTipContainer = shangZhouStudyTipContainer;
    this.shangZhouTimeTv = shangZhouTimeTv;
    this.shareBtn = shareBtn;
    this.studyDayTimeTv = studyDayTimeTv;
    this.studyDayTv = studyDayTv;
    this.studyHeader = studyHeader;
    this.studyLookCourseIcon = studyLookCourseIcon;
    this.studyMinutePercentTv = studyMinutePercentTv;
    this.studyMinuteTv = studyMinuteTv;
    this.studyMonthTv = studyMonthTv;
    this.studyName = studyName;
    this.studyShiChangContainer = studyShiChangContainer;
    this.studyShiChangHourTv = studyShiChangHourTv;
    this.studyShiChangMinuteTv = studyShiChangMinuteTv;
    this.studyShuJuIcon = studyShuJuIcon;
    this.studyTianShuContainer = studyTianShuContainer;
    this.studyTianShuTv = studyTianShuTv;
    this.studyTimeRange = studyTimeRange;
    this.studyYearTv = studyYearTv;
  }

  @NonNull
  public static ActivityLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLearningWeeklyBinding>inflateInternal(inflater, R.layout.activity_learning_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's top-level layout parameters are not applied until the
    // root view is added to a container.
    return ViewDataBinding.<ActivityLearningWeeklyBinding>inflateInternal(inflater, R.layout.activity_learning_weekly, null, false, component);
  }

  public static ActivityLearningWeeklyBinding bind(@NonNull View view) {
    // Binds an existing inflated tree rather than inflating a new one; the view should be the root
    // of activity_learning_weekly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearningWeeklyBinding)bind(component, view, R.layout.activity_learning_weekly);
  }
}
