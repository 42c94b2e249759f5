/*
 * Gives the search screen typed, non-null fields for the views in R.layout.activity_search_data,
 * so screen code reads widgets from fields instead of looking them up by id. The static inflate
 * methods build a new view tree from that layout, and the bind methods wrap a tree that was
 * already inflated. Both hand the work to the ViewDataBinding runtime, which returns an instance
 * built by a concrete subclass's constructor. That constructor passes every view into this class's
 * constructor, which fills the final fields once. The views cover the search bar, the result list
 * with its empty, network error and loading states, the history and hot keys panel, and three
 * ranking sections that each have a header, a list and an empty state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * The class is abstract, so instances come only from a subclass that has already found every view.
 * All fields are final and set once in the constructor, so a binding keeps the same widgets for
 * its whole life.
 */
public abstract class ActivitySearchDataBinding extends ViewDataBinding {
  /**
   * Each ConstraintLayout Group shows or hides the views it references with a single visibility
   * call. Which views a group references is set in the layout, not in this class.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group emptyGroupCollectRank;

  @NonNull
  public final Group emptyGroupReadRank;

  @NonNull
  public final Group emptyGroupShareRank;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ImageView emptyIvCollectRank;

  @NonNull
  public final ImageView emptyIvReadRank;

  @NonNull
  public final ImageView emptyIvShareRank;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView emptyTvCollectRank;

  @NonNull
  public final TextView emptyTvReadRank;

  @NonNull
  public final TextView emptyTvShareRank;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupHotKeys;

  @NonNull
  public final Group groupSearchHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivHeadRankCollect;

  @NonNull
  public final ImageView ivHeadRankLook;

  @NonNull
  public final ImageView ivHeadRankShare;

  /**
   * Unlike most image fields here, this one and searchClearIcon are typed AppCompatImageView. The
   * cast a subclass makes when passing the view in must match the class used in the layout, or
   * construction fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHistoryClear;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * ShadowLayout comes from the com.lihang library. This field and layoutSearch are typed as that
   * container rather than as a plain ViewGroup.
   */
  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ConstraintLayout layoutRankCollect;

  @NonNull
  public final ConstraintLayout layoutRankLook;

  @NonNull
  public final ConstraintLayout layoutRankShare;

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
  public final RecyclerView rvCollectRank;

  @NonNull
  public final RecyclerView rvHotSearchKeys;

  @NonNull
  public final RecyclerView rvRankShare;

  @NonNull
  public final RecyclerView rvReadRank;

  @NonNull
  public final RecyclerView rvSearchHint;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final NestedScrollView scrollviewHistoryHot;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  /**
   * This SmartRefreshLayout from the scwang smart refresh library is the only field of that type.
   * It is the pull-to-refresh and load-more container for the search results.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHeadRankCollect;

  @NonNull
  public final TextView tvHeadRankLook;

  @NonNull
  public final TextView tvHeadRankShare;

  @NonNull
  public final TextView tvHotSearchKeysTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvRankCollectMore;

  @NonNull
  public final TextView tvRankLookMore;

  @NonNull
  public final TextView tvRankShareMore;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass its views in
   * exactly this order, because two views of the same type swapped in place still compile but end
   * up wired to the wrong field. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  public ActivitySearchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, Group emptyGroupCollectRank, Group emptyGroupReadRank,
      Group emptyGroupShareRank, ImageView emptyIv, ImageView emptyIvCollectRank,
      ImageView emptyIvReadRank, ImageView emptyIvShareRank, TextView emptyTv,
      TextView emptyTvCollectRank, TextView emptyTvReadRank, TextView emptyTvShareRank,
      EditText etSearch, Group groupHotKeys, Group groupSearchHistory, ImageView ivBack,
      ImageView ivCategory, ImageView ivHeadRankCollect, ImageView ivHeadRankLook,
      ImageView ivHeadRankShare, AppCompatImageView ivHistoryClear, ImageView ivSearchIcon,
      ShadowLayout layoutNetErrorRefresh, ConstraintLayout layoutRankCollect,
      ConstraintLayout layoutRankLook, ConstraintLayout layoutRankShare,
      ShadowLayout layoutSearch, ProgressBar loadingProgress, NestedScrollView nestedScrollView,
      Group netErrorGroup, ImageView netErrorIv, TextView netErrorTv, RecyclerView rvCollectRank,
      RecyclerView rvHotSearchKeys, RecyclerView rvRankShare, RecyclerView rvReadRank,
      RecyclerView rvSearchHint, RecyclerView rvSearchHistory, RecyclerView rvSearchResult,
      NestedScrollView scrollviewHistoryHot, AppCompatImageView searchClearIcon,
      SmartRefreshLayout smartRefreshLayoutSearchResult, TextView tvBack, TextView tvCategory,
      TextView tvHeadRankCollect, TextView tvHeadRankLook, TextView tvHeadRankShare,
      TextView tvHotSearchKeysTitle, TextView tvNoMore, TextView tvRankCollectMore,
      TextView tvRankLookMore, TextView tvRankShareMore, TextView tvSearchHistoryTitle) {
    // The super call registers the binding component, root view and local field count with
    // ViewDataBinding. Java requires it to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyGroupCollectRank = emptyGroupCollectRank;
    this.emptyGroupReadRank = emptyGroupReadRank;
    this.emptyGroupShareRank = emptyGroupShareRank;
    this.emptyIv = emptyIv;
    this.emptyIvCollectRank = emptyIvCollectRank;
    this.emptyIvReadRank = emptyIvReadRank;
    this.emptyIvShareRank = emptyIvShareRank;
    this.emptyTv = emptyTv;
    this.emptyTvCollectRank = emptyTvCollectRank;
    this.emptyTvReadRank = emptyTvReadRank;
    this.emptyTvShareRank = emptyTvShareRank;
    this.etSearch = etSearch;
    this.groupHotKeys = groupHotKeys;
    this.groupSearchHistory = groupSearchHistory;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivHeadRankCollect = ivHeadRankCollect;
    this.ivHeadRankLook = ivHeadRankLook;
    this.ivHeadRankShare = ivHeadRankShare;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutRankCollect = layoutRankCollect;
    this.layoutRankLook = layoutRankLook;
    this.layoutRankShare = layoutRankShare;
    this.layoutSearch = layoutSearch;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.rvCollectRank = rvCollectRank;
    this.rvHotSearchKeys = rvHotSearchKeys;
    this.rvRankShare = rvRankShare;
    this.rvReadRank = rvReadRank;
    this.rvSearchHint = rvSearchHint;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
    this.scrollviewHistoryHot = scrollviewHistoryHot;
    this.searchClearIcon = searchClearIcon;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvBack = tvBack;
    this.tvCategory = tvCategory;
    this.tvHeadRankCollect = tvHeadRankCollect;
    this.tvHeadRankLook = tvHeadRankLook;
    this.tvHeadRankShare = tvHeadRankShare;
    this.tvHotSearchKeysTitle = tvHotSearchKeysTitle;
    this.tvNoMore = tvNoMore;
    this.tvRankCollectMore = tvRankCollectMore;
    this.tvRankLookMore = tvRankLookMore;
    this.tvRankShareMore = tvRankShareMore;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the new view is
   * added to root or only takes its layout params from it.
   */
  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path ends in a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. inflateInternal inflates
   * activity_search_data and returns the binding created for it, typed through the generic
   * argument.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDataBinding>inflateInternal(inflater, R.layout.activity_search_data, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated with a null root and not attached. The caller must put
   * the view on screen itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot of false mean no parent layout params are applied to the new
    // root view.
    return ViewDataBinding.<ActivitySearchDataBinding>inflateInternal(inflater, R.layout.activity_search_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_data instead of inflating a new one, using
   * the default component.
   */
  public static ActivitySearchDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast. The layout id tells
    // the runtime which binding class the view must belong to.
    return (ActivitySearchDataBinding)bind(component, view, R.layout.activity_search_data);
  }
}
