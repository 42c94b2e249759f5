/*
 * Declares the views of the question fragment layout, with the question shown in a TextView, and
 * the static entry points that inflate or bind it. Each variant without a component argument
 * supplies DataBindingUtil's default component and calls its counterpart, which asks
 * ViewDataBinding to build the binding for this layout id. That binding's constructor then passes
 * the mapped views to this class's constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

/**
 * All view fields are final and set once by the constructor from the inflated tree.
 */
public abstract class FragmentLayoutWriteExamingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final ShadowLayout layoutCheckAnalysis;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * _localFieldCount sizes the parent's table of observed fields, typically one per watched
   * include.
   */
  public FragmentLayoutWriteExamingQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis,
      ShadowLayout layoutCheckAnalysis, NestedScrollView rootScrollView, RecyclerView rvAnswer,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.layoutCheckAnalysis = layoutCheckAnalysis;
    this.rootScrollView = rootScrollView;
    this.rvAnswer = rvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no container layout params are applied; the caller adds the returned
    // root.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question, null, false, component);
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; if false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question, root, attachToRoot, component);
  }

  public static FragmentLayoutWriteExamingQuestionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast holds only for views from this layout.
    return (FragmentLayoutWriteExamingQuestionBinding)bind(component, view, R.layout.fragment_layout_write_examing_question);
  }
}
