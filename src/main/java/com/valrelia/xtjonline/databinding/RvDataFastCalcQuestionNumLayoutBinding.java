/*
 * Declares typed access to the two views of the rv_data_fast_calc_question_num_layout layout: its
 * root ConstraintLayout and a TextView, both fixed at construction. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout. The bind overloads cast the binding found or
 * created for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvDataFastCalcQuestionNumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvQuestionNum;

  /**
   * layoutRoot and tvQuestionNum come from a subclass that has already found them in the view
   * tree. _localFieldCount sets how many observable fields that subclass tracks.
   */
  public RvDataFastCalcQuestionNumLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, TextView tvQuestionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvQuestionNum = tvQuestionNum;
  }

  @NonNull
  public static RvDataFastCalcQuestionNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvDataFastCalcQuestionNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFastCalcQuestionNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_data_fast_calc_question_num_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RvDataFastCalcQuestionNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvDataFastCalcQuestionNumLayoutBinding>inflateInternal(inflater, R.layout.rv_data_fast_calc_question_num_layout, root, attachToRoot, component);
  }

  public static RvDataFastCalcQuestionNumLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataFastCalcQuestionNumLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvDataFastCalcQuestionNumLayoutBinding)bind(component, view, R.layout.rv_data_fast_calc_question_num_layout);
  }
}
