/*
 * Holds the views of the activity_xin_da_lu layout as final fields and offers static inflate and
 * bind factories; overloads without a component use DataBindingUtil's default component, and all
 * of them pass R.layout.activity_xin_da_lu to the base class helpers.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityXinDaLuBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view whose id is img_ll.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Binding of the included titlebar_common layout, not a view.
   */
  @NonNull
  public final TitlebarCommonBinding titleBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The fields are assigned only here, so each reference stays fixed for the life of the binding.
   */
  public ActivityXinDaLuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, TitlebarCommonBinding titleBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityXinDaLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXinDaLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXinDaLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXinDaLuBinding>inflateInternal(inflater, R.layout.activity_xin_da_lu, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument inflate with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityXinDaLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXinDaLuBinding>inflateInternal(inflater, R.layout.activity_xin_da_lu, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout rather than inflating a new one.
   */
  public static ActivityXinDaLuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXinDaLuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXinDaLuBinding)bind(component, view, R.layout.activity_xin_da_lu);
  }
}
