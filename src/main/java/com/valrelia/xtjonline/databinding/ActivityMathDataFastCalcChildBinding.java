/*
 * Holds final references to the views of the activity_math_data_fast_calc_child layout and offers
 * static ways to get an instance, either by binding a view that is already inflated or by
 * inflating the layout. Every bind and inflate overload ends in the ViewDataBinding helper bind or
 * inflateInternal with that one layout id, using DataBindingUtil's default component when the
 * caller passes none. The result is then cast to this type. A subclass supplies the views through
 * the constructor, which stores each one exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so the static factories below return whatever concrete binding the data binding
 * library pairs with this layout id.
 */
public abstract class ActivityMathDataFastCalcChildBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a plain View, so the views of the included title layout
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivTimsUp;

  @NonNull
  public final ConstraintLayout layoutQuestionContent;

  @NonNull
  public final LinearLayout layoutTwoFraction;

  @NonNull
  public final CircularProgressBar pbCountDownTimer;

  /**
   * No adapter or layout manager is set on either RecyclerView in this class, so the owner of the
   * binding must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final RecyclerView rvMultiFractionCompare;

  @NonNull
  public final TextView tvCountDownTimer;

  @NonNull
  public final TextView tvFirstDenominator;

  @NonNull
  public final TextView tvFirstNumerator;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSecondDenominator;

  @NonNull
  public final TextView tvSecondNumerator;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTwoFractionCompareStatus;

  @NonNull
  public final View viewBlueLine;

  /**
   * Parameters after the first three follow the alphabetical order of the fields. Most share the
   * type TextView, so two swapped arguments still compile but wire the wrong views.
   */
  public ActivityMathDataFastCalcChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include, ImageView ivTimsUp,
      ConstraintLayout layoutQuestionContent, LinearLayout layoutTwoFraction,
      CircularProgressBar pbCountDownTimer, RecyclerView rvAnswers,
      RecyclerView rvMultiFractionCompare, TextView tvCountDownTimer, TextView tvFirstDenominator,
      TextView tvFirstNumerator, TextView tvNextQuestion, TextView tvQuestion,
      TextView tvQuestionIndex, TextView tvQuestionTitle, TextView tvSecondDenominator,
      TextView tvSecondNumerator, TextView tvTotalNum, TextView tvTwoFractionCompareStatus,
      View viewBlueLine) {
    // Must run first, as Java requires; the component, root and local field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check, so every @NonNull field holds only if
    // the caller passes non-null views.
    this.include = include;
    this.ivTimsUp = ivTimsUp;
    this.layoutQuestionContent = layoutQuestionContent;
    this.layoutTwoFraction = layoutTwoFraction;
    this.pbCountDownTimer = pbCountDownTimer;
    this.rvAnswers = rvAnswers;
    this.rvMultiFractionCompare = rvMultiFractionCompare;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvFirstDenominator = tvFirstDenominator;
    this.tvFirstNumerator = tvFirstNumerator;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSecondDenominator = tvSecondDenominator;
    this.tvSecondNumerator = tvSecondNumerator;
    this.tvTotalNum = tvTotalNum;
    this.tvTwoFractionCompareStatus = tvTwoFractionCompareStatus;
    this.viewBlueLine = viewBlueLine;
  }

  /**
   * Binds an existing view tree by handing it, with DataBindingUtil's default component, to the
   * deprecated overload below.
   */
  public static ActivityMathDataFastCalcChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathDataFastCalcChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this type for this layout id; any other binding type
    // would raise ClassCastException here.
    return (ActivityMathDataFastCalcChildBinding)bind(component, view, R.layout.activity_math_data_fast_calc_child);
  }

  @NonNull
  public static ActivityMathDataFastCalcChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflate(inflater, default component), which calls
    // inflateInternal with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMathDataFastCalcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMathDataFastCalcChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, and the
    // caller must add it to a hierarchy itself.
    return (ActivityMathDataFastCalcChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_child, null, false, component);
  }
}
