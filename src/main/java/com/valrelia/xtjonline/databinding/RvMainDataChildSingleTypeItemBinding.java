/*
 * Declares the typed view handles for the rv_main_data_child_single_type_item layout: an image
 * wrapped in a ShadowLayout, a title, a view count and three action icons. The concrete subclass
 * looks up the views and passes them in. The static inflate and bind methods give callers an
 * instance either from a new inflation or from a view that is already inflated. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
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

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class RvMainDataChildSingleTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDataImg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPrint;

  /**
   * An inner ShadowLayout around ivDataImg, separate from the item's root view.
   */
  @NonNull
  public final ShadowLayout layoutIvDataImg;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass fills these from its bindings array, so the type at each position must match the
   * view with that id.
   */
  public RvMainDataChildSingleTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollect, ImageView ivDataImg, ImageView ivDownload,
      ImageView ivPrint, ShadowLayout layoutIvDataImg, TextView tvLookNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivDataImg = ivDataImg;
    this.ivDownload = ivDownload;
    this.ivPrint = ivPrint;
    this.layoutIvDataImg = layoutIvDataImg;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvMainDataChildSingleTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; false only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RvMainDataChildSingleTypeItemBinding bind(@NonNull View view) {
    // The passed view must be the root of this item layout; another view fails when the result is
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMainDataChildSingleTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding.
    return ViewDataBinding.<RvMainDataChildSingleTypeItemBinding>inflateInternal(inflater, R.layout.rv_main_data_child_single_type_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RvMainDataChildSingleTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvMainDataChildSingleTypeItemBinding)bind(component, view, R.layout.rv_main_data_child_single_type_item);
  }

  @NonNull
  public static RvMainDataChildSingleTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMainDataChildSingleTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout parameters from a container.
    return ViewDataBinding.<RvMainDataChildSingleTypeItemBinding>inflateInternal(inflater, R.layout.rv_main_data_child_single_type_item, null, false, component);
  }
}
