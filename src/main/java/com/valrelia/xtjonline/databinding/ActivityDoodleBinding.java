/*
 * Gives typed entry points that either inflate the activity_doodle layout or attach to one that is
 * already inflated, and each returns an ActivityDoodleBinding. The short overloads fill in
 * DataBindingUtil's default component and then call the deprecated overloads that take a component
 * explicitly. Those overloads pass the layout id to ViewDataBinding, which builds the binding.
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

/**
 * Declares no view fields, so callers reach this layout's views only through getRoot().
 */
public abstract class ActivityDoodleBinding extends ViewDataBinding {
  protected ActivityDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under the given parent and attaches only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoodleBinding>inflateInternal(inflater, R.layout.activity_doodle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoodleBinding>inflateInternal(inflater, R.layout.activity_doodle, null, false, component);
  }

  public static ActivityDoodleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated activity_doodle layout, and casts the library's
   * result to this type.
   */
  @Deprecated
  public static ActivityDoodleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoodleBinding)bind(component, view, R.layout.activity_doodle);
  }
}
