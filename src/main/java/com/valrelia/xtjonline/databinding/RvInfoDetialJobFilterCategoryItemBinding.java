/*
 * Holds the two views of the rv_info_detial_job_filter_category_item layout: a ConstraintLayout
 * and a category-name TextView, each in a final field. inflate creates those views from that
 * layout resource, and bind wraps a tree that was already inflated from it. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that do the work through ViewDataBinding. The constructor passes the root and local
 * field count up, then stores both views.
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

public abstract class RvInfoDetialJobFilterCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Expects the ConstraintLayout first and the TextView second. Each is assigned once to its final
   * field.
   */
  protected RvInfoDetialJobFilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static RvInfoDetialJobFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the given root only provides layout params, and the caller attaches
    // the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoDetialJobFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvInfoDetialJobFilterCategoryItemBinding>inflateInternal(inflater, R.layout.rv_info_detial_job_filter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvInfoDetialJobFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInfoDetialJobFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent-derived layout
    // params.
    return ViewDataBinding.<RvInfoDetialJobFilterCategoryItemBinding>inflateInternal(inflater, R.layout.rv_info_detial_job_filter_category_item, null, false, component);
  }

  public static RvInfoDetialJobFilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInfoDetialJobFilterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from rv_info_detial_job_filter_category_item, because bind
    // resolves by that layout id before the cast.
    return (RvInfoDetialJobFilterCategoryItemBinding)bind(component, view, R.layout.rv_info_detial_job_filter_category_item);
  }
}
