/*
 * Declares typed references to an analysis layout's views, including a scroll view, a recycler
 * list, a web view and an included binding. The static methods inflate or attach a binding for
 * that layout. Each one resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_layout_write_examing_input_blank_question_analysis, and the forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, of a different binding type from the other includes shown,
   * whose views are reached through it.
   */
  @NonNull
  public final LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final ShadowLayout layoutCheckAnalysis;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final WebView webviewQuestionTypeTextAndImg;

  /**
   * A concrete subclass passes in the located views. Each reference is final and marked non-null,
   * so it must be supplied when the binding is built.
   */
  public FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis,
      ShadowLayout layoutCheckAnalysis, NestedScrollView rootScrollView, RecyclerView rvAnswer,
      WebView webviewQuestionTypeTextAndImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.layoutCheckAnalysis = layoutCheckAnalysis;
    this.rootScrollView = rootScrollView;
    this.rvAnswer = rvAnswer;
    this.webviewQuestionTypeTextAndImg = webviewQuestionTypeTextAndImg;
  }

  @NonNull
  public static FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, so the returned
    // tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values pass through unchanged; when root is null the view is not
    // attached anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout under the given root, attaching it there only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_input_blank_question_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate a tree that the caller must add to a parent itself.
    return ViewDataBinding.<FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_input_blank_question_analysis, null, false, component);
  }

  public static FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding bind(
      @NonNull View view) {
    // Uses the default component to wrap a view that already exists instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is this one.
    return (FragmentLayoutWriteExamingInputBlankQuestionAnalysisBinding)bind(component, view, R.layout.fragment_layout_write_examing_input_blank_question_analysis);
  }
}
