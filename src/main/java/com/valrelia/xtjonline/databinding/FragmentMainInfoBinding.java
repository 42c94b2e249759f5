/*
 * An abstract binding for the fragment_main_info layout, holding its views that have ids, and the
 * binding of an included no-network layout, as public final fields. Static bind and inflate entry
 * points create it. Each overload without a component fills in DataBindingUtil's default component
 * and delegates to the matching overload that takes one, which calls ViewDataBinding's bind or
 * inflateInternal with this layout's resource id and casts the result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentMainInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNormalNoNetBinding includeNoNet;

  @NonNull
  public final View infoRecommendBg;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivInfoHelperEntrance;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve; the concrete
   * subclass passes 1 so it can watch the included binding.
   */
  public FragmentMainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNormalNoNetBinding includeNoNet, View infoRecommendBg, ImageView ivCalendar,
      ImageView ivInfoHelperEntrance, ConstraintLayout rootView, TabLayout tablayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoNet = includeNoNet;
    this.infoRecommendBg = infoRecommendBg;
    this.ivCalendar = ivCalendar;
    this.ivInfoHelperEntrance = ivInfoHelperEntrance;
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  public static FragmentMainInfoBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is built for the view.
    return (FragmentMainInfoBinding)bind(component, view, R.layout.fragment_main_info);
  }

  @Deprecated
  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout params.
    return (FragmentMainInfoBinding)inflateInternal(inflater, R.layout.fragment_main_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is not attached and gets no parent layout params.
    return (FragmentMainInfoBinding)inflateInternal(inflater, R.layout.fragment_main_info, null, false, component);
  }
}
