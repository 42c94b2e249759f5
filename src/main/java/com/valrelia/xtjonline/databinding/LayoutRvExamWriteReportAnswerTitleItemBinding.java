/*
 * Exposes the single title TextView of the layout_rv_exam_write_report_answer_title_item layout
 * and provides inflate and bind factories for it. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The subclass finds the
 * title view and passes it to the protected constructor, which stores it once.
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

public abstract class LayoutRvExamWriteReportAnswerTitleItemBinding extends ViewDataBinding {
  /**
   * Bound from the tv_title id by the subclass and set only in the constructor.
   */
  @NonNull
  public final TextView tvTitle;

  protected LayoutRvExamWriteReportAnswerTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRvExamWriteReportAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true and a non-null root, the view is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteReportAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteReportAnswerTitleItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_report_answer_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteReportAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteReportAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<LayoutRvExamWriteReportAnswerTitleItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_report_answer_title_item, null, false, component);
  }

  public static LayoutRvExamWriteReportAnswerTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteReportAnswerTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result, which is keyed by this layout's resource id.
    return (LayoutRvExamWriteReportAnswerTitleItemBinding)bind(component, view, R.layout.layout_rv_exam_write_report_answer_title_item);
  }
}
