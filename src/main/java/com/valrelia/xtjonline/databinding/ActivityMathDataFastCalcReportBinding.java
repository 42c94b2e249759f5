/*
 * Gives typed, direct access to the views of the activity_math_data_fast_calc_report layout. The
 * inflate overloads create the tree from the layout resource, and the bind overloads wrap a tree
 * that already exists. Both routes reach the ViewDataBinding base, which passes every view into
 * the constructor, and the fields then stay fixed for the life of the binding. Calls without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which are the
 * only methods here that name the layout id.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityMathDataFastCalcReportBinding extends ViewDataBinding {
  /**
   * Nested binding for the included common title layout. Its views are reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  /**
   * ivDataImg is an ImageFilterView from the ConstraintLayout utils package, while the other
   * images are plain ImageViews. Code that loads images into it can still treat it as an
   * ImageView.
   */
  @NonNull
  public final ImageFilterView ivDataImg;

  @NonNull
  public final ImageView ivFinishTime;

  @NonNull
  public final ImageView ivRightPercent;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutFinishTimeAndRightPercent;

  /**
   * layoutRecommandData is the only ConstraintLayout field and groups several of the data views
   * declared after it.
   */
  @NonNull
  public final ConstraintLayout layoutRecommandData;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvEvaluate;

  /**
   * Values and their units are separate TextViews, such as tvFinishTime with tvFinishTimeUnit. A
   * number can therefore be set without rewriting its unit text.
   */
  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFinishTimeUnit;

  @NonNull
  public final TextView tvRightPercentNum;

  @NonNull
  public final TextView tvRightPercentNumUnit;

  @NonNull
  public final TextView tvStartNewPractice;

  @NonNull
  public final TextView tvWatchData;

  @NonNull
  public final TextView tvWatchPeopleNums;

  @NonNull
  public final View viewDataBlueLine;

  @NonNull
  public final View viewDataTopBg;

  /**
   * Arguments follow the field list in order after the three base arguments. Ten of them are
   * TextViews, so a reordering would compile and silently bind the wrong views.
   */
  public ActivityMathDataFastCalcReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include, ImageFilterView ivDataImg,
      ImageView ivFinishTime, ImageView ivRightPercent, ImageView ivStars, ImageView ivTopBg,
      LinearLayout layoutFinishTimeAndRightPercent, ConstraintLayout layoutRecommandData,
      TextView tvDataName, TextView tvDataTitle, TextView tvEvaluate, TextView tvFinishTime,
      TextView tvFinishTimeUnit, TextView tvRightPercentNum, TextView tvRightPercentNumUnit,
      TextView tvStartNewPractice, TextView tvWatchData, TextView tvWatchPeopleNums,
      View viewDataBlueLine, View viewDataTopBg) {
    // The base constructor runs first, as Java requires. It stores the root and uses
    // _localFieldCount to size the set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivDataImg = ivDataImg;
    this.ivFinishTime = ivFinishTime;
    this.ivRightPercent = ivRightPercent;
    this.ivStars = ivStars;
    this.ivTopBg = ivTopBg;
    this.layoutFinishTimeAndRightPercent = layoutFinishTimeAndRightPercent;
    this.layoutRecommandData = layoutRecommandData;
    this.tvDataName = tvDataName;
    this.tvDataTitle = tvDataTitle;
    this.tvEvaluate = tvEvaluate;
    this.tvFinishTime = tvFinishTime;
    this.tvFinishTimeUnit = tvFinishTimeUnit;
    this.tvRightPercentNum = tvRightPercentNum;
    this.tvRightPercentNumUnit = tvRightPercentNumUnit;
    this.tvStartNewPractice = tvStartNewPractice;
    this.tvWatchData = tvWatchData;
    this.tvWatchPeopleNums = tvWatchPeopleNums;
    this.viewDataBlueLine = viewDataBlueLine;
    this.viewDataTopBg = viewDataTopBg;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null when none was registered.
   */
  public static ActivityMathDataFastCalcReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathDataFastCalcReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the activity_math_data_fast_calc_report layout.
    return (ActivityMathDataFastCalcReportBinding)bind(component, view, R.layout.activity_math_data_fast_calc_report);
  }

  @NonNull
  public static ActivityMathDataFastCalcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root provides layout parameters, and attachToRoot decides
    // whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMathDataFastCalcReportBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMathDataFastCalcReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null with false is the only consistent pair, because a tree cannot be attached to a missing
    // parent.
    return (ActivityMathDataFastCalcReportBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_report, null, false, component);
  }
}
