/*
 * Maps the activity_shore_clock_in_calendar layout onto typed fields, among them a third-party
 * CalendarView, a CardView and the app's own RadiusColorProgressBar. The static inflate methods
 * create the view tree and its binding together, while bind attaches a binding to a tree that
 * already exists. Both hand off to ViewDataBinding with a binding component, using the default one
 * when none is given. The constructor sets all nineteen view fields once.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.RadiusColorProgressBar;

/**
 * Abstract, so instances are obtained through the static inflate and bind methods rather than new.
 */
public abstract class ActivityShoreClockInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardViewCalendar;

  @NonNull
  public final ImageView ivArrowRightSwitchActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivSelectDateLast;

  @NonNull
  public final ImageView ivSelectDateNext;

  @NonNull
  public final ConstraintLayout layoutSelectActivity;

  @NonNull
  public final LinearLayout llSelectYearMonth;

  /**
   * Typed to an app-defined widget, so that widget's own methods can be called without a cast.
   */
  @NonNull
  public final RadiusColorProgressBar progressIndicator;

  @NonNull
  public final TextView tvArrowRightSwitchActivity;

  @NonNull
  public final TextView tvCardReplacements;

  @NonNull
  public final TextView tvGoToFinish;

  @NonNull
  public final TextView tvSelectActivityClockInProgress;

  @NonNull
  public final TextView tvSelectActivityName;

  @NonNull
  public final TextView tvSelectActivityTime;

  @NonNull
  public final TextView tvSelectYearMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * _bindingComponent and _root go to ViewDataBinding. The nineteen views follow in field order
   * and are stored unchecked, so callers must pass each view in its named slot.
   */
  public ActivityShoreClockInCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, CardView cardViewCalendar,
      ImageView ivArrowRightSwitchActivity, ImageView ivBack, ImageView ivHeadBg,
      ImageView ivSelectDateLast, ImageView ivSelectDateNext, ConstraintLayout layoutSelectActivity,
      LinearLayout llSelectYearMonth, RadiusColorProgressBar progressIndicator,
      TextView tvArrowRightSwitchActivity, TextView tvCardReplacements, TextView tvGoToFinish,
      TextView tvSelectActivityClockInProgress, TextView tvSelectActivityName,
      TextView tvSelectActivityTime, TextView tvSelectYearMonth, TextView tvTitle,
      TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cardViewCalendar = cardViewCalendar;
    this.ivArrowRightSwitchActivity = ivArrowRightSwitchActivity;
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.ivSelectDateLast = ivSelectDateLast;
    this.ivSelectDateNext = ivSelectDateNext;
    this.layoutSelectActivity = layoutSelectActivity;
    this.llSelectYearMonth = llSelectYearMonth;
    this.progressIndicator = progressIndicator;
    this.tvArrowRightSwitchActivity = tvArrowRightSwitchActivity;
    this.tvCardReplacements = tvCardReplacements;
    this.tvGoToFinish = tvGoToFinish;
    this.tvSelectActivityClockInProgress = tvSelectActivityClockInProgress;
    this.tvSelectActivityName = tvSelectActivityName;
    this.tvSelectActivityTime = tvSelectActivityTime;
    this.tvSelectYearMonth = tvSelectYearMonth;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @NonNull
  public static ActivityShoreClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless the app registered one, then
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated root then gets no parent layout parameters, and attachToRoot
    // has no parent to attach to.
    return ViewDataBinding.<ActivityShoreClockInCalendarBinding>inflateInternal(inflater, R.layout.activity_shore_clock_in_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoreClockInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoreClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityShoreClockInCalendarBinding>inflateInternal(inflater, R.layout.activity_shore_clock_in_calendar, null, false, component);
  }

  public static ActivityShoreClockInCalendarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoreClockInCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from this layout id, and the cast narrows it to this type.
    return (ActivityShoreClockInCalendarBinding)bind(component, view, R.layout.activity_shore_clock_in_calendar);
  }
}
