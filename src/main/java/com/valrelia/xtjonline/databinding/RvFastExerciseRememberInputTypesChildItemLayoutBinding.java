/*
 * Gives typed access to five views of the child-type list item layout: a ConstraintLayout, three
 * TextViews and a top line view. It creates the binding by inflating
 * R.layout.rv_fast_exercise_remember_input_types_child_item_layout or by binding an existing view
 * from it. All inflate overloads lead to ViewDataBinding.inflateInternal and all bind overloads to
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The fields are final and are set only in the constructor.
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

public abstract class RvFastExerciseRememberInputTypesChildItemLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout taken from the layout; the code here does not show which slot it comes
   * from.
   */
  @NonNull
  public final ConstraintLayout layoutRootView;

  @NonNull
  public final TextView tvChildType;

  @NonNull
  public final TextView tvLastTimeWatched;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewTopLine;

  /**
   * A subclass must pass the views in this parameter order. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public RvFastExerciseRememberInputTypesChildItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout layoutRootView, TextView tvChildType,
      TextView tvLastTimeWatched, TextView tvNum, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootView = layoutRootView;
    this.tvChildType = tvChildType;
    this.tvLastTimeWatched = tvLastTimeWatched;
    this.tvNum = tvNum;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static RvFastExerciseRememberInputTypesChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvFastExerciseRememberInputTypesChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFastExerciseRememberInputTypesChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding mapped to its views.
    return ViewDataBinding.<RvFastExerciseRememberInputTypesChildItemLayoutBinding>inflateInternal(inflater, R.layout.rv_fast_exercise_remember_input_types_child_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvFastExerciseRememberInputTypesChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent here means layout parameters from the layout's root element are not applied.
    return ViewDataBinding.<RvFastExerciseRememberInputTypesChildItemLayoutBinding>inflateInternal(inflater, R.layout.rv_fast_exercise_remember_input_types_child_item_layout, null, false, component);
  }

  public static RvFastExerciseRememberInputTypesChildItemLayoutBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFastExerciseRememberInputTypesChildItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (RvFastExerciseRememberInputTypesChildItemLayoutBinding)bind(component, view, R.layout.rv_fast_exercise_remember_input_types_child_item_layout);
  }
}
