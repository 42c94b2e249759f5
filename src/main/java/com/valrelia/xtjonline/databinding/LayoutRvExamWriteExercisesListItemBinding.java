package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteExercisesListItemBinding extends ViewDataBinding {
  protected LayoutRvExamWriteExercisesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteExercisesListItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_exercises_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteExercisesListItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_exercises_list_item, null, false, component);
  }

  public static LayoutRvExamWriteExercisesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteExercisesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvExamWriteExercisesListItemBinding)bind(component, view, R.layout.layout_rv_exam_write_exercises_list_item);
  }
}
