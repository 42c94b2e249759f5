/*
 * Declares the typed handle for the unlock-lack-of-integral dialog layout. It holds final
 * references to the close icon, the two text buttons and the two tip texts, plus the bindable
 * ProxyClick handler, and offers static inflate and bind entry points. Every factory ends in
 * inflateInternal or bind with R.layout.layout_unlock_lack_of_integral_dialog_fragment and casts
 * the result to this type. setClick is left abstract, so a concrete subclass stores the handler
 * and wires it to the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment;

public abstract class LayoutUnlockLackOfIntegralDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmTip;

  @NonNull
  public final TextView integralGongLueBtn;

  @NonNull
  public final TextView integralZhuanQuBtn;

  @NonNull
  public final TextView titleTip;

  /**
   * Click handler that the concrete subclass reads when a view is tapped. It stays null until a
   * subclass sets it, and getClick returns it as is.
   */
  @Bindable
  protected UnlockLackOfIntegralDialogFragment.ProxyClick mClick;

  /**
   * The views arrive already located in the inflated layout, so nothing is looked up here;
   * _localFieldCount is passed straight on to ViewDataBinding.
   */
  public LayoutUnlockLackOfIntegralDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView confirmTip, TextView integralGongLueBtn,
      TextView integralZhuanQuBtn, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmTip = confirmTip;
    this.integralGongLueBtn = integralGongLueBtn;
    this.integralZhuanQuBtn = integralZhuanQuBtn;
    this.titleTip = titleTip;
  }

  public abstract void setClick(@Nullable UnlockLackOfIntegralDialogFragment.ProxyClick Click);

  @Nullable
  public UnlockLackOfIntegralDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutUnlockLackOfIntegralDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and ends in the overload that passes a null parent
    // with attachToRoot false, so the returned root is not attached to any view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUnlockLackOfIntegralDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent for layout params and choose whether the inflated root is
    // attached to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockLackOfIntegralDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutUnlockLackOfIntegralDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_unlock_lack_of_integral_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockLackOfIntegralDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutUnlockLackOfIntegralDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_unlock_lack_of_integral_dialog_fragment, null, false, component);
  }

  public static LayoutUnlockLackOfIntegralDialogFragmentBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one, and
    // casts the result to this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockLackOfIntegralDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUnlockLackOfIntegralDialogFragmentBinding)bind(component, view, R.layout.layout_unlock_lack_of_integral_dialog_fragment);
  }
}
