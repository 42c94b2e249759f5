/*
 * Gives typed access to the enable-vibrate hint dialog layout: confirmBtn, confirmTip and titleTip
 * text views, plus a bindable click handler. setClick is abstract;
 * LayoutEnableVibrateHintDialogFragmentBindingImpl stores the handler in mClick and routes clicks
 * to it. getClick returns that field as it stands, so it is null until a handler is set. The
 * inflate and bind factories resolve R.layout.layout_enable_vibrate_hint_dialog_fragment through
 * ViewDataBinding. The overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.valrelia.xtjonline.ui.dialogfragment.EnableVibrateHintDialogFragment;

public abstract class LayoutEnableVibrateHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmTip;

  @NonNull
  public final TextView titleTip;

  /**
   * The implementation reads this field when a click arrives. If it is null at that moment, the
   * click is ignored.
   */
  @Bindable
  protected EnableVibrateHintDialogFragment.ClickHandler mClick;

  /**
   * The text views are found by the subclass's mapping and stay fixed once the binding is built.
   */
  public LayoutEnableVibrateHintDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn, TextView confirmTip, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmTip = confirmTip;
    this.titleTip = titleTip;
  }

  /**
   * An implementation must store the handler in mClick, because getClick and the click dispatch
   * both read that field.
   */
  public abstract void setClick(@Nullable EnableVibrateHintDialogFragment.ClickHandler Click);

  @Nullable
  public EnableVibrateHintDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutEnableVibrateHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnableVibrateHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the caller attaches the
    // root.
    return ViewDataBinding.<LayoutEnableVibrateHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_enable_vibrate_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnableVibrateHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnableVibrateHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params until a caller adds it to a container.
    return ViewDataBinding.<LayoutEnableVibrateHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_enable_vibrate_hint_dialog_fragment, null, false, component);
  }

  public static LayoutEnableVibrateHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnableVibrateHintDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds or finds for this view, and the result
    // is cast to this type.
    return (LayoutEnableVibrateHintDialogFragmentBinding)bind(component, view, R.layout.layout_enable_vibrate_hint_dialog_fragment);
  }
}
