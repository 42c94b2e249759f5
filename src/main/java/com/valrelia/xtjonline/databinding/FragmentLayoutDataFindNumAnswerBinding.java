/*
 * Holds typed references to the five views of the fragment_layout_data_find_num_answer layout: a
 * question container holding text and an image, an answers list and a bottom spacer view. It
 * offers static factories to create the binding. Each inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload leads to
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 * No bindable variables exist here, so callers reach the views only through the public fields.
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

public abstract class FragmentLayoutDataFindNumAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestionContent;

  @NonNull
  public final ConstraintLayout layoutQuestionContent;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final View viewBottomEmpty;

  /**
   * Receives the views the subclass has looked up and keeps them in final fields for the life of
   * the binding. _localFieldCount is forwarded unchanged to the base class, which uses it to size
   * its observable-field tracking.
   */
  public FragmentLayoutDataFindNumAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQuestionContent,
      ConstraintLayout layoutQuestionContent, RecyclerView rvAnswers, TextView tvQuestionContent,
      View viewBottomEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionContent = ivQuestionContent;
    this.layoutQuestionContent = layoutQuestionContent;
    this.rvAnswers = rvAnswers;
    this.tvQuestionContent = tvQuestionContent;
    this.viewBottomEmpty = viewBottomEmpty;
  }

  /**
   * attachToParent decides whether the new root is added to parent. A non-attaching call still
   * uses parent for layout parameters.
   */
  @NonNull
  public static FragmentLayoutDataFindNumAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutDataFindNumAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the caller receives a detached root to place itself.
   */
  @NonNull
  @Deprecated
  public static FragmentLayoutDataFindNumAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutDataFindNumAnswerBinding>inflateInternal(inflater, R.layout.fragment_layout_data_find_num_answer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutDataFindNumAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutDataFindNumAnswerBinding>inflateInternal(inflater, R.layout.fragment_layout_data_find_num_answer, parent, attachToParent, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating new views.
   */
  public static FragmentLayoutDataFindNumAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutDataFindNumAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLayoutDataFindNumAnswerBinding)bind(component, view, R.layout.fragment_layout_data_find_num_answer);
  }
}
