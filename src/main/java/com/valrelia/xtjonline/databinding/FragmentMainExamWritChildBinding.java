/*
 * Holds typed, public final references to the views of the fragment_main_exam_writ_child layout,
 * so callers reach them without looking up ids. A subclass finds the views and passes each one to
 * the protected constructor, which stores it in the field of the same name. The static inflate and
 * bind methods produce an instance for this layout. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.youth.banner.Banner;

public abstract class FragmentMainExamWritChildBinding extends ViewDataBinding {
  /**
   * Banner is the widget from the com.youth.banner library. This layout exposes two of them: this
   * one and bannerMiddleButtons.
   */
  @NonNull
  public final Banner bannerContainer;

  @NonNull
  public final Banner bannerMiddleButtons;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references in the layout
   * together, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * groupMix and groupQuantao are Groups as well and work the same way for their own referenced
   * views.
   */
  @NonNull
  public final Group groupMix;

  @NonNull
  public final Group groupQuantao;

  @NonNull
  public final ImageView ivExamRoomModeSelectTitle;

  @NonNull
  public final ImageView ivExamWriteIconTopLeft;

  @NonNull
  public final ImageView ivSelectMix;

  @NonNull
  public final ImageView ivSelectQuantao;

  @NonNull
  public final ImageView ivSelectZhuanxiang;

  @NonNull
  public final ImageView ivSpecialPracticeAndExamRoomModeTabs;

  @NonNull
  public final LinearLayout layoutExamRoomModeSelect;

  /**
   * ShadowLayout comes from the com.lihang library; layoutStartExam below has the same type.
   */
  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ConstraintLayout layoutQuantao;

  @NonNull
  public final ConstraintLayout layoutRoomModeContent;

  @NonNull
  public final LinearLayout layoutSetExamNumYear;

  @NonNull
  public final ConstraintLayout layoutSpecialPracticeContent;

  @NonNull
  public final LinearLayout layoutSpecialPracticeSelect;

  @NonNull
  public final ShadowLayout layoutStartExam;

  @NonNull
  public final LinearLayout layoutStatusRoomModeSelect;

  @NonNull
  public final LinearLayout layoutStatusSpecialSelect;

  @NonNull
  public final ConstraintLayout layoutTabs;

  @NonNull
  public final LinearLayout llBottomButtonExamMode;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mixedTreeRootView;

  /**
   * Like emptyGroup, this Group applies its visibility to all the views it references.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, set either in code
   * or in the layout file.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the com.scwang smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout treeViewSpecialPracticeRoot;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvExamModeShouldKnow;

  @NonNull
  public final TextView tvExamRoomModeNormal;

  @NonNull
  public final TextView tvMix;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvQuantaoTitle;

  @NonNull
  public final TextView tvRoomModeExamTimes;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvSpecialPracticeNormal;

  @NonNull
  public final TextView tvStartExam;

  /**
   * viewBgMix, viewBgQuantao and viewBgZhuanxiang are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View viewBgMix;

  @NonNull
  public final View viewBgQuantao;

  @NonNull
  public final View viewBgZhuanxiang;

  @NonNull
  public final ConstraintLayout zhuanxiangTreeRootView;

  /**
   * Each argument is stored exactly as given, so the caller decides which view each field holds.
   * There are twelve TextView, eight ImageView and seven ConstraintLayout parameters, so two
   * same-typed arguments in the wrong order would still compile but leave fields pointing at the
   * wrong views.
   */
  protected FragmentMainExamWritChildBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerContainer, Banner bannerMiddleButtons, Group emptyGroup, ImageView emptyIv, TextView emptyTv, Group groupMix, Group groupQuantao, ImageView ivExamRoomModeSelectTitle, ImageView ivExamWriteIconTopLeft, ImageView ivSelectMix, ImageView ivSelectQuantao, ImageView ivSelectZhuanxiang, ImageView ivSpecialPracticeAndExamRoomModeTabs, LinearLayout layoutExamRoomModeSelect, ShadowLayout layoutNetErrorRefresh, ConstraintLayout layoutQuantao, ConstraintLayout layoutRoomModeContent, LinearLayout layoutSetExamNumYear, ConstraintLayout layoutSpecialPracticeContent, LinearLayout layoutSpecialPracticeSelect, ShadowLayout layoutStartExam, LinearLayout layoutStatusRoomModeSelect, LinearLayout layoutStatusSpecialSelect, ConstraintLayout layoutTabs, LinearLayout llBottomButtonExamMode, ProgressBar loadingProgress, ConstraintLayout mixedTreeRootView, Group netErrorGroup, ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ConstraintLayout treeViewSpecialPracticeRoot, TextView tvBannerIndex, TextView tvExamModeShouldKnow, TextView tvExamRoomModeNormal, TextView tvMix, TextView tvNoMore, TextView tvQuantaoTitle, TextView tvRoomModeExamTimes, TextView tvSelectYear, TextView tvSpecialPracticeNormal, TextView tvStartExam, View viewBgMix, View viewBgQuantao, View viewBgZhuanxiang, ConstraintLayout zhuanxiangTreeRootView) {
    // _localFieldCount goes to the base class first, sizing the observed fields it tracks; the
    // views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerMiddleButtons = bannerMiddleButtons;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.groupMix = groupMix;
    this.groupQuantao = groupQuantao;
    this.ivExamRoomModeSelectTitle = ivExamRoomModeSelectTitle;
    this.ivExamWriteIconTopLeft = ivExamWriteIconTopLeft;
    this.ivSelectMix = ivSelectMix;
    this.ivSelectQuantao = ivSelectQuantao;
    this.ivSelectZhuanxiang = ivSelectZhuanxiang;
    this.ivSpecialPracticeAndExamRoomModeTabs = ivSpecialPracticeAndExamRoomModeTabs;
    this.layoutExamRoomModeSelect = layoutExamRoomModeSelect;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutQuantao = layoutQuantao;
    this.layoutRoomModeContent = layoutRoomModeContent;
    this.layoutSetExamNumYear = layoutSetExamNumYear;
    this.layoutSpecialPracticeContent = layoutSpecialPracticeContent;
    this.layoutSpecialPracticeSelect = layoutSpecialPracticeSelect;
    this.layoutStartExam = layoutStartExam;
    this.layoutStatusRoomModeSelect = layoutStatusRoomModeSelect;
    this.layoutStatusSpecialSelect = layoutStatusSpecialSelect;
    this.layoutTabs = layoutTabs;
    this.llBottomButtonExamMode = llBottomButtonExamMode;
    this.loadingProgress = loadingProgress;
    this.mixedTreeRootView = mixedTreeRootView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.treeViewSpecialPracticeRoot = treeViewSpecialPracticeRoot;
    this.tvBannerIndex = tvBannerIndex;
    this.tvExamModeShouldKnow = tvExamModeShouldKnow;
    this.tvExamRoomModeNormal = tvExamRoomModeNormal;
    this.tvMix = tvMix;
    this.tvNoMore = tvNoMore;
    this.tvQuantaoTitle = tvQuantaoTitle;
    this.tvRoomModeExamTimes = tvRoomModeExamTimes;
    this.tvSelectYear = tvSelectYear;
    this.tvSpecialPracticeNormal = tvSpecialPracticeNormal;
    this.tvStartExam = tvStartExam;
    this.viewBgMix = viewBgMix;
    this.viewBgQuantao = viewBgQuantao;
    this.viewBgZhuanxiang = viewBgZhuanxiang;
    this.zhuanxiangTreeRootView = zhuanxiangTreeRootView;
  }

  @NonNull
  public static FragmentMainExamWritChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the overload that inflates under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExamWritChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_exam_writ_child under root, attaches it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentMainExamWritChildBinding>inflateInternal(inflater, R.layout.fragment_main_exam_writ_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainExamWritChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainExamWritChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<FragmentMainExamWritChildBinding>inflateInternal(inflater, R.layout.fragment_main_exam_writ_child, null, false, component);
  }

  public static FragmentMainExamWritChildBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainExamWritChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main_exam_writ_child, since the result is cast to this
    // binding type.
    return (FragmentMainExamWritChildBinding)bind(component, view, R.layout.fragment_main_exam_writ_child);
  }
}
