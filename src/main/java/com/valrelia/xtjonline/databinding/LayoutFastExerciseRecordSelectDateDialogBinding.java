/*
 * Gives typed access to five views of a date-selection dialog: a CalendarView from the com.haibin
 * library, two ImageViews, a LinearLayout and a TextView, all held as public final fields. The
 * constructor stores them one to one, and the static inflate and bind overloads obtain an instance
 * from the layout resource. Overloads without a component argument add DataBindingUtil's default
 * component and forward to deprecated overloads that take one, which call ViewDataBinding with
 * this layout's resource ID.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.valrelia.xtjonline.R;

public abstract class LayoutFastExerciseRecordSelectDateDialogBinding extends ViewDataBinding {
  /**
   * The calendar widget from the com.haibin library, exposed directly so callers can configure and
   * listen to it.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivSelectDateLast;

  @NonNull
  public final ImageView ivSelectDateNext;

  @NonNull
  public final LinearLayout llSelectYearMonth;

  @NonNull
  public final TextView tvSelectYearMonth;

  /**
   * Arguments are stored by position. ivSelectDateLast and ivSelectDateNext are both ImageView, so
   * a caller that swaps them still compiles but wires each field to the other view.
   */
  public LayoutFastExerciseRecordSelectDateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ImageView ivSelectDateLast,
      ImageView ivSelectDateNext, LinearLayout llSelectYearMonth, TextView tvSelectYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivSelectDateLast = ivSelectDateLast;
    this.ivSelectDateNext = ivSelectDateNext;
    this.llSelectYearMonth = llSelectYearMonth;
    this.tvSelectYearMonth = tvSelectYearMonth;
  }

  @NonNull
  public static LayoutFastExerciseRecordSelectDateDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFastExerciseRecordSelectDateDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFastExerciseRecordSelectDateDialogBinding>inflateInternal(inflater, R.layout.layout_fast_exercise_record_select_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastExerciseRecordSelectDateDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For use without a parent container; it inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFastExerciseRecordSelectDateDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFastExerciseRecordSelectDateDialogBinding>inflateInternal(inflater, R.layout.layout_fast_exercise_record_select_date_dialog, null, false, component);
  }

  public static LayoutFastExerciseRecordSelectDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastExerciseRecordSelectDateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Names ViewDataBinding.bind explicitly and narrows the result with a cast. The view must have
    // been inflated from this layout.
    return (LayoutFastExerciseRecordSelectDateDialogBinding)ViewDataBinding.bind(component, view, R.layout.layout_fast_exercise_record_select_date_dialog);
  }
}
