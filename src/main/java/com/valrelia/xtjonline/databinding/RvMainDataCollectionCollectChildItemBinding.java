/*
 * Declares the typed view handles for the rv_main_data_collection_collect_child_item layout,
 * together with the static inflate and bind entry points. There are thirteen public final fields:
 * the same set as the collection single-type item binding without tvCollectBottom. The concrete
 * subclass finds the views by id and passes them to the constructor, which assigns each one once.
 * Callers obtain an instance through inflate, for a new view tree, or through bind, for an
 * existing root. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class RvMainDataCollectionCollectChildItemBinding extends ViewDataBinding {
  /**
   * A Group, so its visibility applies to every view it references in the ConstraintLayout.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutCancelCollect;

  @NonNull
  public final ShadowLayout layoutDataNums;

  @NonNull
  public final LinearLayout layoutDownload;

  /**
   * An ImageView, not a layout, despite the field name.
   */
  @NonNull
  public final ImageView layoutIvDataImg;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ShadowLayout layoutTop;

  @NonNull
  public final TextView tvChildNums;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass views in exactly this order, because each parameter is typed and a
   * mismatch fails at its cast.
   */
  public RvMainDataCollectionCollectChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupBottom, ImageView ivCollect, ImageView ivMore,
      LinearLayout layoutCancelCollect, ShadowLayout layoutDataNums, LinearLayout layoutDownload,
      ImageView layoutIvDataImg, LinearLayout layoutShare, ShadowLayout layoutTop,
      TextView tvChildNums, TextView tvDownload, TextView tvLookNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBottom = groupBottom;
    this.ivCollect = ivCollect;
    this.ivMore = ivMore;
    this.layoutCancelCollect = layoutCancelCollect;
    this.layoutDataNums = layoutDataNums;
    this.layoutDownload = layoutDownload;
    this.layoutIvDataImg = layoutIvDataImg;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.tvChildNums = tvChildNums;
    this.tvDownload = tvDownload;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvMainDataCollectionCollectChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RvMainDataCollectionCollectChildItemBinding bind(@NonNull View view) {
    // Works only when the view is the root of this item layout, because the overload casts the
    // binding it finds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMainDataCollectionCollectChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.rv_main_data_collection_collect_child_item and returns the
    // binding for it.
    return ViewDataBinding.<RvMainDataCollectionCollectChildItemBinding>inflateInternal(inflater, R.layout.rv_main_data_collection_collect_child_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RvMainDataCollectionCollectChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvMainDataCollectionCollectChildItemBinding)bind(component, view, R.layout.rv_main_data_collection_collect_child_item);
  }

  @NonNull
  public static RvMainDataCollectionCollectChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMainDataCollectionCollectChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent, so the XML layout parameters on it are not applied.
    return ViewDataBinding.<RvMainDataCollectionCollectChildItemBinding>inflateInternal(inflater, R.layout.rv_main_data_collection_collect_child_item, null, false, component);
  }
}
