/*
 * Exposes two ImageViews and two TextViews of rv_data_select_package_child_item as public final
 * fields. The protected constructor fills these fields from the views that a subclass supplies.
 * Callers get an instance through inflate, which creates the layout, or through bind, which adopts
 * an existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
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

public abstract class RvDataSelectPackageChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivPackageType;

  @NonNull
  public final TextView tvDataNum;

  @NonNull
  public final TextView tvPackageName;

  /**
   * The parameter order ivCheckbox, ivPackageType, tvDataNum, tvPackageName must line up with the
   * views the subclass passes.
   */
  protected RvDataSelectPackageChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckbox, ImageView ivPackageType, TextView tvDataNum, TextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.ivPackageType = ivPackageType;
    this.tvDataNum = tvDataNum;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public static RvDataSelectPackageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, optionally attaching to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataSelectPackageChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate here yields this layout's tree.
    return ViewDataBinding.<RvDataSelectPackageChildItemBinding>inflateInternal(inflater, R.layout.rv_data_select_package_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDataSelectPackageChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataSelectPackageChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<RvDataSelectPackageChildItemBinding>inflateInternal(inflater, R.layout.rv_data_select_package_child_item, null, false, component);
  }

  public static RvDataSelectPackageChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataSelectPackageChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root for the cast to hold.
    return (RvDataSelectPackageChildItemBinding)bind(component, view, R.layout.rv_data_select_package_child_item);
  }
}
