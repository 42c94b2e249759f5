/*
 * Exposes the activity_exam_write_news layout as three fields: the nested binding of an included
 * marquee title layout, a TabLayout and a ViewPager2. Static factories inflate the layout or wrap
 * an existing tree of it. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which use the layout id with inflateInternal or bind.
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

public abstract class ActivityExamWriteNewsBinding extends ViewDataBinding {
  /**
   * This field is a binding object, not a View. The title's views are reached through its own
   * fields, and include.getRoot() is the included layout's root.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The fields are assigned once from objects already looked up, with the include passed as a
   * binding rather than a view.
   */
  protected ActivityExamWriteNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, TabLayout tablayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityExamWriteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding returned is still this
    // layout's.
    return ViewDataBinding.<ActivityExamWriteNewsBinding>inflateInternal(inflater, R.layout.activity_exam_write_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<ActivityExamWriteNewsBinding>inflateInternal(inflater, R.layout.activity_exam_write_news, null, false, component);
  }

  public static ActivityExamWriteNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_exam_write_news, since the layout id picks the binding
    // before the cast.
    return (ActivityExamWriteNewsBinding)bind(component, view, R.layout.activity_exam_write_news);
  }
}
