/*
 * Holds a typed, final reference to each view of the study share data dialog layout, plus one
 * bindable click handler. It also offers static factories that either inflate that layout or wrap
 * a view tree already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and hands off to the overload that takes one. As a result,
 * every inflation ends in inflateInternal with R.layout.layout_study_share_data_dialog_fragment.
 * The handler is passed in through the abstract setClick and read back from mClick by getClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.StudyDataDialogFragment;
import com.valrelia.xtjonline.widget.CustomBarChart;

public abstract class LayoutStudyShareDataDialogFragmentBinding extends ViewDataBinding {
  /**
   * Custom chart widget from the app's widget package. Like every view field here it is final, so
   * it points at the same view for the binding's whole lifetime.
   */
  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final ImageView chaKanBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView danWeiMinuteTip;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayoutCompat lookCourseContainer;

  @NonNull
  public final TextView lookCourseTv;

  @NonNull
  public final TextView riLiDayTv;

  @NonNull
  public final TextView riLiMonthTv;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView studyDayTimeTv;

  @NonNull
  public final TextView studyDayTv;

  @NonNull
  public final RoundedImageView studyHeader;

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
  public final TextView studyTimeRange;

  @NonNull
  public final TextView studyYearTv;

  @NonNull
  public final TextView tipOneTv;

  @NonNull
  public final TextView tipTwoTv;

  @NonNull
  public final TextView weekTv;

  @Bindable
  protected StudyDataDialogFragment.ClickHandler mClick;

  /**
   * Views arrive positionally, in the same order as the fields. Many parameters share the TextView
   * or ImageView type, so a caller that swaps two of them still compiles but wires the wrong
   * widget. _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of
   * observed local fields from it.
   */
  public LayoutStudyShareDataDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBarChart barChart, ImageView chaKanBtn, ImageView closeIcon,
      TextView danWeiMinuteTip, ConstraintLayout infoContainer, ImageView iv,
      LinearLayoutCompat lookCourseContainer, TextView lookCourseTv, TextView riLiDayTv,
      TextView riLiMonthTv, ImageView shareBtn, TextView studyDayTimeTv, TextView studyDayTv,
      RoundedImageView studyHeader, TextView studyMonthTv, TextView studyName,
      LinearLayoutCompat studyShiChangContainer, TextView studyShiChangHourTv,
      TextView studyShiChangMinuteTv, ImageView studyShuJuIcon, TextView studyTimeRange,
      TextView studyYearTv, TextView tipOneTv, TextView tipTwoTv, TextView weekTv) {
    // Java requires the super call before any field assignment. Each final view field is then
    // assigned exactly once, and none can be re-pointed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.chaKanBtn = chaKanBtn;
    this.closeIcon = closeIcon;
    this.danWeiMinuteTip = danWeiMinuteTip;
    this.infoContainer = infoContainer;
    this.iv = iv;
    this.lookCourseContainer = lookCourseContainer;
    this.lookCourseTv = lookCourseTv;
    this.riLiDayTv = riLiDayTv;
    this.riLiMonthTv = riLiMonthTv;
    this.shareBtn = shareBtn;
    this.studyDayTimeTv = studyDayTimeTv;
    this.studyDayTv = studyDayTv;
    this.studyHeader = studyHeader;
    this.studyMonthTv = studyMonthTv;
    this.studyName = studyName;
    this.studyShiChangContainer = studyShiChangContainer;
    this.studyShiChangHourTv = studyShiChangHourTv;
    this.studyShiChangMinuteTv = studyShiChangMinuteTv;
    this.studyShuJuIcon = studyShuJuIcon;
    this.studyTimeRange = studyTimeRange;
    this.studyYearTv = studyYearTv;
    this.tipOneTv = tipOneTv;
    this.tipTwoTv = tipTwoTv;
    this.weekTv = weekTv;
  }

  /**
   * Takes null as well as a handler, so callers can detach the handler by passing null.
   */
  public abstract void setClick(@Nullable StudyDataDialogFragment.ClickHandler Click);

  /**
   * Returns the handler last held in mClick, or null when none was stored.
   */
  @Nullable
  public StudyDataDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Shortest path: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with a null root and attachToRoot false. The result is a detached view tree,
   * the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static LayoutStudyShareDataDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the inflated tree is added to root. With
   * false, root only supplies layout parameters, and a null root means none.
   */
  @NonNull
  public static LayoutStudyShareDataDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStudyShareDataDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyShareDataDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_study_share_data_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStudyShareDataDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyShareDataDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_study_share_data_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static LayoutStudyShareDataDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyShareDataDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind maps this layout id to this binding type. Nothing here checks
    // that the view actually came from this layout.
    return (LayoutStudyShareDataDialogFragmentBinding)bind(component, view, R.layout.layout_study_share_data_dialog_fragment);
  }
}
