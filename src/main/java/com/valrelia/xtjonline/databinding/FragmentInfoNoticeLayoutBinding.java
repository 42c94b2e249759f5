/*
 * Abstract binding for the info notice list layout, keeping 30 public final references. These
 * include an EditText, a ProgressBar, a NestedScrollView, a SmartRefreshLayout, two RecyclerViews,
 * two Groups, a ShadowLayout and several rows of LinearLayouts, ImageViews and TextViews. The
 * protected constructor assigns every reference once, in the order its parameters list them, and a
 * subclass must pass its views in that order. Static inflate and bind factories either inflate
 * R.layout.fragment_info_notice_layout or wrap a view already inflated from it, adding the default
 * component when none is given.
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

public abstract class FragmentInfoNoticeLayoutBinding extends ViewDataBinding {
  /**
   * emptyGroup and netErrorGroup are ConstraintLayout Groups, so one visibility call covers every
   * view each group references.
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
  public final ImageView ivSortArrow;

  @NonNull
  public final LinearLayout layoutCategoryAndSearchKeys;

  /**
   * layoutNetErrorRefresh is a ShadowLayout from the com.lihang library, so its methods come from
   * that library rather than from a platform view.
   */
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
  public final LinearLayout llSort;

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

  /**
   * recyclerView and rvInfoType are both plain RecyclerViews, so each needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInfoType;

  /**
   * SmartRefreshLayout comes from the scwang library, and refresh and load-more listeners are
   * attached to this reference.
   */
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

  @NonNull
  public final TextView tvSort;

  /**
   * Arguments arrive positionally. Many neighbours share a type, such as the four ImageView arrows
   * or the TextViews, so a swapped argument compiles but binds the wrong view.
   */
  protected FragmentInfoNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv, EditText etSearch, ImageView ivExamTypeArrow, ImageView ivLoc, ImageView ivLocArrow, ImageView ivSearchClear, ImageView ivSortArrow, LinearLayout layoutCategoryAndSearchKeys, ShadowLayout layoutNetErrorRefresh, LinearLayout layoutSearchNumSort, LinearLayout llExamType, LinearLayout llLoc, LinearLayout llSearchKey, LinearLayout llSort, ProgressBar loadingProgress, NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView, RecyclerView rvInfoType, SmartRefreshLayout smartRefreshLayout, TextView tvExamType, TextView tvLoc, TextView tvNoMore, TextView tvSearch, TextView tvSearchResultNum, TextView tvSort) {
    // _localFieldCount sizes the observed-field slots kept by ViewDataBinding for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.ivExamTypeArrow = ivExamTypeArrow;
    this.ivLoc = ivLoc;
    this.ivLocArrow = ivLocArrow;
    this.ivSearchClear = ivSearchClear;
    this.ivSortArrow = ivSortArrow;
    this.layoutCategoryAndSearchKeys = layoutCategoryAndSearchKeys;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutSearchNumSort = layoutSearchNumSort;
    this.llExamType = llExamType;
    this.llLoc = llLoc;
    this.llSearchKey = llSearchKey;
    this.llSort = llSort;
    this.loadingProgress = loadingProgress;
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
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentInfoNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<FragmentInfoNoticeLayoutBinding>inflateInternal(inflater, R.layout.fragment_info_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentInfoNoticeLayoutBinding>inflateInternal(inflater, R.layout.fragment_info_notice_layout, null, false, component);
  }

  public static FragmentInfoNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to create for the view, and the cast
    // narrows the result.
    return (FragmentInfoNoticeLayoutBinding)bind(component, view, R.layout.fragment_info_notice_layout);
  }
}
