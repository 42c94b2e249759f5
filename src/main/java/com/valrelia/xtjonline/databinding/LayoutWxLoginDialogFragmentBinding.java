/*
 * Defines the binding type for the layout_wx_login_dialog_fragment layout: it carries one bindable
 * WxLoginClickHandler and a set of static factories. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand this layout's
 * id to ViewDataBinding.inflateInternal; bind does the same through ViewDataBinding.bind. setClick
 * is left to the subclass, whose version also marks the value dirty and schedules a rebind.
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
import com.valrelia.xtjonline.ui.dialogfragment.WxLoginDialogFragment;

public abstract class LayoutWxLoginDialogFragmentBinding extends ViewDataBinding {
  /**
   * Holds the handler last given to setClick, possibly null; click dispatch reads it at the moment
   * of the click rather than capturing it earlier.
   */
  @Bindable
  protected WxLoginDialogFragment.WxLoginClickHandler mClick;

  protected LayoutWxLoginDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable WxLoginDialogFragment.WxLoginClickHandler click);

  @Nullable
  public WxLoginDialogFragment.WxLoginClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false, root only supplies layout
    // parameters for the new tree and the tree is not added to it.
    return ViewDataBinding.<LayoutWxLoginDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_wx_login_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWxLoginDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_wx_login_dialog_fragment, null, false, component);
  }

  public static LayoutWxLoginDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWxLoginDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this same layout, because the binding returned
    // is chosen by that layout id.
    return (LayoutWxLoginDialogFragmentBinding)bind(component, view, R.layout.layout_wx_login_dialog_fragment);
  }
}
