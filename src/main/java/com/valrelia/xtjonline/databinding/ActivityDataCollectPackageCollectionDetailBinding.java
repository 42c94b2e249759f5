/*
 * Gives typed access to the two parts of the package-collection detail layout, the included title
 * binding and a list. The static factories inflate the layout or wrap an existing view, and the
 * overloads without a component use DataBindingUtil's default before they call ViewDataBinding's
 * bind or inflateInternal.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityDataCollectPackageCollectionDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 1 as _localFieldCount, for the title binding.
   */
  public ActivityDataCollectPackageCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding includeTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  public static ActivityDataCollectPackageCollectionDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataCollectPackageCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataCollectPackageCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (ActivityDataCollectPackageCollectionDetailBinding)bind(component, view, R.layout.activity_data_collect_package_collection_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityDataCollectPackageCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityDataCollectPackageCollectionDetailBinding)inflateInternal(inflater, R.layout.activity_data_collect_package_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataCollectPackageCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataCollectPackageCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDataCollectPackageCollectionDetailBinding)inflateInternal(inflater, R.layout.activity_data_collect_package_collection_detail, null, false, component);
  }
}
