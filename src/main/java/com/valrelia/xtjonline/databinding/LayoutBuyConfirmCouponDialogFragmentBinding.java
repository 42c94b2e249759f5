/*
 * Declares the views of the coupon purchase-confirmation dialog together with a bindable
 * CouponClickHandler. It provides static factories that inflate that layout or bind an existing
 * view to it. The handler lives in mClick; it is written through the abstract setClick and read
 * back by getClick. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated versions. Those pass the coupon layout id to ViewDataBinding and cast the result.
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

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCouponDialogFragment;

public abstract class LayoutBuyConfirmCouponDialogFragmentBinding extends ViewDataBinding {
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

  @Bindable
  protected BuyConfirmCouponDialogFragment.CouponClickHandler mClick;

  /**
   * Stores the six views unchanged; this abstract class attaches no listeners or text.
   */
  public LayoutBuyConfirmCouponDialogFragmentBinding(Object _bindingComponent, View _root,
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

  public static LayoutBuyConfirmCouponDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyConfirmCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyConfirmCouponDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyConfirmCouponDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the coupon layout, not of another dialog.
    return (LayoutBuyConfirmCouponDialogFragmentBinding)bind(component, view, R.layout.layout_buy_confirm_coupon_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyConfirmCouponDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBuyConfirmCouponDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_buy_confirm_coupon_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyConfirmCouponDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree that the caller must place itself.
    return (LayoutBuyConfirmCouponDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_buy_confirm_coupon_dialog_fragment, null, false, component);
  }

  /**
   * Concrete subclasses decide how storing the handler marks the binding for a rebind. getClick
   * returns only what they leave in mClick.
   */
  public abstract void setClick(@Nullable BuyConfirmCouponDialogFragment.CouponClickHandler Click);

  @Nullable
  public BuyConfirmCouponDialogFragment.CouponClickHandler getClick() {
    return mClick;
  }
}
