/*
 * Abstract data-binding holder for the login dialog layout, with one bindable variable: a click
 * handler whose setter a concrete subclass supplies. Every static inflate and bind overload ends
 * in the library's inflateInternal or bind with this layout's id. The library uses that id to pick
 * the concrete binding class and returns it cast to this type. The shorter overloads only add the
 * library's default binding component.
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
import com.valrelia.xtjonline.ui.dialogfragment.NewWxLoginDialogFragment;

public abstract class LayoutNewWxLoginDialogFragmentBinding extends ViewDataBinding {
  /**
   * Shared with the subclass, whose click callbacks read it at the moment of each click, so
   * replacing it affects later clicks without re-attaching listeners.
   */
  @Bindable
  protected NewWxLoginDialogFragment.ClickHandler mClick;

  protected LayoutNewWxLoginDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable NewWxLoginDialogFragment.ClickHandler click);

  /**
   * Returns whatever setClick last stored, or null before any handler has been set.
   */
  @Nullable
  public NewWxLoginDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutNewWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as for LayoutInflater; the layout id lets the
    // library choose the concrete binding.
    return ViewDataBinding.<LayoutNewWxLoginDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_new_wx_login_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewWxLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewWxLoginDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_new_wx_login_dialog_fragment, null, false, component);
  }

  public static LayoutNewWxLoginDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewWxLoginDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id decides
    // which binding class the library builds.
    return (LayoutNewWxLoginDialogFragmentBinding)bind(component, view, R.layout.layout_new_wx_login_dialog_fragment);
  }
}
