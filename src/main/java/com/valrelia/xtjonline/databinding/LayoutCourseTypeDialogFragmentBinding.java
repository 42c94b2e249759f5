/*
 * Gives typed access to the course type dialog layout: one RecyclerView field and a nullable
 * click-handler variable. Static inflate and bind methods build instances from
 * R.layout.layout_course_type_dialog_fragment through ViewDataBinding, using DataBindingUtil's
 * default component when none is given. A concrete subclass implements setOnClick, and getOnClick
 * reads back the stored handler.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.CourseTypeDialogFragment;

public abstract class LayoutCourseTypeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CourseTypeDialogFragment.ClickHandler mOnClick;

  /**
   * _localFieldCount is handed to the base class to size its tracking of observable fields.
   */
  protected LayoutCourseTypeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding decides how storing a handler schedules a rebind.
   */
  public abstract void setOnClick(@Nullable CourseTypeDialogFragment.ClickHandler onClick);

  @Nullable
  public CourseTypeDialogFragment.ClickHandler getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutCourseTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so each overload always inflates the same layout.
    return ViewDataBinding.<LayoutCourseTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_course_type_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_course_type_dialog_fragment, null, false, component);
  }

  public static LayoutCourseTypeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseTypeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this dialog layout.
    return (LayoutCourseTypeDialogFragmentBinding)bind(component, view, R.layout.layout_course_type_dialog_fragment);
  }
}
