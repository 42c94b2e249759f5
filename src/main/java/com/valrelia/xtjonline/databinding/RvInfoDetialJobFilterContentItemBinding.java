/*
 * Gives typed access to the three views of the rv_info_detial_job_filter_content_item layout: a
 * ConstraintLayout, a nested RecyclerView and a TextView. Callers either inflate a new view tree
 * or bind one that already exists through the static factories. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The constructor receives the view references and keeps them in
 * final fields for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class RvInfoDetialJobFilterContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvFilterContentChild;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The local field count goes straight to ViewDataBinding and tells it how many observable fields
   * this binding watches; the three views must already have been found in the inflated tree.
   */
  public RvInfoDetialJobFilterContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, RecyclerView rvFilterContentChild,
      TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvFilterContentChild = rvFilterContentChild;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Attaches to a view tree that was already inflated from this layout, using the default
   * component.
   */
  public static RvInfoDetialJobFilterContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoDetialJobFilterContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so layout attributes on the root get no
    // LayoutParams; pass the parent through the three-argument form when those matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoDetialJobFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInfoDetialJobFilterContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really came from rv_info_detial_job_filter_content_item.
    return (RvInfoDetialJobFilterContentItemBinding)bind(component, view, R.layout.rv_info_detial_job_filter_content_item);
  }

  @Deprecated
  @NonNull
  public static RvInfoDetialJobFilterContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RvInfoDetialJobFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal inflates this layout id into root and
    // returns its binding.
    return (RvInfoDetialJobFilterContentItemBinding)inflateInternal(inflater, R.layout.rv_info_detial_job_filter_content_item, root, attachToRoot, component);
  }
}
