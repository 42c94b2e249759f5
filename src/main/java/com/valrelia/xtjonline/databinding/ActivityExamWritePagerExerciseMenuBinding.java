/*
 * Gives the pager exercise menu screen typed handles to its two id-bearing parts: the common title
 * include, itself a binding, and a RecyclerView. Inflate and bind overloads without a component
 * use DataBindingUtil's default component and delegate to deprecated overloads, which pass the
 * activity_exam_write_pager_exercise_menu layout id to ViewDataBinding and cast the result.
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

public abstract class ActivityExamWritePagerExerciseMenuBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores the views a subclass located; _localFieldCount is handed to ViewDataBinding to size its
   * observable-field tracking.
   */
  public ActivityExamWritePagerExerciseMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerview = recyclerview;
  }

  /**
   * Binds a view already inflated from this layout, with a default component that is null unless
   * one was registered through DataBindingUtil.
   */
  public static ActivityExamWritePagerExerciseMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWritePagerExerciseMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWritePagerExerciseMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWritePagerExerciseMenuBinding)bind(component, view, R.layout.activity_exam_write_pager_exercise_menu);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWritePagerExerciseMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false root only supplies layout parameters; with true the inflated view is
    // also added to root.
    return (ActivityExamWritePagerExerciseMenuBinding)inflateInternal(inflater, R.layout.activity_exam_write_pager_exercise_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWritePagerExerciseMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the caller must
    // attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWritePagerExerciseMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityExamWritePagerExerciseMenuBinding)inflateInternal(inflater, R.layout.activity_exam_write_pager_exercise_menu, null, false, component);
  }
}
