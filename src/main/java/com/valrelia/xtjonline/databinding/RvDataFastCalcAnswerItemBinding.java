/*
 * Gives typed access to the views of rv_data_fast_calc_answer_item. inflate and bind produce a
 * binding for that layout, and the protected constructor keeps seven views as public final fields.
 * The overloads without a component forward with DataBindingUtil.getDefaultComponent().
 * RvDataFastCalcAnswerItemBindingImpl is the subclass that finds these views by id and passes them
 * in.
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

public abstract class RvDataFastCalcAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFraction;

  /**
   * A child view with id root_view, per the Impl's id map; it is not the layout root, which
   * getRoot() returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerKey;

  @NonNull
  public final TextView tvDenominator;

  @NonNull
  public final TextView tvNumerator;

  @NonNull
  public final View viewBg;

  /**
   * The order of the view parameters must match the Impl's super call, which passes bindings slots
   * 1 to 7 in this order.
   */
  protected RvDataFastCalcAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFraction, View rootView, TextView tvAnswerContent, TextView tvAnswerKey, TextView tvDenominator, TextView tvNumerator, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFraction = llFraction;
    this.rootView = rootView;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerKey = tvAnswerKey;
    this.tvDenominator = tvDenominator;
    this.tvNumerator = tvNumerator;
    this.viewBg = viewBg;
  }

  @NonNull
  public static RvDataFastCalcAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFastCalcAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for both three-argument forms: root and attachToRoot go unchanged to
    // inflateInternal.
    return ViewDataBinding.<RvDataFastCalcAnswerItemBinding>inflateInternal(inflater, R.layout.rv_data_fast_calc_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDataFastCalcAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFastCalcAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a detached view with no parent layout parameters.
    return ViewDataBinding.<RvDataFastCalcAnswerItemBinding>inflateInternal(inflater, R.layout.rv_data_fast_calc_answer_item, null, false, component);
  }

  public static RvDataFastCalcAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataFastCalcAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout instead of inflating a new one.
    return (RvDataFastCalcAnswerItemBinding)bind(component, view, R.layout.rv_data_fast_calc_answer_item);
  }
}
