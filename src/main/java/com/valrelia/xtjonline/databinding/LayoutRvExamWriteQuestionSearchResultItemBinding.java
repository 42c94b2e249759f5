/*
 * Gives typed access to the views of the layout_rv_exam_write_question_search_result_item layout:
 * a ShadowLayout root kept as layoutRootView, plus text views named tvDetail, tvFrom, tvQuestion
 * and tvQuestionType. It supplies static factories that either inflate the layout or bind to an
 * existing copy. Each overload lacking a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which is the call that reaches ViewDataBinding
 * with the layout id. The subclass in this package locates the views and passes them to the
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteQuestionSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutRootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The four TextView parameters share a type, so a subclass that passes them in the wrong order
   * still compiles but fills the wrong fields; the subclass's constructor depends on this exact
   * order when it reads the views from its bindings array.
   */
  public LayoutRvExamWriteQuestionSearchResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutRootView, TextView tvDetail, TextView tvFrom,
      TextView tvQuestion, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootView = layoutRootView;
    this.tvDetail = tvDetail;
    this.tvFrom = tvFrom;
    this.tvQuestion = tvQuestion;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static LayoutRvExamWriteQuestionSearchResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWriteQuestionSearchResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_question_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteQuestionSearchResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWriteQuestionSearchResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_question_search_result_item, null, false, component);
  }

  public static LayoutRvExamWriteQuestionSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteQuestionSearchResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRvExamWriteQuestionSearchResultItemBinding)bind(component, view, R.layout.layout_rv_exam_write_question_search_result_item);
  }
}
