/*
 * Gives typed access to the single RecyclerView of the button-parent layout and offers static ways
 * to inflate that layout or wrap a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_item_rv_write_exam_middle_button_parent. Each passes either an explicit
 * component or DataBindingUtil's default.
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

public abstract class LayoutItemRvWriteExamMiddleButtonParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvParent;

  protected LayoutItemRvWriteExamMiddleButtonParentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvParent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView reference is fixed once here, and the binding never replaces it.
    this.rvParent = rvParent;
  }

  @NonNull
  public static LayoutItemRvWriteExamMiddleButtonParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean decides whether the inflated view is added to root at once; either way a
    // non-null root supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRvWriteExamMiddleButtonParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRvWriteExamMiddleButtonParentBinding>inflateInternal(inflater, R.layout.layout_item_rv_write_exam_middle_button_parent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRvWriteExamMiddleButtonParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRvWriteExamMiddleButtonParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is built without layout params from a container.
    return ViewDataBinding.<LayoutItemRvWriteExamMiddleButtonParentBinding>inflateInternal(inflater, R.layout.layout_item_rv_write_exam_middle_button_parent, null, false, component);
  }

  public static LayoutItemRvWriteExamMiddleButtonParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRvWriteExamMiddleButtonParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class before the cast.
    return (LayoutItemRvWriteExamMiddleButtonParentBinding)bind(component, view, R.layout.layout_item_rv_write_exam_middle_button_parent);
  }
}
