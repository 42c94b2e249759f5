/*
 * Declares the binding for the main queue dialog layout, exposing the background and close
 * ImageViews and holding one bindable MainCourseQueueDialogFragment.CloseClickHandler. The two
 * view fields are final and fixed by the constructor. The handler goes in through the abstract
 * setClick and comes back through getClick. Every static inflate and bind overload resolves
 * against R.layout.layout_main_queue_dialog_fragment, the short forms filling in DataBindingUtil's
 * default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.MainCourseQueueDialogFragment;

public abstract class LayoutMainQueueDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stays null until setClick runs; getClick returns it as is.
   */
  @Bindable
  protected MainCourseQueueDialogFragment.CloseClickHandler mClick;

  /**
   * The subclass passes the id-keyed views from bindings[1] and bindings[2]; here they only become
   * public fields.
   */
  protected LayoutMainQueueDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  public abstract void setClick(@Nullable MainCourseQueueDialogFragment.CloseClickHandler click);

  @Nullable
  public MainCourseQueueDialogFragment.CloseClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutMainQueueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainQueueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainQueueDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_main_queue_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainQueueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainQueueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root is free for the caller to place.
    return ViewDataBinding.<LayoutMainQueueDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_main_queue_dialog_fragment, null, false, component);
  }

  public static LayoutMainQueueDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainQueueDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutMainQueueDialogFragmentBinding)bind(component, view, R.layout.layout_main_queue_dialog_fragment);
  }
}
