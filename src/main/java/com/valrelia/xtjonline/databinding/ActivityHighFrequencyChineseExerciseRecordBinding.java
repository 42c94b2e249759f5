/*
 * Gives typed access to the activity_high_frequency_chinese_exercise_record layout, which has two
 * image views, a ConstraintLayout, a RecyclerView and six text views. Static inflate and bind
 * overloads pass the work to ViewDataBinding, with either a given component or the default one.
 * The protected constructor stores each view in a final field, so a caller reads the views
 * directly instead of searching by id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityHighFrequencyChineseExerciseRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDataImg;

  /**
   * A ConstraintLayout that contains other views; the field name is kept as it appears in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutRecommandData;

  /**
   * Nothing here sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContinuePractice;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchData;

  @NonNull
  public final TextView tvWatchPeopleNums;

  /**
   * Takes the views in field order, which must line up with the order the subclass passes them in,
   * since several parameters share a type and a swap would compile.
   */
  protected ActivityHighFrequencyChineseExerciseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivDataImg, ConstraintLayout layoutRecommandData, RecyclerView rvContent, TextView tvContinuePractice, TextView tvDataName, TextView tvFinishNum, TextView tvTitle, TextView tvWatchData, TextView tvWatchPeopleNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDataImg = ivDataImg;
    this.layoutRecommandData = layoutRecommandData;
    this.rvContent = rvContent;
    this.tvContinuePractice = tvContinuePractice;
    this.tvDataName = tvDataName;
    this.tvFinishNum = tvFinishNum;
    this.tvTitle = tvTitle;
    this.tvWatchData = tvWatchData;
    this.tvWatchPeopleNums = tvWatchPeopleNums;
  }

  /**
   * Takes the default component from DataBindingUtil, then uses the four-argument overload.
   */
  @NonNull
  public static ActivityHighFrequencyChineseExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the record layout resource and returns the binding that ViewDataBinding builds; the
   * component can be null.
   */
  @NonNull
  @Deprecated
  public static ActivityHighFrequencyChineseExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighFrequencyChineseExerciseRecordBinding>inflateInternal(inflater, R.layout.activity_high_frequency_chinese_exercise_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHighFrequencyChineseExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, giving a detached root view with no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityHighFrequencyChineseExerciseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighFrequencyChineseExerciseRecordBinding>inflateInternal(inflater, R.layout.activity_high_frequency_chinese_exercise_record, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, again using the default
   * component.
   */
  public static ActivityHighFrequencyChineseExerciseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup uses the record layout's own resource id.
   */
  @Deprecated
  public static ActivityHighFrequencyChineseExerciseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHighFrequencyChineseExerciseRecordBinding)bind(component, view, R.layout.activity_high_frequency_chinese_exercise_record);
  }
}
