/*
 * Holds typed, final references to the views of the activity_info_collection_list layout, so
 * callers reach each view without looking it up by id. An instance comes from one of the static
 * inflate methods, which build the view tree from that layout resource, or from bind, which wraps
 * a view tree that already exists. The constructor stores each passed view in its matching field.
 * The overloads without a component argument fetch DataBindingUtil's default component and pass it
 * on, so every path ends in one ViewDataBinding call keyed by the same layout id.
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
 * Abstract: it declares only the view fields and factory methods, while ViewDataBinding supplies
 * the binding machinery behind them.
 */
public abstract class ActivityInfoCollectionListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call shows or hides several views together.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgFirst;

  @NonNull
  public final ImageView ivBgSecond;

  @NonNull
  public final ImageView ivLocArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSortTypeArrow;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final LinearLayout llCollectionInclusion;

  @NonNull
  public final LinearLayout llInfoNumTime;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llLocSearchTime;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Works like emptyGroup: its visibility is applied to all the views it references.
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
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvInfoNums;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * _localFieldCount is the number of observable local fields that ViewDataBinding will track. The
   * views arrive already found inside _root, and each is stored exactly once, so no field changes
   * for the life of the binding.
   */
  public ActivityInfoCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      EditText etSearch, ImageView ivBack, ImageView ivBgFirst, ImageView ivBgSecond,
      ImageView ivLocArrow, ImageView ivShare, ImageView ivSortTypeArrow,
      ConstraintLayout layoutData, ShadowLayout layoutNetErrorRefresh,
      LinearLayout llCollectionInclusion, LinearLayout llInfoNumTime, LinearLayout llLoc,
      LinearLayout llLocSearchTime, LinearLayout llSearch, LinearLayout llSortType,
      ProgressBar loadingProgress, NestedScrollView nestedScrollView, Group netErrorGroup,
      ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvCollectionName, TextView tvInfoNums,
      TextView tvLoc, TextView tvNoMore, TextView tvSortType, TextView tvTitle,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBgFirst = ivBgFirst;
    this.ivBgSecond = ivBgSecond;
    this.ivLocArrow = ivLocArrow;
    this.ivShare = ivShare;
    this.ivSortTypeArrow = ivSortTypeArrow;
    this.layoutData = layoutData;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.llCollectionInclusion = llCollectionInclusion;
    this.llInfoNumTime = llInfoNumTime;
    this.llLoc = llLoc;
    this.llLocSearchTime = llLocSearchTime;
    this.llSearch = llSearch;
    this.llSortType = llSortType;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCollectionName = tvCollectionName;
    this.tvInfoNums = tvInfoNums;
    this.tvLoc = tvLoc;
    this.tvNoMore = tvNoMore;
    this.tvSortType = tvSortType;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static ActivityInfoCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with root null and attachToRoot false, so the caller must attach the
    // returned root view itself, for example through setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view its layout parameters, and attachToRoot true also
    // adds the view to root; with root null, the layout parameters on the layout's top element are
    // not applied.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The component is handed through to the binding unchanged
    // and is null when no default component was ever set.
    return ViewDataBinding.<ActivityInfoCollectionListBinding>inflateInternal(inflater, R.layout.activity_info_collection_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attachment, which is why the single-argument inflate routes
    // through this overload.
    return ViewDataBinding.<ActivityInfoCollectionListBinding>inflateInternal(inflater, R.layout.activity_info_collection_list, null, false, component);
  }

  public static ActivityInfoCollectionListBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a tree inflated from
    // activity_info_collection_list, since bind matches it against that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoCollectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; it
    // holds only when the view really comes from this layout.
    return (ActivityInfoCollectionListBinding)bind(component, view, R.layout.activity_info_collection_list);
  }
}
