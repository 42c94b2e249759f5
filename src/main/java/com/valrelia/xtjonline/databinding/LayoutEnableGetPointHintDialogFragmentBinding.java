/*
 * Gives typed access to the enable-get-point hint dialog layout: a confirm button, a confirm tip
 * and a title tip, all TextViews, plus a bindable click handler. setClick is abstract;
 * LayoutEnableGetPointHintDialogFragmentBindingImpl stores the handler in mClick and sends clicks
 * on the layout to it. getClick reads mClick directly, so it returns the last handler set, or null
 * before any call to setClick. The inflate and bind factories resolve
 * R.layout.layout_enable_get_point_hint_dialog_fragment through ViewDataBinding. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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
import com.valrelia.xtjonline.ui.dialogfragment.EnableGetPointHintDialogFragment;

public abstract class LayoutEnableGetPointHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmTip;

  @NonNull
  public final TextView titleTip;

  /**
   * The implementation reads this field at the moment of each click. While it is null, a click
   * does nothing.
   */
  @Bindable
  protected EnableGetPointHintDialogFragment.ClickHandler mClick;

  /**
   * The three text views come from the subclass's view mapping and do not change after
   * construction.
   */
  public LayoutEnableGetPointHintDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn, TextView confirmTip, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.confirmTip = confirmTip;
    this.titleTip = titleTip;
  }

  /**
   * An implementation must assign mClick, because getClick and the click routing both read that
   * field and not a copy.
   */
  public abstract void setClick(@Nullable EnableGetPointHintDialogFragment.ClickHandler Click);

  @Nullable
  public EnableGetPointHintDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutEnableGetPointHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the four-argument one with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnableGetPointHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout params and the caller must add
    // the returned root itself.
    return ViewDataBinding.<LayoutEnableGetPointHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_enable_get_point_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnableGetPointHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnableGetPointHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root has no layout params from a container until it is attached.
    return ViewDataBinding.<LayoutEnableGetPointHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_enable_get_point_hint_dialog_fragment, null, false, component);
  }

  public static LayoutEnableGetPointHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnableGetPointHintDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks or finds the binding for this layout id on the view, and the result is
    // cast to this type.
    return (LayoutEnableGetPointHintDialogFragmentBinding)bind(component, view, R.layout.layout_enable_get_point_hint_dialog_fragment);
  }
}
