/*
 * Gives typed access to the views of the layout_rv_exam_write_report_answer_child_item layout: two
 * ConstraintLayouts (layoutAnswerBg and the root, rootView), a text view for the question index, a
 * plain View and a DiagonalCircleGreenGrayView. Static inflate overloads build the layout fresh,
 * and bind overloads wrap an existing tree. In each pair the variant without a component argument
 * supplies DataBindingUtil's default component and delegates to its deprecated twin, which passes
 * this layout's id to ViewDataBinding. Views reach the final fields only through the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.DiagonalCircleGreenGrayView;

public abstract class LayoutRvExamWriteReportAnswerChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutAnswerBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final View viewBg;

  @NonNull
  public final DiagonalCircleGreenGrayView viewHalfBg;

  /**
   * The two ConstraintLayout parameters share a type, so swapping layoutAnswerBg and rootView
   * would still compile; the tree root must go in as the second of them, not the first.
   */
  public LayoutRvExamWriteReportAnswerChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutAnswerBg, ConstraintLayout rootView,
      TextView tvQuestionIndex, View viewBg, DiagonalCircleGreenGrayView viewHalfBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnswerBg = layoutAnswerBg;
    this.rootView = rootView;
    this.tvQuestionIndex = tvQuestionIndex;
    this.viewBg = viewBg;
    this.viewHalfBg = viewHalfBg;
  }

  @NonNull
  public static LayoutRvExamWriteReportAnswerChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWriteReportAnswerChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_report_answer_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteReportAnswerChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWriteReportAnswerChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_report_answer_child_item, null, false, component);
  }

  public static LayoutRvExamWriteReportAnswerChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteReportAnswerChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind result is cast to this type, so view is expected to be the root of this layout.
    return (LayoutRvExamWriteReportAnswerChildItemBinding)bind(component, view, R.layout.layout_rv_exam_write_report_answer_child_item);
  }
}
