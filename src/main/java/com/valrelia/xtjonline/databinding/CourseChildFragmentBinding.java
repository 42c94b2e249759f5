/*
 * Typed handle for the course_child_fragment layout, whose only exposed member is the binding of
 * an included layout. The static bind method wraps a view that already exists, and the inflate
 * overloads build the views from the layout. Each overload that takes no component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * calls the library's bind or inflateInternal with this layout id and casts the result to this
 * type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class CourseChildFragmentBinding extends ViewDataBinding {
  /**
   * The included layout's own binding, reached through this field instead of as a plain View. The
   * implementation registers it as a contained binding so that it rebinds along with this one.
   */
  @NonNull
  public final IncludeRecyclerviewBinding include;

  public CourseChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerviewBinding include) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public static CourseChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of course_child_fragment for the library to return a binding that
    // matches this cast.
    return (CourseChildFragmentBinding)bind(component, view, R.layout.course_child_fragment);
  }

  @Deprecated
  @NonNull
  public static CourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With it false, root only
    // supplies layout params.
    return (CourseChildFragmentBinding)inflateInternal(inflater, R.layout.course_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout params from the XML are not
    // applied until a caller adds the view somewhere.
    return (CourseChildFragmentBinding)inflateInternal(inflater, R.layout.course_child_fragment, null, false, component);
  }
}
