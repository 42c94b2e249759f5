/*
 * Gives typed access to the single RecyclerView of the count_down_timer_course_child_fragment
 * layout and inflates that layout through two static inflate methods, detached from any parent.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountDownTimerCourseChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected CountDownTimerCourseChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CountDownTimerCourseChildFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountDownTimerCourseChildFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // attachToRoot is false with a null parent, so the caller must attach getRoot() itself.
    return (CountDownTimerCourseChildFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.valrelia.xtjonline.R.layout.count_down_timer_course_child_fragment, null, false, component);
  }
}
