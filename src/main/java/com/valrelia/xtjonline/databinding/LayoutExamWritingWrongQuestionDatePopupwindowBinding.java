/*
 * Holds the reference to the RecyclerView named rvCategorys in a popup layout and provides inflate
 * and bind entry points for it. Each convenience overload supplies DataBindingUtil's default
 * component and forwards to an overload that takes one. That overload calls ViewDataBinding with
 * this layout's resource ID, and the caller gets back an instance of this type.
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

public abstract class LayoutExamWritingWrongQuestionDatePopupwindowBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the list view can be configured without checks once the binding exists.
   */
  @NonNull
  public final RecyclerView rvCategorys;

  public LayoutExamWritingWrongQuestionDatePopupwindowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvCategorys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategorys = rvCategorys;
  }

  @NonNull
  public static LayoutExamWritingWrongQuestionDatePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingWrongQuestionDatePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding, which is why no cast appears
    // here.
    return ViewDataBinding.<LayoutExamWritingWrongQuestionDatePopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_wrong_question_date_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritingWrongQuestionDatePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the overload it reaches inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingWrongQuestionDatePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWritingWrongQuestionDatePopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_wrong_question_date_popupwindow, null, false, component);
  }

  public static LayoutExamWritingWrongQuestionDatePopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritingWrongQuestionDatePopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general binding, which the cast narrows. The view must have
    // been inflated from this same layout.
    return (LayoutExamWritingWrongQuestionDatePopupwindowBinding)bind(component, view, R.layout.layout_exam_writing_wrong_question_date_popupwindow);
  }
}
