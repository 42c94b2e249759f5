/*
 * Exposes six views of the layout_rv_item_info_collection layout as fields: a ConstraintLayout
 * container and five TextViews. Static factories either inflate that layout or bind a view already
 * built from it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, and those hand the layout id to ViewDataBinding. A subclass passes the
 * views in through the protected constructor.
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

public abstract class LayoutRvItemInfoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvLocCategory;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are filled in parameter order, layoutRoot first and tvTitle last, and a subclass's
   * argument order must agree with that.
   */
  protected LayoutRvItemInfoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvLocCategory, TextView tvMark, TextView tvNums, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvLocCategory = tvLocCategory;
    this.tvMark = tvMark;
    this.tvNums = tvNums;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing the list as root with false for attachToRoot supplies layout params to the item while
   * leaving the list to attach it.
   */
  @NonNull
  public static LayoutRvItemInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil with the component given and
    // returns the binding typed as this class.
    return ViewDataBinding.<LayoutRvItemInfoCollectionBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_collection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, without layout params from any container.
    return ViewDataBinding.<LayoutRvItemInfoCollectionBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_collection, null, false, component);
  }

  public static LayoutRvItemInfoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemInfoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout id, since the binding class returned by
    // bind is chosen by that id.
    return (LayoutRvItemInfoCollectionBinding)bind(component, view, R.layout.layout_rv_item_info_collection);
  }
}
