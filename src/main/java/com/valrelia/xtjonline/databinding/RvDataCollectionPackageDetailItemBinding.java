/*
 * Binds the rv_data_collection_package_detail_item layout to typed view references. The static
 * inflate and bind methods get a binding instance for that layout through ViewDataBinding. The
 * constructor stores each view it is handed in a public final field, so callers reach views
 * without findViewById. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do, which make the
 * actual inflateInternal or bind call. The class is abstract, so the instance returned is always a
 * subclass that supplies the views to the protected constructor.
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

public abstract class RvDataCollectionPackageDetailItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivCollectTop;

  @NonNull
  public final ImageView ivDataImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutCollectCopyBottom;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final ShadowLayout layoutIvDataImg;

  @NonNull
  public final LinearLayout layoutPrint;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ShadowLayout layoutTop;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here from views already found in the inflated tree; _localFieldCount
   * goes to ViewDataBinding to size its table of listeners for observed fields.
   */
  protected RvDataCollectionPackageDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupBottom, ImageView ivCheckBox, ImageView ivCollectTop, ImageView ivDataImg, ImageView ivMore, LinearLayout layoutCollectCopyBottom, LinearLayout layoutDownload, ShadowLayout layoutIvDataImg, LinearLayout layoutPrint, LinearLayout layoutShare, ShadowLayout layoutTop, TextView tvDownload, TextView tvLookNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBottom = groupBottom;
    this.ivCheckBox = ivCheckBox;
    this.ivCollectTop = ivCollectTop;
    this.ivDataImg = ivDataImg;
    this.ivMore = ivMore;
    this.layoutCollectCopyBottom = layoutCollectCopyBottom;
    this.layoutDownload = layoutDownload;
    this.layoutIvDataImg = layoutIvDataImg;
    this.layoutPrint = layoutPrint;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.tvDownload = tvDownload;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvDataCollectionPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataCollectionPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so passing false leaves attaching to
    // the caller.
    return ViewDataBinding.<RvDataCollectionPackageDetailItemBinding>inflateInternal(inflater, R.layout.rv_data_collection_package_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDataCollectionPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataCollectionPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the result is detached and its layout_ attributes have no parent to resolve
    // against.
    return ViewDataBinding.<RvDataCollectionPackageDetailItemBinding>inflateInternal(inflater, R.layout.rv_data_collection_package_detail_item, null, false, component);
  }

  public static RvDataCollectionPackageDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataCollectionPackageDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts an already inflated view; the cast holds only if that view came from this layout.
    return (RvDataCollectionPackageDetailItemBinding)bind(component, view, R.layout.rv_data_collection_package_detail_item);
  }
}
