/*
 * Provides entry points for the fragment_layout_write_examing_question_empty layout, which exposes
 * no view fields. The static methods inflate the layout or bind an already inflated view and
 * return the binding for it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutWriteExamingQuestionEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentLayoutWriteExamingQuestionEmptyBindingImpl passes 0.
   */
  protected FragmentLayoutWriteExamingQuestionEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionEmptyBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is not attached to anything.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionEmptyBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_empty, null, false, component);
  }

  public static FragmentLayoutWriteExamingQuestionEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingQuestionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (FragmentLayoutWriteExamingQuestionEmptyBinding)bind(component, view, R.layout.fragment_layout_write_examing_question_empty);
  }
}
