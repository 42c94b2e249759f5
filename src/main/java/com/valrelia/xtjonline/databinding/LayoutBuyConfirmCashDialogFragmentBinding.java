/*
 * Declares the views of the cash purchase-confirmation dialog and one bindable click handler, and
 * supplies the static bind and inflate factories for that layout. The handler is kept in mClick,
 * and getClick just reads the field. setClick is left abstract, so a concrete subclass decides how
 * storing the handler schedules a rebind. The non-deprecated factories supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding and cast the result.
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
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment;

public abstract class LayoutBuyConfirmCashDialogFragmentBinding extends ViewDataBinding {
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
  protected BuyConfirmCashDialogFragment.CashClickHandler mClick;

  /**
   * Only stores the views; no listener or text is applied here.
   */
  public LayoutBuyConfirmCashDialogFragmentBinding(Object _bindingComponent, View _root,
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

  public static LayoutBuyConfirmCashDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyConfirmCashDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyConfirmCashDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyConfirmCashDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to this layout.
    return (LayoutBuyConfirmCashDialogFragmentBinding)bind(component, view, R.layout.layout_buy_confirm_cash_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyConfirmCashDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBuyConfirmCashDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_buy_confirm_cash_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyConfirmCashDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBuyConfirmCashDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_buy_confirm_cash_dialog_fragment, null, false, component);
  }

  /**
   * Implementations must store the handler in mClick, since getClick reads only that field.
   */
  public abstract void setClick(@Nullable BuyConfirmCashDialogFragment.CashClickHandler Click);

  /**
   * Returns null until a handler has been set, and again after setClick(null).
   */
  @Nullable
  public BuyConfirmCashDialogFragment.CashClickHandler getClick() {
    return mClick;
  }
}
