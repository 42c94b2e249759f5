/*
 * Provides the typed binding for a popup layout whose only exposed view is the RecyclerView
 * rvCategorys. Callers get an instance by inflating the layout, with or without a parent, or by
 * binding a view that was already inflated from it. Each overload without a component argument
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * passes this layout's resource ID to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutExamWritingWrongQuestionTypePopupwindowBinding extends ViewDataBinding {
  /**
   * Public and final, so callers set the adapter and layout manager on it directly.
   */
  @NonNull
  public final RecyclerView rvCategorys;

  public LayoutExamWritingWrongQuestionTypePopupwindowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvCategorys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategorys = rvCategorys;
  }

  @NonNull
  public static LayoutExamWritingWrongQuestionTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component added; nothing else about the call changes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingWrongQuestionTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource ID chosen here is what ties this binding to its XML.
    return ViewDataBinding.<LayoutExamWritingWrongQuestionTypePopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_wrong_question_type_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritingWrongQuestionTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent; the result must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingWrongQuestionTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWritingWrongQuestionTypePopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_wrong_question_type_popupwindow, null, false, component);
  }

  public static LayoutExamWritingWrongQuestionTypePopupwindowBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritingWrongQuestionTypePopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, and the cast narrows the general binding returned by
    // the base class.
    return (LayoutExamWritingWrongQuestionTypePopupwindowBinding)bind(component, view, R.layout.layout_exam_writing_wrong_question_type_popupwindow);
  }
}
