/*
 * Abstract typed handle for the collection-detail child item. Its ten final fields expose a Group,
 * two ImageViews, four ConstraintLayouts and three TextViews, which a concrete subclass fills
 * through the protected constructor. The static inflate overloads create the item from a
 * LayoutInflater, and the bind overloads wrap an already inflated view. Each non-deprecated
 * overload supplies DataBindingUtil's default component and forwards to its deprecated twin, so
 * every route reaches inflateInternal or bind with the same layout resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMainDataCollectionDetailChildItemBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutPrint;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTitle;
  /**
   * The fully qualified type is the same android.widget.ImageView imported above, written out in
   * full here.
   */
  @NonNull
  public final android.widget.ImageView ivDataImg;


  /**
   * Callers must pass the views in exactly this parameter order, with ivDataImg last. Because
   * several neighbours share a type, such as the four ConstraintLayouts and three TextViews, a
   * mix-up compiles but points fields at the wrong views.
   */
  protected RvMainDataCollectionDetailChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupBottom, ImageView ivMore, ConstraintLayout layoutDownload, ConstraintLayout layoutPrint, ConstraintLayout layoutShare, ConstraintLayout layoutTop, TextView tvDownload, TextView tvLookNum, TextView tvTitle, android.widget.ImageView ivDataImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order inside the constructor does not matter, since each final field is set
    // exactly once before the object is returned.
    this.ivDataImg = ivDataImg;
    this.groupBottom = groupBottom;
    this.ivMore = ivMore;
    this.layoutDownload = layoutDownload;
    this.layoutPrint = layoutPrint;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.tvDownload = tvDownload;
    this.tvLookNum = tvLookNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvMainDataCollectionDetailChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here so callers need not supply one. attachToRoot decides
    // whether the row is added to root now or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataCollectionDetailChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding matched to that layout id.
    return ViewDataBinding.<RvMainDataCollectionDetailChildItemBinding>inflateInternal(inflater, R.layout.rv_main_data_collection_detail_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainDataCollectionDetailChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataCollectionDetailChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root has no container layout parameters yet.
    return ViewDataBinding.<RvMainDataCollectionDetailChildItemBinding>inflateInternal(inflater, R.layout.rv_main_data_collection_detail_child_item, null, false, component);
  }

  public static RvMainDataCollectionDetailChildItemBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component, with no inflation taking place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainDataCollectionDetailChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view, and the cast
    // narrows the result to this type.
    return (RvMainDataCollectionDetailChildItemBinding)bind(component, view, R.layout.rv_main_data_collection_detail_child_item);
  }
}
