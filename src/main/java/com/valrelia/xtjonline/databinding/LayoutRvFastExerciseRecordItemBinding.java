/*
 * Holds typed references to the views of the layout_rv_fast_exercise_record_item layout and gives
 * static ways to obtain them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that was already
 * inflated from it. In both cases the data binding library builds the concrete subclass, which
 * fills every field through the protected constructor. The fields are final and set once, so a
 * holder keeps the same view objects for its whole life.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

/**
 * Abstract so that callers depend only on the view fields and the factory methods.
 * LayoutRvFastExerciseRecordItemBindingImpl supplies the constructor arguments and the rebinding
 * logic.
 */
public abstract class LayoutRvFastExerciseRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutFractionToPercent;

  @NonNull
  public final ConstraintLayout layoutPercentToFraction;

  @NonNull
  public final ConstraintLayout layoutQuestionTail;

  @NonNull
  public final ConstraintLayout layoutTvFractionToPercentFirstBlank;

  @NonNull
  public final ConstraintLayout layoutTvFractionToPercentSecondBlank;

  @NonNull
  public final ConstraintLayout layoutTvFractionToPercentThirdBlank;

  @NonNull
  public final ConstraintLayout layoutTwoFraction;

  /**
   * The two RecyclerView fields are only references; nothing in this class gives them an adapter
   * or a layout manager.
   */
  @NonNull
  public final RecyclerView rvDataFastCalcQuestion;

  @NonNull
  public final RecyclerView rvMultiFractionCompare;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstDenominator;

  @NonNull
  public final TextView tvFirstNumerator;

  @NonNull
  public final TextView tvFractionToPercentDenominator;

  @NonNull
  public final TextView tvFractionToPercentEqual;

  @NonNull
  public final TextView tvFractionToPercentNumerator;

  @NonNull
  public final TextView tvFractionToPercentPercent;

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
  public final TextView tvRightWrongStatus;

  @NonNull
  public final TextView tvSecondDenominator;

  @NonNull
  public final TextView tvSecondNumerator;

  @NonNull
  public final TextView tvTextQuestion;

  @NonNull
  public final View viewForClick;

  @NonNull
  public final View viewFractionToPercentSecondBlankPoint;

  @NonNull
  public final View viewFractionToPercentThirdBlankPoint;

  @NonNull
  public final View viewPointPercentToFractionDenominatorFirst;

  @NonNull
  public final View viewPointPercentToFractionDenominatorSecond;

  /**
   * Parameters come in the same order in which the subclass reads them from its bindings array,
   * slots 1 to 34. Adding, removing or reordering one must be matched there, or views land in the
   * wrong fields or fail their casts.
   */
  protected LayoutRvFastExerciseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, ConstraintLayout layoutFractionToPercent, ConstraintLayout layoutPercentToFraction, ConstraintLayout layoutQuestionTail, ConstraintLayout layoutTvFractionToPercentFirstBlank, ConstraintLayout layoutTvFractionToPercentSecondBlank, ConstraintLayout layoutTvFractionToPercentThirdBlank, ConstraintLayout layoutTwoFraction, RecyclerView rvDataFastCalcQuestion, RecyclerView rvMultiFractionCompare, TextView tvDate, TextView tvFirstDenominator, TextView tvFirstNumerator, TextView tvFractionToPercentDenominator, TextView tvFractionToPercentEqual, TextView tvFractionToPercentNumerator, TextView tvFractionToPercentPercent, TextView tvPercentToFractionDenominatorFirst, TextView tvPercentToFractionDenominatorSecond, TextView tvPercentToFractionDenominatorThird, TextView tvPercentToFractionNumerator, TextView tvPercentToFractionPercent, TextView tvQuestionPart2, TextView tvQuestionTitle, TextView tvQuestionTop, TextView tvRightWrongStatus, TextView tvSecondDenominator, TextView tvSecondNumerator, TextView tvTextQuestion, View viewForClick, View viewFractionToPercentSecondBlankPoint, View viewFractionToPercentThirdBlankPoint, View viewPointPercentToFractionDenominatorFirst, View viewPointPercentToFractionDenominatorSecond) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment runs once, here, which is why the public fields can be final.
    this.ivStatus = ivStatus;
    this.layoutFractionToPercent = layoutFractionToPercent;
    this.layoutPercentToFraction = layoutPercentToFraction;
    this.layoutQuestionTail = layoutQuestionTail;
    this.layoutTvFractionToPercentFirstBlank = layoutTvFractionToPercentFirstBlank;
    this.layoutTvFractionToPercentSecondBlank = layoutTvFractionToPercentSecondBlank;
    this.layoutTvFractionToPercentThirdBlank = layoutTvFractionToPercentThirdBlank;
    this.layoutTwoFraction = layoutTwoFraction;
    this.rvDataFastCalcQuestion = rvDataFastCalcQuestion;
    this.rvMultiFractionCompare = rvMultiFractionCompare;
    this.tvDate = tvDate;
    this.tvFirstDenominator = tvFirstDenominator;
    this.tvFirstNumerator = tvFirstNumerator;
    this.tvFractionToPercentDenominator = tvFractionToPercentDenominator;
    this.tvFractionToPercentEqual = tvFractionToPercentEqual;
    this.tvFractionToPercentNumerator = tvFractionToPercentNumerator;
    this.tvFractionToPercentPercent = tvFractionToPercentPercent;
    this.tvPercentToFractionDenominatorFirst = tvPercentToFractionDenominatorFirst;
    this.tvPercentToFractionDenominatorSecond = tvPercentToFractionDenominatorSecond;
    this.tvPercentToFractionDenominatorThird = tvPercentToFractionDenominatorThird;
    this.tvPercentToFractionNumerator = tvPercentToFractionNumerator;
    this.tvPercentToFractionPercent = tvPercentToFractionPercent;
    this.tvQuestionPart2 = tvQuestionPart2;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTop = tvQuestionTop;
    this.tvRightWrongStatus = tvRightWrongStatus;
    this.tvSecondDenominator = tvSecondDenominator;
    this.tvSecondNumerator = tvSecondNumerator;
    this.tvTextQuestion = tvTextQuestion;
    this.viewForClick = viewForClick;
    this.viewFractionToPercentSecondBlankPoint = viewFractionToPercentSecondBlankPoint;
    this.viewFractionToPercentThirdBlankPoint = viewFractionToPercentThirdBlankPoint;
    this.viewPointPercentToFractionDenominatorFirst = viewPointPercentToFractionDenominatorFirst;
    this.viewPointPercentToFractionDenominatorSecond = viewPointPercentToFractionDenominatorSecond;
  }

  /**
   * root may be null. A non-null root supplies layout parameters for the inflated view, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static LayoutRvFastExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the library's default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated form that takes an explicit component; the three-argument overload
   * above funnels into it.
   */
  @NonNull
  @Deprecated
  public static LayoutRvFastExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<LayoutRvFastExerciseRecordItemBinding>inflateInternal(inflater, R.layout.layout_rv_fast_exercise_record_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutRvFastExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvFastExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false is the same as the case above, passed straight to
    // inflateInternal.
    return ViewDataBinding.<LayoutRvFastExerciseRecordItemBinding>inflateInternal(inflater, R.layout.layout_rv_fast_exercise_record_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_rv_fast_exercise_record_item, using the default
   * component.
   */
  public static LayoutRvFastExerciseRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvFastExerciseRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up or creates the binding for the view and this layout id. The cast
    // assumes the view really came from this layout.
    return (LayoutRvFastExerciseRecordItemBinding)bind(component, view, R.layout.layout_rv_fast_exercise_record_item);
  }
}
