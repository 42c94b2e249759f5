/*
 * Gives typed access to the views of the activity_data_collection_detail layout: three images, one
 * RecyclerView and two text views. The inflate overloads create the layout, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which do the work through ViewDataBinding. A subclass
 * fills the final fields with the views it finds in the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityDataCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetAll;

  @NonNull
  public final ImageView ivGetMore;

  @NonNull
  public final RecyclerView rvCollectionData;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvGetStatus;

  /**
   * Protected, so the views arrive from a subclass that has already located them in the layout.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityDataCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivGetAll, ImageView ivGetMore, RecyclerView rvCollectionData, TextView tvCollectionName, TextView tvGetStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGetAll = ivGetAll;
    this.ivGetMore = ivGetMore;
    this.rvCollectionData = rvCollectionData;
    this.tvCollectionName = tvCollectionName;
    this.tvGetStatus = tvGetStatus;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ActivityDataCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_data_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCollectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is attached nowhere.
    return ViewDataBinding.<ActivityDataCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_data_collection_detail, null, false, component);
  }

  public static ActivityDataCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataCollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the lookup goes by
    // R.layout.activity_data_collection_detail and the result is cast to this type.
    return (ActivityDataCollectionDetailBinding)bind(component, view, R.layout.activity_data_collection_detail);
  }
}
