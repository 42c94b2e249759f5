/*
 * Exposes the tab bar, the pager and the included no-network layout of the main course and book
 * screen, plus static factories for the fragment_main_course_and_book layout. Every inflate
 * overload ends in inflateInternal, and every bind overload ends in the three-argument bind. Both
 * use that layout id and a component, which is the default one unless a caller passes another. The
 * concrete subclass supplies the field values through the constructor.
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

public abstract class FragmentMainCourseAndBookBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included no-network layout rather than a View; its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutNormalNoNetBinding includeNoNet;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Subclasses pass the include's binding and the views already found in the tree, together with
   * the count of tracked local fields.
   */
  public FragmentMainCourseAndBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNormalNoNetBinding includeNoNet, TabLayout tablayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoNet = includeNoNet;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMainCourseAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainCourseAndBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, with the fixed layout id that selects this
    // binding type.
    return ViewDataBinding.<FragmentMainCourseAndBookBinding>inflateInternal(inflater, R.layout.fragment_main_course_and_book, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseAndBookBinding>inflateInternal(inflater, R.layout.fragment_main_course_and_book, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_main_course_and_book, and uses the default component.
   */
  public static FragmentMainCourseAndBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCourseAndBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainCourseAndBookBinding)bind(component, view, R.layout.fragment_main_course_and_book);
  }
}
