/*
 * Declares the typed references for the exam main layout, a TabLayout and a ViewPager2, together
 * with the static ways to get a binding for it. Every inflate and bind overload ends in the
 * ViewDataBinding base class using the layout id fragment_exam_main. Overloads that take no
 * component pass DataBindingUtil's default component. A concrete subclass supplies the view
 * instances to the constructor.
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

public abstract class FragmentExamMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentExamMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, ViewPager2 viewpager) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentExamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, a non-null root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to that root.
    return ViewDataBinding.<FragmentExamMainBinding>inflateInternal(inflater, R.layout.fragment_exam_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated view is returned detached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<FragmentExamMainBinding>inflateInternal(inflater, R.layout.fragment_exam_main, null, false, component);
  }

  public static FragmentExamMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_exam_main, and the cast is only valid for
    // that layout.
    return (FragmentExamMainBinding)bind(component, view, R.layout.fragment_exam_main);
  }
}
