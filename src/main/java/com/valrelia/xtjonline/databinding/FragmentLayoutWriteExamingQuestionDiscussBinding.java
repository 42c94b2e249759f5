package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutWriteExamingQuestionDiscussBinding extends ViewDataBinding {
  protected FragmentLayoutWriteExamingQuestionDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionDiscussBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionDiscussBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_discuss, null, false, component);
  }

  public static FragmentLayoutWriteExamingQuestionDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingQuestionDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLayoutWriteExamingQuestionDiscussBinding)bind(component, view, R.layout.fragment_layout_write_examing_question_discuss);
  }
}
