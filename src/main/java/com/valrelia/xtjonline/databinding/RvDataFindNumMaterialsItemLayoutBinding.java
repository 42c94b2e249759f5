/*
 * Exposes an ImageView, a child View and a TextView of rv_data_find_num_materials_item_layout as
 * public final fields. The inflate and bind factories create or locate the layout's views through
 * ViewDataBinding. The forms without a component default to DataBindingUtil.getDefaultComponent().
 * RvDataFindNumMaterialsItemLayoutBindingImpl supplies the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvDataFindNumMaterialsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaterial;

  /**
   * The view with id root_view inside the layout, not the binding's root; use getRoot() for the
   * outermost view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvMaterial;

  /**
   * Views arrive in the order ivMaterial, rootView, tvMaterial, matching slots 1, 2 and 3 in the
   * Impl.
   */
  protected RvDataFindNumMaterialsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMaterial, View rootView, TextView tvMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaterial = ivMaterial;
    this.rootView = rootView;
    this.tvMaterial = tvMaterial;
  }

  @NonNull
  public static RvDataFindNumMaterialsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFindNumMaterialsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root right away; false lets the caller attach it later.
    return ViewDataBinding.<RvDataFindNumMaterialsItemLayoutBinding>inflateInternal(inflater, R.layout.rv_data_find_num_materials_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RvDataFindNumMaterialsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFindNumMaterialsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so no layout parameters from a parent are applied to the root.
    return ViewDataBinding.<RvDataFindNumMaterialsItemLayoutBinding>inflateInternal(inflater, R.layout.rv_data_find_num_materials_item_layout, null, false, component);
  }

  public static RvDataFindNumMaterialsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataFindNumMaterialsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvDataFindNumMaterialsItemLayoutBinding)bind(component, view, R.layout.rv_data_find_num_materials_item_layout);
  }
}
