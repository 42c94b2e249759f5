/*
 * Exposes three child views of the layout_rv_exam_write_wrong_offline_row_item layout as final
 * fields: a ConstraintLayout and two TextViews. The constructor stores views the concrete subclass
 * has already located. The inflate overloads call ViewDataBinding.inflateInternal with this layout
 * id and the bind overloads call ViewDataBinding.bind. The versions without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRvExamWriteWrongOfflineRowItemBinding extends ViewDataBinding {
  /**
   * This is a child view found by id, not the binding's root view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order has to follow the subclass's bindings array; tvCount and tvName share a type,
   * so swapping them would compile but bind each field to the other view.
   */
  protected LayoutRvExamWriteWrongOfflineRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutRvExamWriteWrongOfflineRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteWrongOfflineRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is only given root's layout parameters and stays
    // detached; with true it is added to root.
    return ViewDataBinding.<LayoutRvExamWriteWrongOfflineRowItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_wrong_offline_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteWrongOfflineRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteWrongOfflineRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied and nothing is attached, so no parent layout parameters are set.
    return ViewDataBinding.<LayoutRvExamWriteWrongOfflineRowItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_wrong_offline_row_item, null, false, component);
  }

  public static LayoutRvExamWriteWrongOfflineRowItemBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and fills the three fields from its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteWrongOfflineRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base call to this type.
    return (LayoutRvExamWriteWrongOfflineRowItemBinding)bind(component, view, R.layout.layout_rv_exam_write_wrong_offline_row_item);
  }
}
