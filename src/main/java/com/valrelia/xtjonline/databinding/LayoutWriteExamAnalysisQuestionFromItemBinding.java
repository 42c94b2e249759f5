/*
 * Gives typed access to the one TextView, tvQuestionFrom, in the
 * layout_write_exam_analysis_question_from_item layout. It also offers static entry points that
 * either inflate that layout or attach to a view that is already inflated. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads then call ViewDataBinding with this layout's id. The
 * TextView reaches the protected constructor from a subclass, which finds it in the inflated tree.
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

import com.valrelia.xtjonline.R;

public abstract class LayoutWriteExamAnalysisQuestionFromItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestionFrom;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
   * TextView is kept as given in a final field, so it cannot be replaced after construction.
   */
  protected LayoutWriteExamAnalysisQuestionFromItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQuestionFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionFrom = tvQuestionFrom;
  }

  @NonNull
  public static LayoutWriteExamAnalysisQuestionFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteExamAnalysisQuestionFromItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<LayoutWriteExamAnalysisQuestionFromItemBinding>inflateInternal(inflater, R.layout.layout_write_exam_analysis_question_from_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteExamAnalysisQuestionFromItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteExamAnalysisQuestionFromItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching mean the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutWriteExamAnalysisQuestionFromItemBinding>inflateInternal(inflater, R.layout.layout_write_exam_analysis_question_from_item, null, false, component);
  }

  public static LayoutWriteExamAnalysisQuestionFromItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteExamAnalysisQuestionFromItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the layout id passed here.
    return (LayoutWriteExamAnalysisQuestionFromItemBinding)bind(component, view, R.layout.layout_write_exam_analysis_question_from_item);
  }
}
