/*
 * Keeps typed references to every view of the activity_shore_clock_in_rank layout and obtains an
 * instance either by inflating that layout or by attaching to a view tree already inflated from
 * it. Each static factory ends in ViewDataBinding's bind or inflateInternal with the same layout
 * resource id. The overloads without a component argument pass DataBindingUtil's default
 * component. The constructor receives each view already located and stores it in a final field, so
 * the references stay fixed for the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * Callers obtain instances through the static bind and inflate methods, which resolve the concrete
 * class from the layout id, rather than through this abstract type's constructor.
 */
public abstract class ActivityShoreClockInRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBlue;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together rather than one widget.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Also a Group, so its visibility applies to all of the views it references at once.
   */
  @NonNull
  public final Group groupClockInMyInfo;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  /**
   * ImageFilterView instead of a plain ImageView, which allows image effects such as corner
   * rounding to be set as view attributes.
   */
  @NonNull
  public final ImageFilterView ivMyHeadIcon;

  @NonNull
  public final LinearLayout llNotParticipateActivity;

  @NonNull
  public final LinearLayoutCompat llShoreClockInParticipateInValues;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollViewResult;

  @NonNull
  public final ImageFilterView pointDayRank;

  @NonNull
  public final ImageFilterView pointShoreValueRank;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh and load-more container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvDayRank;

  @NonNull
  public final TextView tvMyClockDays;

  @NonNull
  public final TextView tvMyClockDaysTitle;

  @NonNull
  public final TextView tvMyClockValue;

  @NonNull
  public final TextView tvMyClockValueTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvRankDaysTitle;

  @NonNull
  public final TextView tvRankLastWeek;

  @NonNull
  public final TextView tvRankNameTitle;

  @NonNull
  public final TextView tvRankThisWeek;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRankTotal;

  @NonNull
  public final TextView tvShoreValueRank;

  @NonNull
  public final TextView tvStartClockIn;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewWhiteBg;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields. Each view argument
   * arrives already found in the inflated tree and must be passed in the same order as the
   * parameters, since every one is stored in the field of the same name.
   */
  public ActivityShoreClockInRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBlue, Group emptyGroup, ImageView emptyIv, Group groupClockInMyInfo,
      ImageView ivArrowRight, ImageView ivBack, ImageView ivHeadBg,
      ImageFilterView ivMyHeadIcon, LinearLayout llNotParticipateActivity,
      LinearLayoutCompat llShoreClockInParticipateInValues, ProgressBar loadingProgress,
      NestedScrollView nestedScrollViewResult, ImageFilterView pointDayRank,
      ImageFilterView pointShoreValueRank, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvActivityName, TextView tvDayRank,
      TextView tvMyClockDays, TextView tvMyClockDaysTitle, TextView tvMyClockValue,
      TextView tvMyClockValueTitle, TextView tvNoMore, TextView tvRankDaysTitle,
      TextView tvRankLastWeek, TextView tvRankNameTitle, TextView tvRankThisWeek,
      TextView tvRankTitle, TextView tvRankTotal, TextView tvShoreValueRank,
      TextView tvStartClockIn, View viewBottomBg, View viewWhiteBg) {
    // ViewDataBinding keeps the root view and binding component; the assignments below only cache
    // the child views and never look them up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlue = bgBlue;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.groupClockInMyInfo = groupClockInMyInfo;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.ivMyHeadIcon = ivMyHeadIcon;
    this.llNotParticipateActivity = llNotParticipateActivity;
    this.llShoreClockInParticipateInValues = llShoreClockInParticipateInValues;
    this.loadingProgress = loadingProgress;
    this.nestedScrollViewResult = nestedScrollViewResult;
    this.pointDayRank = pointDayRank;
    this.pointShoreValueRank = pointShoreValueRank;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActivityName = tvActivityName;
    this.tvDayRank = tvDayRank;
    this.tvMyClockDays = tvMyClockDays;
    this.tvMyClockDaysTitle = tvMyClockDaysTitle;
    this.tvMyClockValue = tvMyClockValue;
    this.tvMyClockValueTitle = tvMyClockValueTitle;
    this.tvNoMore = tvNoMore;
    this.tvRankDaysTitle = tvRankDaysTitle;
    this.tvRankLastWeek = tvRankLastWeek;
    this.tvRankNameTitle = tvRankNameTitle;
    this.tvRankThisWeek = tvRankThisWeek;
    this.tvRankTitle = tvRankTitle;
    this.tvRankTotal = tvRankTotal;
    this.tvShoreValueRank = tvShoreValueRank;
    this.tvStartClockIn = tvStartClockIn;
    this.viewBottomBg = viewBottomBg;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * The view should be the root of a tree inflated from activity_shore_clock_in_rank, because the
   * lookup matches it against that layout id before casting.
   */
  public static ActivityShoreClockInRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same contract as LayoutInflater.inflate: root supplies the layout params and becomes the
   * parent of the new tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityShoreClockInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A caller-supplied component replaces the default one, and the cast relies on the binding found
   * for this layout id being a subclass of this type.
   */
  @Deprecated
  public static ActivityShoreClockInRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShoreClockInRankBinding)bind(component, view, R.layout.activity_shore_clock_in_rank);
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShoreClockInRankBinding)inflateInternal(inflater, R.layout.activity_shore_clock_in_rank, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that passes a null root and false. The layout params declared on the
   * XML root are therefore not resolved until the returned view is added to a parent.
   */
  @NonNull
  public static ActivityShoreClockInRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back detached from any parent.
    return (ActivityShoreClockInRankBinding)inflateInternal(inflater, R.layout.activity_shore_clock_in_rank, null, false, component);
  }
}
