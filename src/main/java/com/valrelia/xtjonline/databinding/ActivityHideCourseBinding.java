/*
 * Abstract view binding for the hidden-course layout. It exposes an empty-state include, the
 * common title include, a SwipeRecyclerView and a SmartRefreshLayout, and has no bindable
 * variables. The static inflate methods build the concrete binding for activity_hide_course.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityHideCourseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyOneBinding emptyBinding;
  
  @NonNull
  public final LayoutCommonTitleBinding titleBinding;
  
  @NonNull
  public final SwipeRecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  
  protected ActivityHideCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyOneBinding emptyBinding, LayoutCommonTitleBinding titleBinding, SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
  
  @NonNull
  public static ActivityHideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * A null parent with attach set to false means the returned root is not attached to any view, so
   * the caller must add it or set it as content.
   */
  @Deprecated
  @NonNull
  public static ActivityHideCourseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_hide_course, null, false, component);
  }
}
