/*
 * Holds typed references to each identified view of the activity_info_calendar layout, so screen
 * code reaches the calendar, filter rows, list and the empty, error and loading views without
 * looking them up by id. The static inflate and bind methods take a LayoutInflater or an already
 * inflated root View and hand off to the data binding library with the layout id. The library
 * builds a concrete subclass that supplies every field through the constructor. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(), so both paths end in the
 * same library call.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract so the library can return a layout-specific implementation, such as
 * ActivityInfoCalendarBindingImpl; callers only use these fields and the static methods.
 */
public abstract class ActivityInfoCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardViewCalendar;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Unlike the other fields this is a nested binding for the included title layout, not a View;
   * the title's own views are reached through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final ImageView ivExamTypeArrow;

  @NonNull
  public final ImageView ivLocArrow;

  @NonNull
  public final ImageView ivSelectDateLast;

  @NonNull
  public final ImageView ivSelectDateNext;

  @NonNull
  public final ImageView ivStatusArrow;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llExamType;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llSelectYearMonth;

  @NonNull
  public final LinearLayout llStatus;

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
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvInfoNums;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSelectYearMonth;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View viewCardViewCalenderBottom;

  @NonNull
  public final View viewDividerLocAndExamType;

  /**
   * Receives every view already resolved by the subclass and stores each one once; the fields are
   * final, so the set of views cannot be swapped after construction.
   */
  public ActivityInfoCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, CardView cardViewCalendar, Group emptyGroup, ImageView emptyIv,
      TextView emptyTv, LayoutCommonTitleBinding includeTitle, ImageView ivExamTypeArrow,
      ImageView ivLocArrow, ImageView ivSelectDateLast, ImageView ivSelectDateNext,
      ImageView ivStatusArrow, ConstraintLayout layoutFilters, ShadowLayout layoutNetErrorRefresh,
      ConstraintLayout layoutTop, LinearLayout llExamType, LinearLayout llLoc,
      LinearLayout llSelectYearMonth, LinearLayout llStatus, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout,
      TextView tvExamType, TextView tvInfoNums, TextView tvLoc, TextView tvNoMore,
      TextView tvSelectYearMonth, TextView tvStatus, TextView tvToday,
      View viewCardViewCalenderBottom, View viewDividerLocAndExamType) {
    // Hands the root view, binding component and number of observable local fields to
    // ViewDataBinding, which later rebinds depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cardViewCalendar = cardViewCalendar;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.includeTitle = includeTitle;
    this.ivExamTypeArrow = ivExamTypeArrow;
    this.ivLocArrow = ivLocArrow;
    this.ivSelectDateLast = ivSelectDateLast;
    this.ivSelectDateNext = ivSelectDateNext;
    this.ivStatusArrow = ivStatusArrow;
    this.layoutFilters = layoutFilters;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutTop = layoutTop;
    this.llExamType = llExamType;
    this.llLoc = llLoc;
    this.llSelectYearMonth = llSelectYearMonth;
    this.llStatus = llStatus;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvExamType = tvExamType;
    this.tvInfoNums = tvInfoNums;
    this.tvLoc = tvLoc;
    this.tvNoMore = tvNoMore;
    this.tvSelectYearMonth = tvSelectYearMonth;
    this.tvStatus = tvStatus;
    this.tvToday = tvToday;
    this.viewCardViewCalenderBottom = viewCardViewCalenderBottom;
    this.viewDividerLocAndExamType = viewDividerLocAndExamType;
  }

  @NonNull
  public static ActivityInfoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, and the layout id decides
    // which view tree the returned binding expects.
    return ViewDataBinding.<ActivityInfoCalendarBinding>inflateInternal(inflater, R.layout.activity_info_calendar, null, false, component);
  }

  /**
   * Use this form when the layout goes inside an existing ViewGroup, so the parent can supply
   * layout params.
   */
  @NonNull
  public static ActivityInfoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params for the new root view.
    return ViewDataBinding.<ActivityInfoCalendarBinding>inflateInternal(inflater, R.layout.activity_info_calendar, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated, such as one set with setContentView, instead of
   * creating a new one.
   */
  public static ActivityInfoCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding selected by the layout id passed here, which
    // is why the cast to this type is expected to hold.
    return (ActivityInfoCalendarBinding)bind(component, view, R.layout.activity_info_calendar);
  }
}
