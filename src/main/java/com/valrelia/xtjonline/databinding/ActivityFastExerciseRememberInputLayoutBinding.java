/*
 * Holds typed references to the included title binding and to a RecyclerView for the remember
 * input layout. It also provides static factories that inflate or bind
 * R.layout.activity_fast_exercise_remember_input_layout. The overloads without a component
 * argument delegate with DataBindingUtil's default component, and the others call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind directly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityFastExerciseRememberInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final RecyclerView rvTypes;

  public ActivityFastExerciseRememberInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include, RecyclerView rvTypes) {
    // _localFieldCount is passed on to ViewDataBinding, and the two references are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvTypes = rvTypes;
  }

  @NonNull
  public static ActivityFastExerciseRememberInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastExerciseRememberInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastExerciseRememberInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached, for the caller to
    // add.
    return ViewDataBinding.<ActivityFastExerciseRememberInputLayoutBinding>inflateInternal(inflater, R.layout.activity_fast_exercise_remember_input_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastExerciseRememberInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFastExerciseRememberInputLayoutBinding>inflateInternal(inflater, R.layout.activity_fast_exercise_remember_input_layout, root, attachToRoot, component);
  }

  public static ActivityFastExerciseRememberInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastExerciseRememberInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout, since the type of the returned
    // binding follows the layout id.
    return (ActivityFastExerciseRememberInputLayoutBinding)bind(component, view, R.layout.activity_fast_exercise_remember_input_layout);
  }
}
