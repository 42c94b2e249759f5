/*
 * Exposes the exam-type popup layout's single RecyclerView as a typed field. The static inflate
 * and bind helpers all resolve to ViewDataBinding with R.layout.layout_info_exam_type_popupwindow.
 * The non-deprecated overloads fill in DataBindingUtil's default component.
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

public abstract class LayoutInfoExamTypePopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamType;

  public LayoutInfoExamTypePopupwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExamType) {
    super(_bindingComponent, _root, _localFieldCount);
    // A subclass supplies the view after mapping the inflated tree. The field is final, so it
    // keeps that view for the binding's lifetime.
    this.rvExamType = rvExamType;
  }

  @NonNull
  public static LayoutInfoExamTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoExamTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through. When attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutInfoExamTypePopupwindowBinding>inflateInternal(inflater, R.layout.layout_info_exam_type_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoExamTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoExamTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutInfoExamTypePopupwindowBinding>inflateInternal(inflater, R.layout.layout_info_exam_type_popupwindow, null, false, component);
  }

  public static LayoutInfoExamTypePopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoExamTypePopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout. The cast is needed because the
    // inherited bind returns the general ViewDataBinding type.
    return (LayoutInfoExamTypePopupwindowBinding)bind(component, view, R.layout.layout_info_exam_type_popupwindow);
  }
}
