/*
 * Declares the typed binding for the activity_shore_clock_in_activities_list layout. It holds
 * public final fields for 13 views with ids, among them a refresh layout, a nested scroll view, a
 * RecyclerView and a constraint Group, along with static factories that inflate or bind that
 * layout. There are no variables or includes, so once the binding is created it only gives typed
 * access to the views. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with this layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityShoreClockInActivitiesListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * shows or hides all of them.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendarBg;

  @NonNull
  public final ImageView ivCalendarBgNotStart;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivSquareArrow;

  @NonNull
  public final NestedScrollView nestedScrollViewResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang refresh library; this binding sets no listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClockInCalendar;

  @NonNull
  public final TextView tvClockInSquare;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Only stores the views. The concrete binding finds them through mapBindings and passes them in
   * this parameter order, which differs from their slot order.
   */
  protected ActivityShoreClockInActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ImageView ivBack, ImageView ivCalendarBg, ImageView ivCalendarBgNotStart, ImageView ivHeadIcon, ImageView ivSquareArrow, NestedScrollView nestedScrollViewResult, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvClockInCalendar, TextView tvClockInSquare, TextView tvNickName, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.ivBack = ivBack;
    this.ivCalendarBg = ivCalendarBg;
    this.ivCalendarBgNotStart = ivCalendarBgNotStart;
    this.ivHeadIcon = ivHeadIcon;
    this.ivSquareArrow = ivSquareArrow;
    this.nestedScrollViewResult = nestedScrollViewResult;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClockInCalendar = tvClockInCalendar;
    this.tvClockInSquare = tvClockInSquare;
    this.tvNickName = tvNickName;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static ActivityShoreClockInActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoreClockInActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, the returned root
    // view is not added to root.
    return ViewDataBinding.<ActivityShoreClockInActivitiesListBinding>inflateInternal(inflater, R.layout.activity_shore_clock_in_activities_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoreClockInActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoreClockInActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityShoreClockInActivitiesListBinding>inflateInternal(inflater, R.layout.activity_shore_clock_in_activities_list, null, false, component);
  }

  public static ActivityShoreClockInActivitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoreClockInActivitiesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_shore_clock_in_activities_list layout; the
    // cast assumes the binding found is of this type.
    return (ActivityShoreClockInActivitiesListBinding)bind(component, view, R.layout.activity_shore_clock_in_activities_list);
  }
}
