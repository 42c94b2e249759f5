/*
 * Holds thirteen typed view references for the complex-question item of the fast-calculation
 * screen and provides static bind and inflate factories for
 * rv_item_layout_data_fast_calc_complex_question. The concrete binding resolves each view from its
 * slot array and passes them all through the public constructor. Callers that omit a component get
 * DataBindingUtil's default one, passed through the deprecated overloads that cast the result to
 * this type. The class stores only references and sets no text or visibility itself.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvItemLayoutDataFastCalcComplexQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadicalSign;

  @NonNull
  public final ConstraintLayout layoutRadicalSign;

  @NonNull
  public final LinearLayout llFraction;

  @NonNull
  public final LinearLayout llFractionRadical;

  @NonNull
  public final RelativeLayout rlTwoFractionCompareStatus;

  @NonNull
  public final TextView tvDenominator;

  @NonNull
  public final TextView tvDenominatorRadical;

  @NonNull
  public final TextView tvNormalText;

  @NonNull
  public final TextView tvNumerator;

  @NonNull
  public final TextView tvNumeratorRadical;

  @NonNull
  public final TextView tvRadicalNum;

  @NonNull
  public final TextView tvTwoFractionCompareStatus;

  @NonNull
  public final View viewRadicalSignTopLine;

  /**
   * Parameters are ordered alphabetically by field name, and the concrete class must pass slots in
   * that order; ivRadicalSign comes first and receives slot 8, and viewRadicalSignTopLine comes
   * last and receives slot 10.
   */
  public RvItemLayoutDataFastCalcComplexQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRadicalSign, ConstraintLayout layoutRadicalSign,
      LinearLayout llFraction, LinearLayout llFractionRadical,
      RelativeLayout rlTwoFractionCompareStatus, TextView tvDenominator,
      TextView tvDenominatorRadical, TextView tvNormalText, TextView tvNumerator,
      TextView tvNumeratorRadical, TextView tvRadicalNum, TextView tvTwoFractionCompareStatus,
      View viewRadicalSignTopLine) {
    // The count passed up is the number of observable fields the subclass tracks; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadicalSign = ivRadicalSign;
    this.layoutRadicalSign = layoutRadicalSign;
    this.llFraction = llFraction;
    this.llFractionRadical = llFractionRadical;
    this.rlTwoFractionCompareStatus = rlTwoFractionCompareStatus;
    this.tvDenominator = tvDenominator;
    this.tvDenominatorRadical = tvDenominatorRadical;
    this.tvNormalText = tvNormalText;
    this.tvNumerator = tvNumerator;
    this.tvNumeratorRadical = tvNumeratorRadical;
    this.tvRadicalNum = tvRadicalNum;
    this.tvTwoFractionCompareStatus = tvTwoFractionCompareStatus;
    this.viewRadicalSignTopLine = viewRadicalSignTopLine;
  }

  public static RvItemLayoutDataFastCalcComplexQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemLayoutDataFastCalcComplexQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLayoutDataFastCalcComplexQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (RvItemLayoutDataFastCalcComplexQuestionBinding)ViewDataBinding.bind(component, view, R.layout.rv_item_layout_data_fast_calc_complex_question);
  }

  @Deprecated
  @NonNull
  public static RvItemLayoutDataFastCalcComplexQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RvItemLayoutDataFastCalcComplexQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_layout_data_fast_calc_complex_question, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLayoutDataFastCalcComplexQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemLayoutDataFastCalcComplexQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return an unattached tree with no parent-derived layout parameters.
    return (RvItemLayoutDataFastCalcComplexQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_layout_data_fast_calc_complex_question, null, false, component);
  }
}
