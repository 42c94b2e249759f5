/*
 * Declares the binding for the delete-address confirmation dialog: four TextViews (confirm and
 * dismiss buttons, a confirmation tip and a title) are exposed as final fields, and one bindable
 * click handler is held for the subclass to set. The static inflate and bind overloads resolve the
 * layout resource id through ViewDataBinding and return the concrete subclass, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.DeleteAddressDialogFragment;

public abstract class LayoutDeleteAddressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmTip;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView titleTip;

  /**
   * Read through getClick and assigned only by the subclass's setClick; the concrete binding reads
   * it at the moment a button is clicked.
   */
  @Bindable
  protected DeleteAddressDialogFragment.ClickHandler mClick;

  /**
   * Takes the views in alphabetical field order; the subclass decides which array slot feeds each
   * parameter.
   */
  public LayoutDeleteAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn, TextView confirmTip, TextView dismissBtn,
      TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmTip = confirmTip;
    this.dismissBtn = dismissBtn;
    this.titleTip = titleTip;
  }

  public abstract void setClick(@Nullable DeleteAddressDialogFragment.ClickHandler Click);

  @Nullable
  public DeleteAddressDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static LayoutDeleteAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeleteAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_delete_address_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeleteAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_delete_address_dialog_fragment, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view must be the root of this layout for
   * the cast in the component overload to succeed.
   */
  public static LayoutDeleteAddressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteAddressDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDeleteAddressDialogFragmentBinding)bind(component, view, R.layout.layout_delete_address_dialog_fragment);
  }
}
