/*
 * Holds typed references to the three views of the fragment_layout_data_fast_calc_question layout:
 * an answer list, a question-content list and a title. It exposes static factories to create the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. A null component argument in the shorter
 * overloads is replaced by DataBindingUtil's default component. The layout declares no bindable
 * variables, so this type carries no setter or getter.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutDataFastCalcQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvQuestionContent;

  @NonNull
  public final TextView tvMultiFractionCompareTitle;

  /**
   * Receives views the subclass has already found and stores them as final fields, so they cannot
   * be swapped later. The order of the three view parameters must match the order the subclass
   * passes them in.
   */
  public FragmentLayoutDataFastCalcQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAnswer, RecyclerView rvQuestionContent,
      TextView tvMultiFractionCompareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswer = rvAnswer;
    this.rvQuestionContent = rvQuestionContent;
    this.tvMultiFractionCompareTitle = tvMultiFractionCompareTitle;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. Otherwise parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentLayoutDataFastCalcQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutDataFastCalcQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and without attaching, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentLayoutDataFastCalcQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutDataFastCalcQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_data_fast_calc_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutDataFastCalcQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutDataFastCalcQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_data_fast_calc_question, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentLayoutDataFastCalcQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutDataFastCalcQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLayoutDataFastCalcQuestionBinding)bind(component, view, R.layout.fragment_layout_data_fast_calc_question);
  }
}
