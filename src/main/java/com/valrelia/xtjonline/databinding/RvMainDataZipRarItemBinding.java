/*
 * Holds the eleven views of the zip/rar item layout that have ids (five ImageViews, two
 * ConstraintLayouts and four TextViews) and builds the binding through static factories. The
 * inflate overloads go through inflateInternal with R.layout.rv_main_data_zip_rar_item. The bind
 * overloads wrap a view that already exists. The overloads without a component fall back to
 * DataBindingUtil's default component. The fields are final and are set once by the protected
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMainDataZipRarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvShare;

  /**
   * The views arrive in a fixed order: the five ImageViews, then the two ConstraintLayouts, then
   * the four TextViews. A subclass that swaps two views of the same type still compiles but leaves
   * those fields pointing at the wrong views.
   */
  protected RvMainDataZipRarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDownload, ImageView ivFileType, ImageView ivMore, ImageView ivPrint, ImageView ivShare, ConstraintLayout layoutBottom, ConstraintLayout layoutTop, TextView tvDownload, TextView tvName, TextView tvPrint, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivFileType = ivFileType;
    this.ivMore = ivMore;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvShare = tvShare;
  }

  /**
   * root, if not null, supplies the layout parameters; with attachToRoot true the new view is also
   * added to root.
   */
  @NonNull
  public static RvMainDataZipRarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataZipRarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated view of the zip/rar layout.
    return ViewDataBinding.<RvMainDataZipRarItemBinding>inflateInternal(inflater, R.layout.rv_main_data_zip_rar_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainDataZipRarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned view.
   */
  @NonNull
  @Deprecated
  public static RvMainDataZipRarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvMainDataZipRarItemBinding>inflateInternal(inflater, R.layout.rv_main_data_zip_rar_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static RvMainDataZipRarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainDataZipRarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by this layout id and then cast down to RvMainDataZipRarItemBinding.
    return (RvMainDataZipRarItemBinding)bind(component, view, R.layout.rv_main_data_zip_rar_item);
  }
}
