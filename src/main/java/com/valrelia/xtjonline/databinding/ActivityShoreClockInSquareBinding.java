/*
 * Exposes the views of the activity_shore_clock_in_square layout as final fields, including a
 * nested binding for an included title layout. Instances come from static bind and inflate
 * overloads. Those without a component argument supply DataBindingUtil's default component and
 * forward to overloads that call ViewDataBinding's bind or inflateInternal with this layout id.
 * The constructor only stores the views it is handed.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract type whose concrete class the data binding lookup picks by layout id, so the casts in
 * the factories depend on that mapping.
 */
public abstract class ActivityShoreClockInSquareBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group: one visibility change applies to every view it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Binding for the included common title layout. The title's views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivActivityArrow;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivStartClockIn;

  @NonNull
  public final LinearLayout layoutSelectedActivity;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollViewResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout container that provides the pull-to-refresh and load-more gestures.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSelectActivity;

  @NonNull
  public final TextView tvTodayClockInPeopleNum;

  @NonNull
  public final View viewHintBg;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields. The remaining
   * arguments are the located views, assigned one to one to the fields of the same name.
   */
  public ActivityShoreClockInSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding include, ImageView ivActivityArrow, ImageView ivAlarm,
      ImageView ivPrize, ImageView ivRank, ImageView ivStartClockIn,
      LinearLayout layoutSelectedActivity, ProgressBar loadingProgress,
      NestedScrollView nestedScrollViewResult, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvHint, TextView tvNoMore,
      TextView tvSelectActivity, TextView tvTodayClockInPeopleNum, View viewHintBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
    this.ivActivityArrow = ivActivityArrow;
    this.ivAlarm = ivAlarm;
    this.ivPrize = ivPrize;
    this.ivRank = ivRank;
    this.ivStartClockIn = ivStartClockIn;
    this.layoutSelectedActivity = layoutSelectedActivity;
    this.loadingProgress = loadingProgress;
    this.nestedScrollViewResult = nestedScrollViewResult;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHint = tvHint;
    this.tvNoMore = tvNoMore;
    this.tvSelectActivity = tvSelectActivity;
    this.tvTodayClockInPeopleNum = tvTodayClockInPeopleNum;
    this.viewHintBg = viewHintBg;
  }

  /**
   * The view should be the root of a tree inflated from activity_shore_clock_in_square so the
   * lookup by layout id can match it.
   */
  public static ActivityShoreClockInSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides the layout params, and it receives the inflated tree as a child only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityShoreClockInSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, using the caller's component instead of the default.
   */
  @Deprecated
  public static ActivityShoreClockInSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShoreClockInSquareBinding)bind(component, view, R.layout.activity_shore_clock_in_square);
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockInSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShoreClockInSquareBinding)inflateInternal(inflater, R.layout.activity_shore_clock_in_square, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false through the component overload, so the tree is returned without a
   * parent.
   */
  @NonNull
  public static ActivityShoreClockInSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockInSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied until the view is added
    // somewhere.
    return (ActivityShoreClockInSquareBinding)inflateInternal(inflater, R.layout.activity_shore_clock_in_square, null, false, component);
  }
}
