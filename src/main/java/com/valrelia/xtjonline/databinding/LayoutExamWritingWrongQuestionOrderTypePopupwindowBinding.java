/*
 * Wraps a popup layout that exposes a single RecyclerView, rvCategorys, and creates that wrapper
 * either by inflating the layout or by binding an existing view. Overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated overloads
 * that accept one. Those overloads make the single call into ViewDataBinding that names this
 * layout's resource ID.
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

public abstract class LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding extends ViewDataBinding {
  /**
   * The only view exposed; it is set once in the constructor.
   */
  @NonNull
  public final RecyclerView rvCategorys;

  public LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvCategorys) {
    // The base class records the component and root, and the count of observed fields, before the
    // list field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategorys = rvCategorys;
  }

  @NonNull
  public static LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root, and the binding still refers to the
    // inflated layout's own views.
    return ViewDataBinding.<LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_wrong_question_order_type_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For callers with no parent container; the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_wrong_question_order_type_popupwindow, null, false, component);
  }

  public static LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type because the shared bind returns a general binding; the view must come from
    // this layout.
    return (LayoutExamWritingWrongQuestionOrderTypePopupwindowBinding)bind(component, view, R.layout.layout_exam_writing_wrong_question_order_type_popupwindow);
  }
}
