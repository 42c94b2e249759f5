/*
 * Declares the typed view handles for the rv_main_data_child_collection_single_type_item layout
 * and the static inflate and bind entry points. There are fourteen public final fields, assigned
 * once in the constructor: the image, title, count and view-count widgets, the collect and more
 * icons, and a bottom row with download, share and cancel-collect parts plus a Group. Callers
 * inflate or bind through the static methods. The concrete subclass then finds each view by id and
 * passes them to the constructor in the order of its parameters. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class RvMainDataChildCollectionSingleTypeItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility changes all the views it references
   * together.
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
   * Typed as an ImageView, unlike the ShadowLayout fields around it.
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
  public final TextView tvCollectBottom;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the parameter order exactly; the subclass casts each slot of its
   * bindings array to the type at the same position here.
   */
  public RvMainDataChildCollectionSingleTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupBottom, ImageView ivCollect, ImageView ivMore,
      LinearLayout layoutCancelCollect, ShadowLayout layoutDataNums, LinearLayout layoutDownload,
      ImageView layoutIvDataImg, LinearLayout layoutShare, ShadowLayout layoutTop,
      TextView tvChildNums, TextView tvCollectBottom, TextView tvDownload, TextView tvLookNum,
      TextView tvTitle) {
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
    this.tvCollectBottom = tvCollectBottom;
    this.tvDownload = tvDownload;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvMainDataChildCollectionSingleTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RvMainDataChildCollectionSingleTypeItemBinding bind(@NonNull View view) {
    // Fails unless the view is the root of this item layout, because the overload casts the
    // returned binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMainDataChildCollectionSingleTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal resolves R.layout.rv_main_data_child_collection_single_type_item and returns
    // the binding created for it.
    return ViewDataBinding.<RvMainDataChildCollectionSingleTypeItemBinding>inflateInternal(inflater, R.layout.rv_main_data_child_collection_single_type_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RvMainDataChildCollectionSingleTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvMainDataChildCollectionSingleTypeItemBinding)bind(component, view, R.layout.rv_main_data_child_collection_single_type_item);
  }

  @NonNull
  public static RvMainDataChildCollectionSingleTypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvMainDataChildCollectionSingleTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root has no layout parameters until its container
    // assigns some.
    return ViewDataBinding.<RvMainDataChildCollectionSingleTypeItemBinding>inflateInternal(inflater, R.layout.rv_main_data_child_collection_single_type_item, null, false, component);
  }
}
