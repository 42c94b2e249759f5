/*
 * Declares the view fields and handler property of the integral confirm dialog layout, plus static
 * factories that inflate or bind that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component. It then delegates to the overload that takes one, which
 * calls ViewDataBinding's inflateInternal or bind with this layout's resource id. A concrete
 * subclass supplies setClick and the listener wiring.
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

import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment;

public abstract class LayoutBuyConfirmIntegralDialogFragmentBinding extends ViewDataBinding {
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
   * Handler for the dialog's buttons. It is null until setClick runs, and getClick returns it as
   * stored.
   */
  @Bindable
  protected BuyConfirmIntegralDialogFragment.IntegralClickHandler mClick;

  /**
   * The six views arrive already cast by the caller, and this constructor only stores them.
   */
  public LayoutBuyConfirmIntegralDialogFragmentBinding(Object _bindingComponent, View _root,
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

  public abstract void setClick(@Nullable BuyConfirmIntegralDialogFragment.IntegralClickHandler click);

  @Nullable
  public BuyConfirmIntegralDialogFragment.IntegralClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutBuyConfirmIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is added to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyConfirmIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyConfirmIntegralDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutBuyConfirmIntegralDialogFragmentBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.layout_buy_confirm_integral_dialog_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyConfirmIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyConfirmIntegralDialogFragmentBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.layout_buy_confirm_integral_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutBuyConfirmIntegralDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyConfirmIntegralDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built for view, and the result is cast to
    // this type. So view must be the root of layout_buy_confirm_integral_dialog_fragment.
    return (LayoutBuyConfirmIntegralDialogFragmentBinding)bind(component, view, com.valrelia.xtjonline.R.layout.layout_buy_confirm_integral_dialog_fragment);
  }
}
