/*
 * Declares the abstract binding for layout_exam_type_select_dialog_fragment, which exposes a
 * Group, two RecyclerViews and a TextView as final non-null fields. Static inflate and bind
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id
 * and cast the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The protected constructor is the only place the fields are set, and a concrete subclass calls it
 * with the views it found.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutExamTypeSelectDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group groupChildCategory;

  @NonNull
  public final RecyclerView rvCategoryChild;

  @NonNull
  public final RecyclerView rvCategoryParent;

  @NonNull
  public final TextView tvTitleChild;

  /**
   * A subclass must pass the views in this order: group, child list, parent list, then the child
   * title. The same order appears in the fields.
   */
  protected LayoutExamTypeSelectDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupChildCategory, RecyclerView rvCategoryChild, RecyclerView rvCategoryParent, TextView tvTitleChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChildCategory = groupChildCategory;
    this.rvCategoryChild = rvCategoryChild;
    this.rvCategoryParent = rvCategoryParent;
    this.tvTitleChild = tvTitleChild;
  }

  @NonNull
  public static LayoutExamTypeSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamTypeSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters. The object returned is the
    // binding the mapper links to this layout id.
    return ViewDataBinding.<LayoutExamTypeSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_type_select_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamTypeSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the no-parent overload, so the inflated root gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamTypeSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<LayoutExamTypeSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_type_select_dialog_fragment, null, false, component);
  }

  public static LayoutExamTypeSelectDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamTypeSelectDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout.
    return (LayoutExamTypeSelectDialogFragmentBinding)bind(component, view, R.layout.layout_exam_type_select_dialog_fragment);
  }
}
