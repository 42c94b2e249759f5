/*
 * Declares typed references to the eleven views of fragment_main_data_child_data_single_type,
 * among them a Banner, two RecyclerViews and a SmartRefreshLayout, plus the static factories that
 * return a binding for that layout. Factories without a component fetch DataBindingUtil's default
 * component and pass it to deprecated overloads. Those either inflate the layout by its resource
 * id through inflateInternal, or bind an existing view tree with the same id and cast the result.
 * Fields are set only by the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Compared with the collection single-type binding, this layout adds a Banner with an index
 * TextView and a second RecyclerView, rvChildCategory, and has no network-error views.
 */
public abstract class FragmentMainDataChildDataSingleTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Banner bannerContainer;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollViewResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChildCategory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Views are taken in alphabetical order of field name. recyclerView and rvChildCategory share a
   * type, as do the three TextViews, so the caller's argument order alone decides which view lands
   * in which field.
   */
  public FragmentMainDataChildDataSingleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerContainer, Group emptyGroup, ImageView emptyIv,
      TextView emptyTv, android.widget.ProgressBar loadingProgress,
      androidx.core.widget.NestedScrollView nestedScrollViewResult,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvChildCategory,
      SmartRefreshLayout smartRefreshLayout, TextView tvBannerIndex, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.loadingProgress = loadingProgress;
    this.nestedScrollViewResult = nestedScrollViewResult;
    this.recyclerView = recyclerView;
    this.rvChildCategory = rvChildCategory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBannerIndex = tvBannerIndex;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static FragmentMainDataChildDataSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainDataChildDataSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataChildDataSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataChildDataSingleTypeBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.fragment_main_data_child_data_single_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainDataChildDataSingleTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataChildDataSingleTypeBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.fragment_main_data_child_data_single_type, null, false, component);
  }

  public static FragmentMainDataChildDataSingleTypeBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout; binding goes through the deprecated overload
    // with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDataChildDataSingleTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainDataChildDataSingleTypeBinding)bind(component, view, com.valrelia.xtjonline.R.layout.fragment_main_data_child_data_single_type);
  }
}
