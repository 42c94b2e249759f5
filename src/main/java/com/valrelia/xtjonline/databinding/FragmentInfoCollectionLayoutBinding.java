/*
 * Holds typed references to 28 views of the fragment_info_collection_layout layout, together with
 * static factories that produce the binding. The views include an EditText, two RecyclerViews, a
 * SmartRefreshLayout, a NestedScrollView, a ProgressBar and two ConstraintLayout Group views. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads that take one. FragmentInfoCollectionLayoutBindingImpl
 * fills every field once, in its constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.viewpager.NestedScrollableHost;

public abstract class FragmentInfoCollectionLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides that whole set together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivExamTypeArrow;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivLocArrow;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout layoutCategoryAndSearchKeys;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final LinearLayout layoutSearchNumSort;

  @NonNull
  public final LinearLayout llExamType;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llSearchKey;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollableHost nestedScrollHostType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is a second Group, separate from emptyGroup, so each set can be shown or hidden on its
   * own.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInfoType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchResultNum;

  /**
   * The parameters run in alphabetical order of field name, not in layout order. The subclass must
   * match this order exactly, because many parameters share the ImageView, TextView or
   * LinearLayout type and a swap would still compile.
   */
  public FragmentInfoCollectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv, EditText etSearch,
      ImageView ivExamTypeArrow, ImageView ivLoc, ImageView ivLocArrow, ImageView ivSearchClear,
      LinearLayout layoutCategoryAndSearchKeys, ShadowLayout layoutNetErrorRefresh,
      LinearLayout layoutSearchNumSort, LinearLayout llExamType, LinearLayout llLoc,
      LinearLayout llSearchKey, ProgressBar loadingProgress, NestedScrollableHost nestedScrollHostType,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv, TextView netErrorTv,
      RecyclerView recyclerView, RecyclerView rvInfoType, SmartRefreshLayout smartRefreshLayout,
      TextView tvExamType, TextView tvLoc, TextView tvNoMore, TextView tvSearch,
      TextView tvSearchResultNum) {
    // _localFieldCount sizes the base class's tracking of observable fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.ivExamTypeArrow = ivExamTypeArrow;
    this.ivLoc = ivLoc;
    this.ivLocArrow = ivLocArrow;
    this.ivSearchClear = ivSearchClear;
    this.layoutCategoryAndSearchKeys = layoutCategoryAndSearchKeys;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutSearchNumSort = layoutSearchNumSort;
    this.llExamType = llExamType;
    this.llLoc = llLoc;
    this.llSearchKey = llSearchKey;
    this.loadingProgress = loadingProgress;
    this.nestedScrollHostType = nestedScrollHostType;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.rvInfoType = rvInfoType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvExamType = tvExamType;
    this.tvLoc = tvLoc;
    this.tvNoMore = tvNoMore;
    this.tvSearch = tvSearch;
    this.tvSearchResultNum = tvSearchResultNum;
  }

  public static FragmentInfoCollectionLayoutBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is used, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCollectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the data binding library which binding class to build for the view, and
    // the result is cast to this type.
    return (FragmentInfoCollectionLayoutBinding)bind(component, view, R.layout.fragment_info_collection_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is inflated into the given parent only when attachToRoot is true. Otherwise the
    // parent only supplies layout parameters, and the caller adds binding.getRoot() itself.
    return (FragmentInfoCollectionLayoutBinding)ViewDataBinding.<FragmentInfoCollectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_info_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, with no parent layout
    // parameters applied.
    return (FragmentInfoCollectionLayoutBinding)ViewDataBinding.<FragmentInfoCollectionLayoutBinding>inflateInternal(inflater, R.layout.fragment_info_collection_layout, null, false, component);
  }
}
