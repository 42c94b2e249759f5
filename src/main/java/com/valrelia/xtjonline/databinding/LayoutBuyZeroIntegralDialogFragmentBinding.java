/*
 * Declares the views and click-handler property of the zero integral dialog layout, with static
 * factories to inflate that layout or bind an already inflated view. Overloads lacking a component
 * substitute DataBindingUtil's default component. They delegate to the component-taking overloads,
 * which pass layout_buy_zero_integral_dialog_fragment to ViewDataBinding. getClick returns mClick
 * as stored, so the subclass's setClick is what fills it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment;

public abstract class LayoutBuyZeroIntegralDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the subclass's setClick can assign it; it is null until then.
   */
  @Bindable
  protected BuyZeroIntegralDialogFragment.ClickHandler mClick;

  /**
   * The local field count goes through to ViewDataBinding, and the six views are stored as given,
   * already cast to their widget types.
   */
  public LayoutBuyZeroIntegralDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView confirmBtn, LinearLayout integralContainer,
      TextView integralTv, TextView titleTip, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.integralContainer = integralContainer;
    this.integralTv = integralTv;
    this.titleTip = titleTip;
    this.titleTv = titleTv;
  }

  public abstract void setClick(@Nullable BuyZeroIntegralDialogFragment.ClickHandler click);

  @Nullable
  public BuyZeroIntegralDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutBuyZeroIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the parent; false uses the parent only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyZeroIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyZeroIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutBuyZeroIntegralDialogFragmentBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.layout_buy_zero_integral_dialog_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyZeroIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyZeroIntegralDialogFragmentBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.layout_buy_zero_integral_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutBuyZeroIntegralDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyZeroIntegralDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts it, so view must be the root of
    // that layout.
    return (LayoutBuyZeroIntegralDialogFragmentBinding)bind(component, view, com.valrelia.xtjonline.R.layout.layout_buy_zero_integral_dialog_fragment);
  }
}
