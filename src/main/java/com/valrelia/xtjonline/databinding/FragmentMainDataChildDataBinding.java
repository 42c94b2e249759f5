/*
 * Declares typed references to the five views of fragment_main_data_child_data and static
 * factories that inflate or bind that layout. The one- and three-argument inflate methods and the
 * one-argument bind fetch DataBindingUtil's default component. They delegate to deprecated
 * overloads that take the component explicitly and pass the layout id to inflateInternal or bind.
 * Fields are assigned only in the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainDataChildDataBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final com.lihang.ShadowLayout layoutMiddle;

  @NonNull
  public final ImageView layoutMyData;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager;

  /**
   * Parameter order is alphabetical by field name and must match the casts a subclass makes.
   * ivSearch and layoutMyData are both ImageViews, so a swap would go unnoticed at compile time.
   */
  public FragmentMainDataChildDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, com.lihang.ShadowLayout layoutMiddle,
      ImageView layoutMyData, com.google.android.material.tabs.TabLayout tablayout,
      androidx.viewpager2.widget.ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.layoutMiddle = layoutMiddle;
    this.layoutMyData = layoutMyData;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMainDataChildDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainDataChildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataChildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id into root, attaching only if attachToRoot
    // is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentMainDataChildDataBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.fragment_main_data_child_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataChildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<FragmentMainDataChildDataBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.fragment_main_data_child_data, null, false, component);
  }

  public static FragmentMainDataChildDataBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDataChildDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainDataChildDataBinding)bind(component, view, com.valrelia.xtjonline.R.layout.fragment_main_data_child_data);
  }
}
