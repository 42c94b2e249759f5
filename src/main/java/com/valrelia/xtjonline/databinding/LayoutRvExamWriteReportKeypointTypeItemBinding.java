/*
 * Provides typed ways to create or attach a binding for the
 * layout_rv_exam_write_report_keypoint_type_item layout, which exposes no child views and declares
 * no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and both bind overloads end in ViewDataBinding.bind. The data binding library
 * therefore picks the concrete subclass for that id. The overloads without a component argument
 * pass whatever DataBindingUtil.getDefaultComponent() currently holds.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteReportKeypointTypeItemBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected LayoutRvExamWriteReportKeypointTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRvExamWriteReportKeypointTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteReportKeypointTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached; with true it is added to root.
    return ViewDataBinding.<LayoutRvExamWriteReportKeypointTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_report_keypoint_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteReportKeypointTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteReportKeypointTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<LayoutRvExamWriteReportKeypointTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_report_keypoint_type_item, null, false, component);
  }

  public static LayoutRvExamWriteReportKeypointTypeItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteReportKeypointTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns the general ViewDataBinding type.
    return (LayoutRvExamWriteReportKeypointTypeItemBinding)bind(component, view, R.layout.layout_rv_exam_write_report_keypoint_type_item);
  }
}
