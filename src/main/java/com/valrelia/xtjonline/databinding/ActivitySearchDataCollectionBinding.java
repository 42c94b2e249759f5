/*
 * Gives typed access to the views of the search screen layout: the search box with its back and
 * clear icons, the history and hot-key lists, a result list under a SmartRefreshLayout, and the
 * empty, network-error and loading indicators. Instances come from the static inflate methods,
 * which build the tree from activity_search_data_collection, or from bind, which wraps a tree that
 * already exists. The constructor then stores each view in a final field. This binding declares no
 * bindable variable, so it carries view references only, and state such as which group is showing
 * lives in the views themselves.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so callers obtain it only through inflate or bind, which return a concrete subclass.
 */
public abstract class ActivitySearchDataCollectionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so each of the four Group fields shows or hides a whole set of views in one call.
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
  public final Group groupHotKeys;

  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistoryClear;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ShadowLayout layoutSearch;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView rvHotSearchKeys;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final NestedScrollView scrollviewHistoryHot;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHotSearchKeysTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Copies each argument into its field without checks; with no bindable variable, there is
   * nothing else to initialise.
   */
  public ActivitySearchDataCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv, EditText etSearch,
      Group groupHotKeys, Group groupSearchHistory, ImageView ivBack,
      AppCompatImageView ivHistoryClear, ImageView ivSearchIcon,
      ShadowLayout layoutNetErrorRefresh, ShadowLayout layoutSearch, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView rvHotSearchKeys, RecyclerView rvSearchHistory,
      RecyclerView rvSearchResult, NestedScrollView scrollviewHistoryHot,
      AppCompatImageView searchClearIcon, SmartRefreshLayout smartRefreshLayoutSearchResult,
      TextView tvBack, TextView tvHotSearchKeysTitle, TextView tvNoMore,
      TextView tvSearchHistoryTitle) {
    // Runs first, as Java requires; _localFieldCount sets how many observable local fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.groupHotKeys = groupHotKeys;
    this.groupSearchHistory = groupSearchHistory;
    this.ivBack = ivBack;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutSearch = layoutSearch;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.rvHotSearchKeys = rvHotSearchKeys;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
    this.scrollviewHistoryHot = scrollviewHistoryHot;
    this.searchClearIcon = searchClearIcon;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvBack = tvBack;
    this.tvHotSearchKeysTitle = tvHotSearchKeysTitle;
    this.tvNoMore = tvNoMore;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @NonNull
  public static ActivitySearchDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered with
    // DataBindingUtil, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_data_collection; with attachToRoot true the tree is added to root,
    // with false root only provides layout parameters.
    return ViewDataBinding.<ActivitySearchDataCollectionBinding>inflateInternal(inflater, R.layout.activity_search_data_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the returned tree has no parent and no parent layout
    // parameters until the caller attaches it.
    return ViewDataBinding.<ActivitySearchDataCollectionBinding>inflateInternal(inflater, R.layout.activity_search_data_collection, null, false, component);
  }

  public static ActivitySearchDataCollectionBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; the default component is filled in as with
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDataCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by activity_search_data_collection, and the cast assumes the view's
    // binding belongs to that layout.
    return (ActivitySearchDataCollectionBinding)bind(component, view, R.layout.activity_search_data_collection);
  }
}
