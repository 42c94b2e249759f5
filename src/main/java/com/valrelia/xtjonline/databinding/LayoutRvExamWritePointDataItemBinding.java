/*
 * Gives typed access to the two views of the layout_rv_exam_write_point_data_item layout, a
 * ShadowLayout root and a text view, and creates such bindings in two ways: inflate builds a fresh
 * view tree from the layout, and bind wraps a tree that already exists. Each overload without a
 * component argument fetches DataBindingUtil's default component and hands off to its deprecated
 * twin, so only those twins touch ViewDataBinding and the layout id. The constructor just stores
 * the views it receives; locating them in the tree is done by the subclass that extends this type.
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

public abstract class LayoutRvExamWritePointDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView tvDataName;

  public LayoutRvExamWritePointDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout rootView, TextView tvDataName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDataName = tvDataName;
  }

  @NonNull
  public static LayoutRvExamWritePointDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWritePointDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_point_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWritePointDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWritePointDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root comes back unattached and without a
    // container's layout params, which suits code that adds it to a container later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_point_data_item, null, false, component);
  }

  public static LayoutRvExamWritePointDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWritePointDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRvExamWritePointDataItemBinding)bind(component, view, R.layout.layout_rv_exam_write_point_data_item);
  }
}
