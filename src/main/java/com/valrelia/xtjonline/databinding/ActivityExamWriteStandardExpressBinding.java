/*
 * Gives typed access to three views of the activity_exam_write_standard_express layout: an
 * ImageView, a TabLayout and a ViewPager2. The inflate overloads create the layout, and the bind
 * overloads wrap a view already inflated from it. Both return the concrete binding the data
 * binding library builds for this layout, whose constructor fills the three final fields once.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteStandardExpressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass supplies views it has already located; _localFieldCount, the number of observed
   * fields, goes straight to ViewDataBinding.
   */
  protected ActivityExamWriteStandardExpressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tablayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the new view.
    return ViewDataBinding.<ActivityExamWriteStandardExpressBinding>inflateInternal(inflater, R.layout.activity_exam_write_standard_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached and the caller must add it.
    return ViewDataBinding.<ActivityExamWriteStandardExpressBinding>inflateInternal(inflater, R.layout.activity_exam_write_standard_express, null, false, component);
  }

  public static ActivityExamWriteStandardExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteStandardExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the layout id lets the library
    // choose the binding class.
    return (ActivityExamWriteStandardExpressBinding)bind(component, view, R.layout.activity_exam_write_standard_express);
  }
}
