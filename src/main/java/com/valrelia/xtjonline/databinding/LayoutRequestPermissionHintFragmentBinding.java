/*
 * Gives typed access to the permission-hint dialog layout: five views, among them a confirm text,
 * a cancel text and a message text, plus a nullable ClickHandler variable. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * inflate or bind R.layout.layout_request_permission_hint_fragment through ViewDataBinding. The
 * Impl subclass locates the views, passes them to the constructor and implements setClick; the
 * handler can then be read back through getClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.RequestPermissionHintDialogFragment;

public abstract class LayoutRequestPermissionHintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected RequestPermissionHintDialogFragment.ClickHandler mClick;

  /**
   * Views arrive in parameter order, not layout order; the subclass picks each from its slot
   * array, for example confirmBtn from slot 2 and tvCancel from slot 1.
   */
  public LayoutRequestPermissionHintFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn, LinearLayout timeContainer, TextView titleTip,
      TextView tvCancel, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.timeContainer = timeContainer;
    this.titleTip = titleTip;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LayoutRequestPermissionHintFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestPermissionHintFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<LayoutRequestPermissionHintFragmentBinding>inflateInternal(inflater, R.layout.layout_request_permission_hint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestPermissionHintFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRequestPermissionHintFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new root unattached for the caller to place.
    return ViewDataBinding.<LayoutRequestPermissionHintFragmentBinding>inflateInternal(inflater, R.layout.layout_request_permission_hint_fragment, null, false, component);
  }

  public static LayoutRequestPermissionHintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestPermissionHintFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns this class for this layout id.
    return (LayoutRequestPermissionHintFragmentBinding)bind(component, view, R.layout.layout_request_permission_hint_fragment);
  }

  @Nullable
  public RequestPermissionHintDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable RequestPermissionHintDialogFragment.ClickHandler click);
}
