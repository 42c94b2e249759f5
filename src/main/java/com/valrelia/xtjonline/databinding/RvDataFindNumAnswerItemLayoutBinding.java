/*
 * Exposes the answer ImageView, the root ConstraintLayout and the answer TextView of the
 * rv_data_find_num_answer_item_layout layout as final fields set by the constructor. Callers
 * inflate a new tree through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal. They can also wrap an existing one through bind. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is supplied.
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

import com.valrelia.xtjonline.R;

public abstract class RvDataFindNumAnswerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Stores views that a subclass has already pulled from the inflated tree. _localFieldCount is
   * the number of observable fields that subclass tracks.
   */
  public RvDataFindNumAnswerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnswer, ConstraintLayout layoutRoot, TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswer = ivAnswer;
    this.layoutRoot = layoutRoot;
    this.tvAnswer = tvAnswer;
  }

  @NonNull
  public static RvDataFindNumAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvDataFindNumAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataFindNumAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the tree is returned without being added to
    // any ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_data_find_num_answer_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RvDataFindNumAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvDataFindNumAnswerItemLayoutBinding>inflateInternal(inflater, R.layout.rv_data_find_num_answer_item_layout, root, attachToRoot, component);
  }

  public static RvDataFindNumAnswerItemLayoutBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component, which stays null unless the
    // app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataFindNumAnswerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvDataFindNumAnswerItemLayoutBinding)bind(component, view, R.layout.rv_data_find_num_answer_item_layout);
  }
}
