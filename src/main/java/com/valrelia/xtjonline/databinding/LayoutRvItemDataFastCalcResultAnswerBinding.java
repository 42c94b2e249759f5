/*
 * Gives typed access to the six views of the layout_rv_item_data_fast_calc_result_answer layout.
 * These are a LinearLayout holding a fraction, four text views for the answer key, answer content,
 * numerator and denominator, and a divider view. Every inflate and bind overload sends this layout
 * id to ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are final and filled once by the protected constructor from views a subclass has
 * found.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemDataFastCalcResultAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFraction;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerKey;

  @NonNull
  public final TextView tvDenominator;

  @NonNull
  public final TextView tvNumerator;

  @NonNull
  public final View viewFractionDivider;

  /**
   * Keeps all six located views. _localFieldCount goes to the base class as its observed-field
   * count.
   */
  protected LayoutRvItemDataFastCalcResultAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFraction, TextView tvAnswerContent, TextView tvAnswerKey, TextView tvDenominator, TextView tvNumerator, View viewFractionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFraction = llFraction;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerKey = tvAnswerKey;
    this.tvDenominator = tvDenominator;
    this.tvNumerator = tvNumerator;
    this.viewFractionDivider = viewFractionDivider;
  }

  /**
   * When attachToRoot is true the new tree is added to root. Otherwise root, when given, only
   * shapes the layout parameters.
   */
  @NonNull
  public static LayoutRvItemDataFastCalcResultAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and returns inflateInternal's binding for the answer layout.
   */
  @NonNull
  @Deprecated
  public static LayoutRvItemDataFastCalcResultAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvItemDataFastCalcResultAnswerBinding>inflateInternal(inflater, R.layout.layout_rv_item_data_fast_calc_result_answer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root is detached until the caller adds it.
   */
  @NonNull
  public static LayoutRvItemDataFastCalcResultAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemDataFastCalcResultAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvItemDataFastCalcResultAnswerBinding>inflateInternal(inflater, R.layout.layout_rv_item_data_fast_calc_result_answer, null, false, component);
  }

  /**
   * Only a view inflated from the answer layout can be wrapped here, because the overload below
   * passes that id.
   */
  public static LayoutRvItemDataFastCalcResultAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemDataFastCalcResultAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvItemDataFastCalcResultAnswerBinding)bind(component, view, R.layout.layout_rv_item_data_fast_calc_result_answer);
  }
}
