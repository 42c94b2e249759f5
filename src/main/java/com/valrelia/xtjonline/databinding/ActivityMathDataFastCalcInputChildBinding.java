/*
 * Holds final references to the views of the activity_math_data_fast_calc_input_child layout: a
 * title include, a countdown ring and label, question text, two fraction and percent answer areas,
 * and a keypad of digit, clear and submit keys. Static bind and inflate overloads give an instance
 * by wrapping a view already inflated or by inflating the layout. Each of them ends in
 * ViewDataBinding.bind or inflateInternal with that one layout id, using DataBindingUtil's default
 * component when none is passed, and casts the result to this type. A subclass passes every view
 * to the constructor, which stores each in the final field of the same name.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so the factories return the concrete binding that the data binding library pairs with
 * this layout id. The fields are only references; no text, visibility or listener is set on any of
 * them in this class.
 */
public abstract class ActivityMathDataFastCalcInputChildBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout, so its views are reached through that object's
   * own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivTimsUp;

  /**
   * The two LinearLayouts named FractionToPercent and PercentToFraction each contain the views of
   * one answer form; switching between the forms is left to the holder of the binding.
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
   * Each of the three FractionToPercent blanks has a LinearLayout container, a TextView and a
   * bottom-line View. Only the second and third also have an ImageFilterView point.
   */
  @NonNull
  public final LinearLayout layoutTvFractionToPercentFirstBlank;

  @NonNull
  public final LinearLayout layoutTvFractionToPercentSecondBlank;

  @NonNull
  public final LinearLayout layoutTvFractionToPercentThirdBlank;

  /**
   * A CircularProgressBar from the com.mikhaellopez library, declared beside the tvCountDownTimer
   * TextView. Both are only exposed here, and neither is updated in this class.
   */
  @NonNull
  public final CircularProgressBar pbCountDownTimer;

  @NonNull
  public final TextView tvCountDownTimer;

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

  /**
   * The keys tvKeyBoard0 to tvKeyBoard9 are plain TextViews, so any digit handling depends on
   * click listeners attached by whoever holds the binding.
   */
  @NonNull
  public final TextView tvKeyBoard0;

  @NonNull
  public final TextView tvKeyBoard1;

  @NonNull
  public final TextView tvKeyBoard2;

  @NonNull
  public final TextView tvKeyBoard3;

  @NonNull
  public final TextView tvKeyBoard4;

  @NonNull
  public final TextView tvKeyBoard5;

  @NonNull
  public final TextView tvKeyBoard6;

  @NonNull
  public final TextView tvKeyBoard7;

  @NonNull
  public final TextView tvKeyBoard8;

  @NonNull
  public final TextView tvKeyBoard9;

  /**
   * The clear and submit keys are TextViews like the digit keys; nothing here tells them apart
   * except the field.
   */
  @NonNull
  public final TextView tvKeyBoardClear;

  @NonNull
  public final TextView tvKeyBoardSubmit;

  @NonNull
  public final TextView tvPercentToFractionBracketEnd;

  @NonNull
  public final TextView tvPercentToFractionBracketStart;

  /**
   * The PercentToFraction form declares three denominator TextViews but only two ImageFilterView
   * points, named for the first and second denominators.
   */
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
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionPart2;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTop;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View viewBlueLine;

  @NonNull
  public final View viewFractionToPercentFirstBlankBottomLine;

  @NonNull
  public final View viewFractionToPercentSecondBlankBottomLine;

  /**
   * ImageFilterView from the ConstraintLayout utils package; here it is typed as such rather than
   * as a plain View.
   */
  @NonNull
  public final ImageFilterView viewFractionToPercentSecondBlankPoint;

  @NonNull
  public final View viewFractionToPercentThirdBlankBottomLine;

  @NonNull
  public final ImageFilterView viewFractionToPercentThirdBlankPoint;

  @NonNull
  public final View viewInputBlank;

  @NonNull
  public final ImageFilterView viewPointPercentToFractionDenominatorFirst;

  @NonNull
  public final ImageFilterView viewPointPercentToFractionDenominatorSecond;

  /**
   * After _bindingComponent, _root and _localFieldCount, the parameters follow the alphabetical
   * order of the field names. Most of them are TextView, so two swapped arguments, such as
   * tvKeyBoard1 and tvKeyBoard2, compile but leave those fields pointing at the wrong keys.
   */
  public ActivityMathDataFastCalcInputChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include, ImageView ivTimsUp,
      LinearLayout layoutFractionToPercent, LinearLayout layoutPercentToFraction,
      ConstraintLayout layoutQuestionContent, ConstraintLayout layoutQuestionTail,
      LinearLayout layoutTvFractionToPercentFirstBlank,
      LinearLayout layoutTvFractionToPercentSecondBlank,
      LinearLayout layoutTvFractionToPercentThirdBlank, CircularProgressBar pbCountDownTimer,
      TextView tvCountDownTimer, TextView tvFractionToPercentDenominator,
      TextView tvFractionToPercentEqual, TextView tvFractionToPercentFirstBlank,
      TextView tvFractionToPercentNumerator, TextView tvFractionToPercentPercent,
      TextView tvFractionToPercentSecondBlank, TextView tvFractionToPercentThirdBlank,
      TextView tvInputBlank, TextView tvKeyBoard0, TextView tvKeyBoard1, TextView tvKeyBoard2,
      TextView tvKeyBoard3, TextView tvKeyBoard4, TextView tvKeyBoard5, TextView tvKeyBoard6,
      TextView tvKeyBoard7, TextView tvKeyBoard8, TextView tvKeyBoard9, TextView tvKeyBoardClear,
      TextView tvKeyBoardSubmit, TextView tvPercentToFractionBracketEnd,
      TextView tvPercentToFractionBracketStart, TextView tvPercentToFractionDenominatorFirst,
      TextView tvPercentToFractionDenominatorSecond, TextView tvPercentToFractionDenominatorThird,
      TextView tvPercentToFractionNumerator, TextView tvPercentToFractionPercent,
      TextView tvQuestionIndex, TextView tvQuestionPart2, TextView tvQuestionTitle,
      TextView tvQuestionTop, TextView tvRightAnswer, TextView tvTotalNum, View viewBlueLine,
      View viewFractionToPercentFirstBlankBottomLine,
      View viewFractionToPercentSecondBlankBottomLine,
      ImageFilterView viewFractionToPercentSecondBlankPoint,
      View viewFractionToPercentThirdBlankBottomLine,
      ImageFilterView viewFractionToPercentThirdBlankPoint, View viewInputBlank,
      ImageFilterView viewPointPercentToFractionDenominatorFirst,
      ImageFilterView viewPointPercentToFractionDenominatorSecond) {
    // Must come first, as Java requires; the component, root and local field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Every argument is stored as given, with no null check, so the @NonNull promise on each field
    // rests on the caller.
    this.include = include;
    this.ivTimsUp = ivTimsUp;
    this.layoutFractionToPercent = layoutFractionToPercent;
    this.layoutPercentToFraction = layoutPercentToFraction;
    this.layoutQuestionContent = layoutQuestionContent;
    this.layoutQuestionTail = layoutQuestionTail;
    this.layoutTvFractionToPercentFirstBlank = layoutTvFractionToPercentFirstBlank;
    this.layoutTvFractionToPercentSecondBlank = layoutTvFractionToPercentSecondBlank;
    this.layoutTvFractionToPercentThirdBlank = layoutTvFractionToPercentThirdBlank;
    this.pbCountDownTimer = pbCountDownTimer;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvFractionToPercentDenominator = tvFractionToPercentDenominator;
    this.tvFractionToPercentEqual = tvFractionToPercentEqual;
    this.tvFractionToPercentFirstBlank = tvFractionToPercentFirstBlank;
    this.tvFractionToPercentNumerator = tvFractionToPercentNumerator;
    this.tvFractionToPercentPercent = tvFractionToPercentPercent;
    this.tvFractionToPercentSecondBlank = tvFractionToPercentSecondBlank;
    this.tvFractionToPercentThirdBlank = tvFractionToPercentThirdBlank;
    this.tvInputBlank = tvInputBlank;
    this.tvKeyBoard0 = tvKeyBoard0;
    this.tvKeyBoard1 = tvKeyBoard1;
    this.tvKeyBoard2 = tvKeyBoard2;
    this.tvKeyBoard3 = tvKeyBoard3;
    this.tvKeyBoard4 = tvKeyBoard4;
    this.tvKeyBoard5 = tvKeyBoard5;
    this.tvKeyBoard6 = tvKeyBoard6;
    this.tvKeyBoard7 = tvKeyBoard7;
    this.tvKeyBoard8 = tvKeyBoard8;
    this.tvKeyBoard9 = tvKeyBoard9;
    this.tvKeyBoardClear = tvKeyBoardClear;
    this.tvKeyBoardSubmit = tvKeyBoardSubmit;
    this.tvPercentToFractionBracketEnd = tvPercentToFractionBracketEnd;
    this.tvPercentToFractionBracketStart = tvPercentToFractionBracketStart;
    this.tvPercentToFractionDenominatorFirst = tvPercentToFractionDenominatorFirst;
    this.tvPercentToFractionDenominatorSecond = tvPercentToFractionDenominatorSecond;
    this.tvPercentToFractionDenominatorThird = tvPercentToFractionDenominatorThird;
    this.tvPercentToFractionNumerator = tvPercentToFractionNumerator;
    this.tvPercentToFractionPercent = tvPercentToFractionPercent;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionPart2 = tvQuestionPart2;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTop = tvQuestionTop;
    this.tvRightAnswer = tvRightAnswer;
    this.tvTotalNum = tvTotalNum;
    this.viewBlueLine = viewBlueLine;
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
   * Binds an existing view tree by forwarding it, with DataBindingUtil's default component, to the
   * deprecated overload below.
   */
  public static ActivityMathDataFastCalcInputChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathDataFastCalcInputChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type; any other binding
    // class would cause a ClassCastException.
    return (ActivityMathDataFastCalcInputChildBinding)bind(component, view, R.layout.activity_math_data_fast_calc_input_child);
  }

  @NonNull
  public static ActivityMathDataFastCalcInputChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflate(inflater, default component), which calls
    // inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMathDataFastCalcInputChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcInputChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case for LayoutInflater to attach it.
    return (ActivityMathDataFastCalcInputChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_input_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMathDataFastCalcInputChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy itself.
    return (ActivityMathDataFastCalcInputChildBinding)inflateInternal(inflater, R.layout.activity_math_data_fast_calc_input_child, null, false, component);
  }
}
