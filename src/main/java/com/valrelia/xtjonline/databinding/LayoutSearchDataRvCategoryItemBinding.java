/*
 * Declares the binding type for a search category list item, exposing a ShadowLayout container and
 * the TextView that shows the category. Callers create it with inflate or attach it to an existing
 * view with bind. The short overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass layout_search_data_rv_category_item to
 * ViewDataBinding.inflateInternal or bind. No variables are declared, so the binding only gives
 * access to the two views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutSearchDataRvCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutCategory;

  @NonNull
  public final TextView tvDataCategory;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  public LayoutSearchDataRvCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutCategory, TextView tvDataCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategory = layoutCategory;
    this.tvDataCategory = tvDataCategory;
  }

  @NonNull
  public static LayoutSearchDataRvCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchDataRvCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchDataRvCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchDataRvCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_data_rv_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchDataRvCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the item root gets no layout params from a container until the caller
    // adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_data_rv_category_item, null, false, component);
  }

  @Deprecated
  public static LayoutSearchDataRvCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_search_data_rv_category_item; a view
    // from another layout yields a different binding type.
    return (LayoutSearchDataRvCategoryItemBinding)bind(component, view, R.layout.layout_search_data_rv_category_item);
  }
}
