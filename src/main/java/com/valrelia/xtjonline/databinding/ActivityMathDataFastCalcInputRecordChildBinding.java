/*
 * Holds one public reference for each view with an id in the
 * activity_math_data_fast_calc_input_record_child layout, so callers reach them without
 * findViewById lookups. Instances come only from the static factories. The inflate overloads build
 * a new view tree from the layout resource, and the bind overloads wrap a tree that was already
 * inflated. Both paths end in the ViewDataBinding base, which fills these fields through the
 * constructor. Overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated forms, which are the only methods here that name the layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityMathDataFastCalcInputRecordChildBinding extends ViewDataBinding {
  /**
   * Nested binding for the included common title layout. Views inside that include are reached
   * through this object and are not copied into fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  /**
   * layoutFractionToPercent and layoutPercentToFraction are sibling containers. This class only
   * exposes them and sets no visibility or content on either.
   */
  @NonNull
  public final LinearLayout layoutFractionToPercent;

  @NonNull
  public final LinearLayout layoutPercentToFraction;

  @NonNull
  public final ConstraintLayout layoutQuestionContent;

  @NonNull
  public final ConstraintLayout layoutQuestionTail;

  /**
   * These three containers each wrap one blank TextView and its underline view, which are declared
   * further down under matching names.
   */
  @NonNull
  public final LinearLayout layoutTvFractionToPercentFirstBlank;

  @NonNull
  public final LinearLayout layoutTvFractionToPercentSecondBlank;

  @NonNull
  public final LinearLayout layoutTvFractionToPercentThirdBlank;

  @NonNull
  public final TextView tvFractionToPercentDenominator;

  @NonNull
  public final TextView tvFractionToPercentEqual;

  @NonNull
  public final TextView tvFractionToPercentFirstBlank;

  @NonNull
  public final TextView tvFractionToPercentNumerator;

  @NonNull
  public final TextView tvFractionToPercentPercent;

  @NonNull
  public final TextView tvFractionToPercentSecondBlank;

  @NonNull
  public final TextView tvFractionToPercentThirdBlank;

  @NonNull
  public final TextView tvInputBlank;

  @NonNull
  public final TextView tvPercentToFractionBracketEnd;

  @NonNull
  public final TextView tvPercentToFractionBracketStart;

  @NonNull
  public final TextView tvPercentToFractionDenominatorFirst;

  @NonNull
  public final TextView tvPercentToFractionDenominatorSecond;

  @NonNull
  public final TextView tvPercentToFractionDenominatorThird;

  @NonNull
  public final TextView tvPercentToFractionNumerator;

  @NonNull
  public final TextView tvPercentToFractionPercent;

  @NonNull
  public final TextView tvQuestionPart2;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTop;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final View viewFractionToPercentFirstBlankBottomLine;

  @NonNull
  public final View viewFractionToPercentSecondBlankBottomLine;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package and not from android.widget, so
   * these fields depend on the constraintlayout library.
   */
  @NonNull
  public final ImageFilterView viewFractionToPercentSecondBlankPoint;

  @NonNull
  public final View viewFractionToPercentThirdBlankBottomLine;

  @NonNull
  public final ImageFilterView viewFractionToPercentThirdBlankPoint;

  /**
   * viewInputBlank is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewInputBlank;

  @NonNull
  public final ImageFilterView viewPointPercentToFractionDenominatorFirst;

  @NonNull
  public final ImageFilterView viewPointPercentToFractionDenominatorSecond;

  /**
   * The constructor takes every view in the same order as the field list, after the three base
   * arguments. Many parameters share a type, such as the many TextViews, so two of them can be
   * swapped without any compile error. The argument order must therefore match the field order
   * exactly.
   */
  public ActivityMathDataFastCalcInputRecordChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include,
      LinearLayout layoutFractionToPercent, LinearLayout layoutPercentToFraction,
      ConstraintLayout layoutQuestionContent, ConstraintLayout layoutQuestionTail,
      LinearLayout layoutTvFractionToPercentFirstBlank,
      LinearLayout layoutTvFractionToPercentSecondBlank,
      LinearLayout layoutTvFractionToPercentThirdBlank, TextView tvFractionToPercentDenominator,
      TextView tvFractionToPercentEqual, TextView tvFractionToPercentFirstBlank,
      TextView tvFractionToPercentNumerator, TextView tvFractionToPercentPercent,
      TextView tvFractionToPercentSecondBlank, TextView tvFractionToPercentThirdBlank,
      TextView tvInputBlank, TextView tvPercentToFractionBracketEnd,
      TextView tvPercentToFractionBracketStart, TextView tvPercentToFractionDenominatorFirst,
      TextView tvPercentToFractionDenominatorSecond,
      TextView tvPercentToFractionDenominatorThird, TextView tvPercentToFractionNumerator,
      TextView tvPercentToFractionPercent, TextView tvQuestionPart2, TextView tvQuestionTitle,
      TextView tvQuestionTop, TextView tvRightAnswer, View viewFractionToPercentFirstBlankBottomLine,
      View viewFractionToPercentSecondBlankBottomLine,
      ImageFilterView viewFractionToPercentSecondBlankPoint,
      View viewFractionToPercentThirdBlankBottomLine,
      ImageFilterView viewFractionToPercentThirdBlankPoint, View viewInputBlank,
      ImageFilterView viewPointPercentToFractionDenominatorFirst,
      ImageFilterView viewPointPercentToFractionDenominatorSecond) {
    // Java requires the base constructor to run first. It keeps the root view and
    // _localFieldCount, which sets how many observable local fields the binding tracks for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutFractionToPercent = layoutFractionToPercent;
    this.layoutPercentToFraction = layoutPercentToFraction;
    this.layoutQuestionContent = layoutQuestionContent;
    this.layoutQuestionTail = layoutQuestionTail;
    this.layoutTvFractionToPercentFirstBlank = layoutTvFractionToPercentFirstBlank;
    this.layoutTvFractionToPercentSecondBlank = layoutTvFractionToPercentSecondBlank;
    this.layoutTvFractionToPercentThirdBlank = layoutTvFractionToPercentThirdBlank;
    this.tvFractionToPercentDenominator = tvFractionToPercentDenominator;
    this.tvFractionToPercentEqual = tvFractionToPercentEqual;
    this.tvFractionToPercentFirstBlank = tvFractionToPercentFirstBlank;
    this.tvFractionToPercentNumerator = tvFractionToPercentNumerator;
    this.tvFractionToPercentPercent = tvFractionToPercentPercent;
    this.tvFractionToPercentSecondBlank = tvFractionToPercentSecondBlank;
    this.tvFractionToPercentThirdBlank = tvFractionToPercentThirdBlank;
    this.tvInputBlank = tvInputBlank;
    this.tvPercentToFractionBracketEnd = tvPercentToFractionBracketEnd;
    this.tvPercentToFractionBracketStart = tvPercentToFractionBracketStart;
    this.tvPercentToFractionDenominatorFirst = tvPercentToFractionDenominatorFirst;
    this.tvPercentToFractionDenominatorSecond = tvPercentToFractionDenominatorSecond;
    this.tvPercentToFractionDenominatorThird = tvPercentToFractionDenominatorThird;
    this.tvPercentToFractionNumerator = tvPercentToFractionNumerator;
    this.tvPercentToFractionPercent = tvPercentToFractionPercent;
    this.tvQuestionPart2 = tvQuestionPart2;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTop = tvQuestionTop;
    this.tvRightAnswer = tvRightAnswer;
    this.viewFractionToPercentFirstBlankBottomLine = viewFractionToPercentFirstBlankBottomLine;
    this.viewFractionToPercentSecondBlankBottomLine = viewFractionToPercentSecondBlankBottomLine;
    this.viewFractionToPercentSecondBlankPoint = viewFractionToPercentSecondBlankPoint;
    this.viewFractionToPercentThirdBlankBottomLine = viewFractionToPercentThirdBlankBottomLine;
    this.viewFractionToPercentThirdBlankPoint = viewFractionToPercentThirdBlankPoint;
    this.viewInputBlank = viewInputBlank;
    this.viewPointPercentToFractionDenominatorFirst = viewPointPercentToFractionDenominatorFirst;
    this.viewPointPercentToFractionDenominatorSecond = viewPointPercentToFractionDenominatorSecond;
  }

  /**
   * Wraps a view tree already inflated from this layout, using the component set through
   * DataBindingUtil.setDefaultComponent. That default is null when none was set.
   */
  public static ActivityMathDataFastCalcInputRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathDataFastCalcInputRecordChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind creating the binding that belongs to this layout id. The
    // view passed in must therefore be the root of this layout.
    return (ActivityMathDataFastCalcInputRecordChildBinding)bind(component, view, R.layout.activity_math_data_fast_calc_input_record_child);
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters for the new tree's root view.
   * When attachToRoot is true, the tree is also added to root.
   */
  @NonNull
  public static ActivityMathDataFastCalcInputRecordChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcInputRecordChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflating overload ends here or in the two-argument component form, and both call
    // inflateInternal with this layout id.
    return (ActivityMathDataFastCalcInputRecordChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_input_record_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMathDataFastCalcInputRecordChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout's root view therefore gets no parent layout parameters
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcInputRecordChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false explicitly, because a null parent cannot be attached to.
    return (ActivityMathDataFastCalcInputRecordChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_input_record_child, null, false, component);
  }
}
