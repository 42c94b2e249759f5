/*
 * Holds typed references to the views of fragment_main_data_child_collection_single_type and
 * offers static factories that return a binding for that layout. Each inflate overload without a
 * component argument looks up DataBindingUtil's default component and delegates to a deprecated
 * overload, which calls inflateInternal with the layout's resource id. The bind overloads do the
 * same for a view tree that is already inflated. Only the constructor assigns fields, so the view
 * references come from whichever subclass maps the inflated tree into its argument list.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and marked NonNull, set once in the constructor and never replaced.
 */
public abstract class FragmentMainDataChildCollectionSingleTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final com.lihang.ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final androidx.constraintlayout.widget.Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Views arrive in alphabetical order of their field names. Several share a type (three
   * TextViews, two ImageViews, two Groups), so passing them in the wrong order still compiles and
   * silently binds, say, the empty-state text to netErrorTv.
   */
  public FragmentMainDataChildCollectionSingleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Group emptyGroup,
      ImageView emptyIv, TextView emptyTv, com.lihang.ShadowLayout layoutNetErrorRefresh,
      android.widget.ProgressBar loadingProgress, androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.constraintlayout.widget.Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static FragmentMainDataChildCollectionSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout root receives no layout params
    // from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainDataChildCollectionSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the layout's root view; attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataChildCollectionSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataChildCollectionSingleTypeBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.fragment_main_data_child_collection_single_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataChildCollectionSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataChildCollectionSingleTypeBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.fragment_main_data_child_collection_single_type, null, false, component);
  }

  public static FragmentMainDataChildCollectionSingleTypeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDataChildCollectionSingleTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's bind with this layout id and casts its untyped result to this class.
    return (FragmentMainDataChildCollectionSingleTypeBinding)bind(component, view, com.valrelia.xtjonline.R.layout.fragment_main_data_child_collection_single_type);
  }
}
