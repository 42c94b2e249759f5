/*
 * Gives typed access to bannerContainer, the Banner view from the com.youth.banner library in
 * layout_push_dialog_fragment, and holds a PushDialogFragment.ClickHandler in mClick. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding and return the result as this
 * type. A subclass implements setClick, and getClick returns what it stored.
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
import com.valrelia.xtjonline.ui.dialogfragment.PushDialogFragment;
import com.youth.banner.Banner;

public abstract class LayoutPushDialogFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once, in the constructor.
   */
  @NonNull
  public final Banner bannerContainer;

  /**
   * Null until a subclass's setClick stores a handler.
   */
  @Bindable
  protected PushDialogFragment.ClickHandler mClick;

  /**
   * The subclass supplies _localFieldCount and the Banner found in the inflated layout.
   */
  protected LayoutPushDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  /**
   * Implementations receive the handler that getClick later returns; null is allowed.
   */
  public abstract void setClick(@Nullable PushDialogFragment.ClickHandler click);

  @Nullable
  public PushDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutPushDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<LayoutPushDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_push_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutPushDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_push_dialog_fragment, null, false, component);
  }

  public static LayoutPushDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_push_dialog_fragment; the result is cast to
    // this type.
    return (LayoutPushDialogFragmentBinding)bind(component, view, R.layout.layout_push_dialog_fragment);
  }
}
