/*
 * Declares the typed view handles for the rv_job_list_filter_item layout and the static ways to
 * get an instance of it. The inflate overloads hand the layout id to inflateInternal, which
 * inflates it and returns the matching binding. The bind overloads wrap a view that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use those.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvJobListFilterItemBinding extends ViewDataBinding {
  /**
   * Root view of the item, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvFilterName;

  /**
   * The subclass builds this from the views found in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public RvJobListFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static RvJobListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, which suits list rows added
    // later by their container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RvJobListFilterItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated rv_job_list_filter_item layout for the cast in the
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvJobListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvJobListFilterItemBinding>inflateInternal(inflater, R.layout.rv_job_list_filter_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RvJobListFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvJobListFilterItemBinding)bind(component, view, R.layout.rv_job_list_filter_item);
  }

  @NonNull
  public static RvJobListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvJobListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved, so the caller
    // must add the view with its own parameters.
    return ViewDataBinding.<RvJobListFilterItemBinding>inflateInternal(inflater, R.layout.rv_job_list_filter_item, null, false, component);
  }
}
