/*
 * Exposes the views of the activity_math_data_fast_calc_record_child layout as public final
 * fields. Instances are obtained through the static bind and inflate factories, which hand off to
 * the ViewDataBinding base with this layout id. Overloads without a component use
 * DataBindingUtil's default component. The common title views are reached through the nested
 * include binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

/**
 * Abstract, so instances come only from the factories below. Each field is set once in the
 * constructor and is never null.
 */
public abstract class ActivityMathDataFastCalcRecordChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutQuestionContent;

  @NonNull
  public final LinearLayout layoutTwoFraction;

  /**
   * These two RecyclerViews are only exposed here. No adapter or layout manager is set on either,
   * so a list stays empty until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final RecyclerView rvMultiFractionCompare;

  /**
   * The four numerator and denominator TextViews sit together with layoutTwoFraction. This class
   * writes no text to any of them.
   */
  @NonNull
  public final TextView tvFirstDenominator;

  @NonNull
  public final TextView tvFirstNumerator;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSecondDenominator;

  @NonNull
  public final TextView tvSecondNumerator;

  @NonNull
  public final TextView tvTwoFractionCompareStatus;

  /**
   * Parameters follow field order after the three base arguments. Six of them are TextViews, so a
   * swap would still compile, and the order has to be kept in step with the fields.
   */
  public ActivityMathDataFastCalcRecordChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include,
      ConstraintLayout layoutQuestionContent, LinearLayout layoutTwoFraction,
      RecyclerView rvAnswers, RecyclerView rvMultiFractionCompare, TextView tvFirstDenominator,
      TextView tvFirstNumerator, TextView tvQuestion, TextView tvQuestionTitle,
      TextView tvSecondDenominator, TextView tvSecondNumerator, TextView tvTwoFractionCompareStatus) {
    // Must come first. The base keeps the root view and sizes its observer tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutQuestionContent = layoutQuestionContent;
    this.layoutTwoFraction = layoutTwoFraction;
    this.rvAnswers = rvAnswers;
    this.rvMultiFractionCompare = rvMultiFractionCompare;
    this.tvFirstDenominator = tvFirstDenominator;
    this.tvFirstNumerator = tvFirstNumerator;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSecondDenominator = tvSecondDenominator;
    this.tvSecondNumerator = tvSecondNumerator;
    this.tvTwoFractionCompareStatus = tvTwoFractionCompareStatus;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  public static ActivityMathDataFastCalcRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathDataFastCalcRecordChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_math_data_fast_calc_record_child for the cast to hold.
    return (ActivityMathDataFastCalcRecordChildBinding)bind(component, view, R.layout.activity_math_data_fast_calc_record_child);
  }

  @NonNull
  public static ActivityMathDataFastCalcRecordChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. With attachToRoot true, the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcRecordChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityMathDataFastCalcRecordChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_record_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMathDataFastCalcRecordChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcRecordChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters are applied, and attachToRoot must be false.
    return (ActivityMathDataFastCalcRecordChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_record_child, null, false, component);
  }
}
