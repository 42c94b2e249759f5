/*
 * Gives typed, final access to the root ConstraintLayout and the TextView of the
 * rv_data_fast_calc_question_type_layout layout. The inflate overloads chain down to
 * ViewDataBinding.inflateInternal with that layout resource, filling in the default component when
 * none is given. The bind overloads turn an already inflated view into this binding type.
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

public abstract class RvDataFastCalcQuestionTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvQuestionNum;

  /**
   * Receives the two views after a subclass has located them. The count argument tells the parent
   * how many observable fields that subclass will watch.
   */
  public RvDataFastCalcQuestionTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, TextView tvQuestionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvQuestionNum = tvQuestionNum;
  }

  @NonNull
  public static RvDataFastCalcQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvDataFastCalcQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it is used only for layout parameters, and the
    // returned tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFastCalcQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_data_fast_calc_question_type_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RvDataFastCalcQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvDataFastCalcQuestionTypeLayoutBinding>inflateInternal(inflater, R.layout.rv_data_fast_calc_question_type_layout, root, attachToRoot, component);
  }

  public static RvDataFastCalcQuestionTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataFastCalcQuestionTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an rv_data_fast_calc_question_type_layout tree,
    // because this layout id is the one passed to the library.
    return (RvDataFastCalcQuestionTypeLayoutBinding)bind(component, view, R.layout.rv_data_fast_calc_question_type_layout);
  }
}
