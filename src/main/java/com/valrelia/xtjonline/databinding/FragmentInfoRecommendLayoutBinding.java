/*
 * Declares typed view handles for the fragment_info_recommend_layout layout and the static entry
 * points that inflate it or attach to an existing tree. Each inflate overload funnels into
 * inflateInternal with that layout resource, filling in the default component when none is given,
 * and bind does the same through the base bind. A concrete subclass maps the inflated views and
 * passes them to the constructor, which only stores them. Callers then read the public final
 * fields directly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.youth.banner.Banner;

public abstract class FragmentInfoRecommendLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor to the view the subclass mapped from
   * the layout, so it never changes for the life of the binding.
   */
  @NonNull
  public final Banner banner;

  /**
   * emptyGroup and netErrorGroup are ConstraintLayout Groups, so changing a group's visibility
   * shows or hides every view it references at once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView ivAreaExamArrow;

  @NonNull
  public final ImageView ivArrowMoreNews;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  /**
   * The widget types come from the layout, not the name prefixes: layoutTop, llRecommendRoot and
   * rvTop are ConstraintLayouts, while the other ll fields are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llCollectJob;

  @NonNull
  public final LinearLayout llCollectNotice;

  @NonNull
  public final LinearLayout llEntranceScore;

  @NonNull
  public final LinearLayout llMiddleButton;

  @NonNull
  public final LinearLayout llProfessionalCatalog;

  @NonNull
  public final ConstraintLayout llRecommendRoot;

  @NonNull
  public final LinearLayout llRegisterForExamData;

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
  public final RecyclerView rvRecommend;

  @NonNull
  public final ConstraintLayout rvTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleHotExam;

  @NonNull
  public final TextView tvAreaExam;

  @NonNull
  public final TextView tvMoreNews;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * View parameters come in alphabetical order of field name, from banner to tvRecommendTitle, and
   * the subclass passes its casts in exactly that order; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public FragmentInfoRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      ImageView ivAreaExamArrow, ImageView ivArrowMoreNews, ShadowLayout layoutNetErrorRefresh,
      ConstraintLayout layoutTop, LinearLayout llCollectJob, LinearLayout llCollectNotice,
      LinearLayout llEntranceScore, LinearLayout llMiddleButton, LinearLayout llProfessionalCatalog,
      ConstraintLayout llRecommendRoot, LinearLayout llRegisterForExamData,
      ProgressBar loadingProgress, NestedScrollView nestedScrollView, Group netErrorGroup,
      ImageView netErrorIv, TextView netErrorTv, RecyclerView rvRecommend, ConstraintLayout rvTop,
      SmartRefreshLayout smartRefreshLayout, TextView titleHotExam, TextView tvAreaExam,
      TextView tvMoreNews, TextView tvNoMore, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.ivAreaExamArrow = ivAreaExamArrow;
    this.ivArrowMoreNews = ivArrowMoreNews;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutTop = layoutTop;
    this.llCollectJob = llCollectJob;
    this.llCollectNotice = llCollectNotice;
    this.llEntranceScore = llEntranceScore;
    this.llMiddleButton = llMiddleButton;
    this.llProfessionalCatalog = llProfessionalCatalog;
    this.llRecommendRoot = llRecommendRoot;
    this.llRegisterForExamData = llRegisterForExamData;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.rvRecommend = rvRecommend;
    this.rvTop = rvTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleHotExam = titleHotExam;
    this.tvAreaExam = tvAreaExam;
    this.tvMoreNews = tvMoreNews;
    this.tvNoMore = tvNoMore;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static FragmentInfoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and reaches the component overload below, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params for the new root; with true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentInfoRecommendLayoutBinding>inflateInternal(inflater, R.layout.fragment_info_recommend_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the root view detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInfoRecommendLayoutBinding>inflateInternal(inflater, R.layout.fragment_info_recommend_layout, null, false, component);
  }

  public static FragmentInfoRecommendLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind obtains the binding for an already inflated tree of this layout; the cast
    // holds because the layout id selects this class's implementation.
    return (FragmentInfoRecommendLayoutBinding)bind(component, view, R.layout.fragment_info_recommend_layout);
  }
}
