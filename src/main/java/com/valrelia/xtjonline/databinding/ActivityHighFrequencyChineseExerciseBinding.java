/*
 * Gives typed access to the activity_high_frequency_chinese_exercise layout: an image view, two
 * text views and a ViewPager2. Static inflate and bind overloads pass the work to ViewDataBinding,
 * with a component given by the caller or the default one. The protected constructor stores each
 * view once in a final field.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

public abstract class ActivityHighFrequencyChineseExerciseBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvTotalQuestionNum;

  /**
   * A ViewPager2, so its pages come from an adapter that callers attach; nothing here fills it.
   */
  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * The views are supplied by the concrete subclass, in the same order as the fields.
   */
  protected ActivityHighFrequencyChineseExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvCurrentIndex, TextView tvTotalQuestionNum, ViewPager2 vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvTotalQuestionNum = tvTotalQuestionNum;
    this.vpQuestions = vpQuestions;
  }

  @NonNull
  public static ActivityHighFrequencyChineseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_high_frequency_chinese_exercise; attachToRoot decides whether the
   * result is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityHighFrequencyChineseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighFrequencyChineseExerciseBinding>inflateInternal(inflater, R.layout.activity_high_frequency_chinese_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHighFrequencyChineseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with no parent and no attaching, passing the component through.
   */
  @NonNull
  @Deprecated
  public static ActivityHighFrequencyChineseExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHighFrequencyChineseExerciseBinding>inflateInternal(inflater, R.layout.activity_high_frequency_chinese_exercise, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static ActivityHighFrequencyChineseExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHighFrequencyChineseExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHighFrequencyChineseExerciseBinding)bind(component, view, R.layout.activity_high_frequency_chinese_exercise);
  }
}
