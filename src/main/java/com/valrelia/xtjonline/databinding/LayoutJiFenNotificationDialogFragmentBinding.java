/*
 * Abstract binding for the JiFenNotification dialog layout, exposing one bindable variable, the
 * dialog's ClickHandler, along with the static inflate and bind entry points. It has no view
 * fields, so outside code reaches the layout's behaviour only through setClick. The concrete
 * subclass implements setClick to store the handler and schedule a rebind. getClick reads back
 * what was stored and stays null until a handler is set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.JiFenNotificationDialogFragment;

public abstract class LayoutJiFenNotificationDialogFragmentBinding extends ViewDataBinding {
  @Bindable
  protected JiFenNotificationDialogFragment.ClickHandler mClick;

  protected LayoutJiFenNotificationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up because the concrete class keeps this layout's views privately.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable JiFenNotificationDialogFragment.ClickHandler click);

  @Nullable
  public JiFenNotificationDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutJiFenNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiFenNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to and no layout params
    // are taken from one.
    return ViewDataBinding.<LayoutJiFenNotificationDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_ji_fen_notification_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJiFenNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJiFenNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view with no parent and no container layout params.
    return ViewDataBinding.<LayoutJiFenNotificationDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_ji_fen_notification_dialog_fragment, null, false, component);
  }

  public static LayoutJiFenNotificationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJiFenNotificationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (LayoutJiFenNotificationDialogFragmentBinding)bind(component, view, R.layout.layout_ji_fen_notification_dialog_fragment);
  }
}
