/*
 * Declares the views of the input-blank question fragment layout and the static entry points that
 * inflate or bind it. Each variant without a component argument fills in DataBindingUtil's default
 * component and calls its counterpart that takes one. Those call ViewDataBinding, which chooses
 * the concrete binding for the layout id and runs its constructor, and that constructor passes the
 * mapped views up to this class's constructor.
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

/**
 * All view fields are final and set once by the constructor from views already found in the
 * inflated tree.
 */
public abstract class FragmentLayoutWriteExamingInputBlankQuestionBinding extends ViewDataBinding {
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
   * _localFieldCount sizes the parent's table of observed fields; the implementation shown passes
   * 1 for its single include.
   */
  public FragmentLayoutWriteExamingInputBlankQuestionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis,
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
  public static FragmentLayoutWriteExamingInputBlankQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, then returns the binding for the new detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingInputBlankQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means no container layout params are applied and the caller
    // must add the root itself.
    return ViewDataBinding.<FragmentLayoutWriteExamingInputBlankQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_input_blank_question, null, false, component);
  }

  @NonNull
  public static FragmentLayoutWriteExamingInputBlankQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingInputBlankQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamingInputBlankQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_input_blank_question, root, attachToRoot, component);
  }

  public static FragmentLayoutWriteExamingInputBlankQuestionBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component like the
    // other non-deprecated entry points.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingInputBlankQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built; the cast holds only when the view really
    // came from this layout.
    return (FragmentLayoutWriteExamingInputBlankQuestionBinding)bind(component, view, R.layout.fragment_layout_write_examing_input_blank_question);
  }
}
