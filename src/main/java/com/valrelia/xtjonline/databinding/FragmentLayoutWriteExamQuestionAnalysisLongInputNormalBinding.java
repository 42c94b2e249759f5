/*
 * Declares typed references to a question-analysis layout's views, together with static methods
 * that inflate or attach a binding for that layout. Each factory ends in a ViewDataBinding call
 * keyed by R.layout.fragment_layout_write_exam_question_analysis_long_input_normal. The overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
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

import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding extends ViewDataBinding {
  /**
   * Binding object of an included layout, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Called by a concrete subclass with views it has already located. The fields are final, so they
   * are fixed for the binding's lifetime.
   */
  public FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis,
      NestedScrollView rootScrollView, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.rootScrollView = rootScrollView;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component, giving an
    // unattached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values are handed on unchanged, so the parent decides how the view
    // is inflated and attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding>inflateInternal(inflater, R.layout.fragment_layout_write_exam_question_analysis_long_input_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached tree, leaving the caller to add the root to a
    // parent.
    return ViewDataBinding.<FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding>inflateInternal(inflater, R.layout.fragment_layout_write_exam_question_analysis_long_input_normal, null, false, component);
  }

  public static FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentLayoutWriteExamQuestionAnalysisLongInputNormalBinding)bind(component, view, R.layout.fragment_layout_write_exam_question_analysis_long_input_normal);
  }
}
