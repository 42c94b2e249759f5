/*
 * Declares the binding for the logout dialog layout, which has no view fields and carries one
 * bindable LogoutDialogFragment.LogoutActions listener. setListener is left abstract for the
 * subclass to store and flag the listener. getListener returns whatever was stored last, null by
 * default. All static inflate and bind overloads resolve against
 * R.layout.layout_logout_dialog_fragment, the shorter ones supplying DataBindingUtil's default
 * component.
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
import com.valrelia.xtjonline.ui.dialogfragment.LogoutDialogFragment;

public abstract class LayoutLogoutDialogFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by the click path at tap time.
   */
  @Bindable
  protected LogoutDialogFragment.LogoutActions mListener;

  protected LayoutLogoutDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable LogoutDialogFragment.LogoutActions listener);

  @Nullable
  public LogoutDialogFragment.LogoutActions getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutLogoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutLogoutDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_logout_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLogoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLogoutDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is free for the caller to place.
    return ViewDataBinding.<LayoutLogoutDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_logout_dialog_fragment, null, false, component);
  }

  public static LayoutLogoutDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLogoutDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutLogoutDialogFragmentBinding)bind(component, view, R.layout.layout_logout_dialog_fragment);
  }
}
