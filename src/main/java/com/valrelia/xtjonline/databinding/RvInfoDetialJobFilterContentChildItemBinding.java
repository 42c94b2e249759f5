/*
 * Abstract typed handle for the filter child row. Its three final fields expose a ConstraintLayout
 * and two TextViews, which a concrete subclass supplies after locating them in the view tree. The
 * static inflate and bind helpers route either a LayoutInflater or an already inflated view
 * through ViewDataBinding to obtain that subclass. The non-deprecated overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, so every creation path
 * ends at inflateInternal or bind with the same layout resource.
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

public abstract class RvInfoDetialJobFilterContentChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvThreeNotLimit;

  /**
   * The views arrive already located and cast, in this parameter order. _localFieldCount is the
   * number of observable fields the base class tracks for this binding.
   */
  protected RvInfoDetialJobFilterContentChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvFilterName, TextView tvThreeNotLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvFilterName = tvFilterName;
    this.tvThreeNotLimit = tvThreeNotLimit;
  }

  @NonNull
  public static RvInfoDetialJobFilterContentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated row is added to root immediately. With false,
    // root only supplies layout parameters, which is the usual choice for list adapters that
    // attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoDetialJobFilterContentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells inflateInternal which binding to build. A different id would
    // return a binding for a different layout.
    return ViewDataBinding.<RvInfoDetialJobFilterContentChildItemBinding>inflateInternal(inflater, R.layout.rv_info_detial_job_filter_content_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvInfoDetialJobFilterContentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoDetialJobFilterContentChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false means the returned root carries no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<RvInfoDetialJobFilterContentChildItemBinding>inflateInternal(inflater, R.layout.rv_info_detial_job_filter_content_child_item, null, false, component);
  }

  public static RvInfoDetialJobFilterContentChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInfoDetialJobFilterContentChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the given view, and the
    // cast narrows the result to this type.
    return (RvInfoDetialJobFilterContentChildItemBinding)bind(component, view, R.layout.rv_info_detial_job_filter_content_child_item);
  }
}
