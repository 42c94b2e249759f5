/*
 * Holds a typed, final reference to each view of the smaller study share data dialog layout,
 * together with a bindable ProxyClick handler. Its factories mirror those of the larger share
 * binding. The overloads without a component argument take DataBindingUtil's default component and
 * delegate, so every inflation reaches inflateInternal with
 * R.layout.layout_study_share_data_small_dialog_fragment. Compared with the larger binding, it
 * drops the look and share buttons. It adds an outer info container, a divider view, and three
 * LinearLayoutCompat rows for saving and sharing. The handler comes in through the abstract
 * setClick and is read back from mClick by getClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.StudyDataShareSmallDialogFragment;
import com.valrelia.xtjonline.widget.CustomBarChart;

public abstract class LayoutStudyShareDataSmallDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView danWeiMinuteTip;

  /**
   * Outer ConstraintLayout that sits alongside infoContainer. Both share the same type, so their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final ConstraintLayout infoBigContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat lookCourseContainer;

  @NonNull
  public final TextView lookCourseTv;

  @NonNull
  public final TextView riLiDayTv;

  @NonNull
  public final TextView riLiMonthTv;

  /**
   * Three LinearLayoutCompat rows are declared back to back here. Any one of them can stand in for
   * another at a constructor call site without a compile error.
   */
  @NonNull
  public final LinearLayoutCompat saveIconContainer;

  @NonNull
  public final LinearLayoutCompat shareWxQuanContainer;

  @NonNull
  public final LinearLayoutCompat shareWxYouContainer;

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
  protected StudyDataShareSmallDialogFragment.ProxyClick mClick;

  /**
   * Views are matched to fields purely by argument position. With more than a dozen TextView
   * parameters, the call site's order must match this signature exactly. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public LayoutStudyShareDataSmallDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBarChart barChart, ImageView closeIcon,
      TextView danWeiMinuteTip, ConstraintLayout infoBigContainer, ConstraintLayout infoContainer,
      ImageView iv, View line, LinearLayoutCompat lookCourseContainer, TextView lookCourseTv,
      TextView riLiDayTv, TextView riLiMonthTv, LinearLayoutCompat saveIconContainer,
      LinearLayoutCompat shareWxQuanContainer, LinearLayoutCompat shareWxYouContainer,
      TextView studyDayTimeTv, TextView studyDayTv, RoundedImageView studyHeader,
      TextView studyMonthTv, TextView studyName, LinearLayoutCompat studyShiChangContainer,
      TextView studyShiChangHourTv, TextView studyShiChangMinuteTv, ImageView studyShuJuIcon,
      TextView studyTimeRange, TextView studyYearTv, TextView tipOneTv, TextView tipTwoTv,
      TextView weekTv) {
    // The super call must come first. Every final field is then set once, and this set of fields
    // is fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.closeIcon = closeIcon;
    this.danWeiMinuteTip = danWeiMinuteTip;
    this.infoBigContainer = infoBigContainer;
    this.infoContainer = infoContainer;
    this.iv = iv;
    this.line = line;
    this.lookCourseContainer = lookCourseContainer;
    this.lookCourseTv = lookCourseTv;
    this.riLiDayTv = riLiDayTv;
    this.riLiMonthTv = riLiMonthTv;
    this.saveIconContainer = saveIconContainer;
    this.shareWxQuanContainer = shareWxQuanContainer;
    this.shareWxYouContainer = shareWxYouContainer;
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
   * Null is accepted, which clears the handler the layout expressions see.
   */
  public abstract void setClick(@Nullable StudyDataShareSmallDialogFragment.ProxyClick Click);

  /**
   * Returns the current content of mClick, which may be null.
   */
  @Nullable
  public StudyDataShareSmallDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates through inflate(inflater, defaultComponent) to inflateInternal with no parent and
   * attachToRoot false, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static LayoutStudyShareDataSmallDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When false, root only provides
   * layout parameters.
   */
  @NonNull
  public static LayoutStudyShareDataSmallDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStudyShareDataSmallDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyShareDataSmallDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_study_share_data_small_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStudyShareDataSmallDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyShareDataSmallDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_study_share_data_small_dialog_fragment, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating a new one.
   */
  public static LayoutStudyShareDataSmallDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyShareDataSmallDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id. No check here
    // rejects a view from another layout.
    return (LayoutStudyShareDataSmallDialogFragmentBinding)bind(component, view, R.layout.layout_study_share_data_small_dialog_fragment);
  }
}
