/*
 * Gives typed access to the tab bar, its placeholder view and the pager of the main book screen,
 * with static factories that inflate or wrap the fragment_main_book layout. Each inflate and bind
 * overload passes a component and the layout id to one shared library entry point. The library
 * then builds the concrete subclass that fills the three final fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentMainBookBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View tablayoutPlaceholder;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The concrete subclass calls this with views already located in the inflated tree; no views are
   * looked up here.
   */
  public FragmentMainBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, View tablayoutPlaceholder, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.tablayoutPlaceholder = tablayoutPlaceholder;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMainBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBookBinding>inflateInternal(inflater, R.layout.fragment_main_book, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBookBinding>inflateInternal(inflater, R.layout.fragment_main_book, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_main_book. The layout id passed on tells the library
   * which binding class to build for it.
   */
  public static FragmentMainBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBookBinding)bind(component, view, R.layout.fragment_main_book);
  }
}
