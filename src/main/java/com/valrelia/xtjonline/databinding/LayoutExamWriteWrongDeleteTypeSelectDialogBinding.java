/*
 * Typed holder for the views of the layout_exam_write_wrong_delete_type_select_dialog layout. It
 * exposes sixteen final view references. Most of them are ShadowLayouts arranged as base/Select
 * pairs, alongside a close icon, one ConstraintLayout, a submit area and three titles. A subclass
 * finds the views and passes them positionally to the protected constructor. Callers use inflate
 * to create the view tree or bind to wrap an existing one. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutExamWriteWrongDeleteTypeSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The ShadowLayouts come in pairs, such as layoutOneTimes and layoutOneTimesSelect. The binding
   * keeps the two views of each pair as independent views and links them in no way.
   */
  @NonNull
  public final ShadowLayout layoutOneTimes;

  @NonNull
  public final ShadowLayout layoutOneTimesSelect;

  @NonNull
  public final ShadowLayout layoutRemoveByAuto;

  @NonNull
  public final ShadowLayout layoutRemoveByAutoSelect;

  @NonNull
  public final ShadowLayout layoutRemoveByHand;

  @NonNull
  public final ShadowLayout layoutRemoveByHandSelect;

  /**
   * layoutRightTimes is the only ConstraintLayout among these fields. Every other container here
   * is a ShadowLayout, so the cast for this one differs from its neighbours.
   */
  @NonNull
  public final ConstraintLayout layoutRightTimes;

  /**
   * layoutSubmit is a ShadowLayout reference like the option layouts. It is the caller that
   * decides what a tap on it does.
   */
  @NonNull
  public final ShadowLayout layoutSubmit;

  @NonNull
  public final ShadowLayout layoutThreeTimes;

  @NonNull
  public final ShadowLayout layoutThreeTimesSelect;

  @NonNull
  public final ShadowLayout layoutTwoTimes;

  @NonNull
  public final ShadowLayout layoutTwoTimesSelect;

  @NonNull
  public final TextView tvRemoveAutoTimesTitle;

  @NonNull
  public final TextView tvRemoveTypeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twelve of the sixteen parameters are ShadowLayout. A misordered pair at the call site would
   * still compile and would put the wrong view in a field, so the order must match exactly.
   */
  protected LayoutExamWriteWrongDeleteTypeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ShadowLayout layoutOneTimes, ShadowLayout layoutOneTimesSelect, ShadowLayout layoutRemoveByAuto, ShadowLayout layoutRemoveByAutoSelect, ShadowLayout layoutRemoveByHand, ShadowLayout layoutRemoveByHandSelect, ConstraintLayout layoutRightTimes, ShadowLayout layoutSubmit, ShadowLayout layoutThreeTimes, ShadowLayout layoutThreeTimesSelect, ShadowLayout layoutTwoTimes, ShadowLayout layoutTwoTimesSelect, TextView tvRemoveAutoTimesTitle, TextView tvRemoveTypeTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutOneTimes = layoutOneTimes;
    this.layoutOneTimesSelect = layoutOneTimesSelect;
    this.layoutRemoveByAuto = layoutRemoveByAuto;
    this.layoutRemoveByAutoSelect = layoutRemoveByAutoSelect;
    this.layoutRemoveByHand = layoutRemoveByHand;
    this.layoutRemoveByHandSelect = layoutRemoveByHandSelect;
    this.layoutRightTimes = layoutRightTimes;
    this.layoutSubmit = layoutSubmit;
    this.layoutThreeTimes = layoutThreeTimes;
    this.layoutThreeTimesSelect = layoutThreeTimesSelect;
    this.layoutTwoTimes = layoutTwoTimes;
    this.layoutTwoTimesSelect = layoutTwoTimesSelect;
    this.tvRemoveAutoTimesTitle = tvRemoveAutoTimesTitle;
    this.tvRemoveTypeTitle = tvRemoveTypeTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutExamWriteWrongDeleteTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWriteWrongDeleteTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding the library
    // creates for it.
    return ViewDataBinding.<LayoutExamWriteWrongDeleteTypeSelectDialogBinding>inflateInternal(inflater, R.layout.layout_exam_write_wrong_delete_type_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWriteWrongDeleteTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWriteWrongDeleteTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater does not build layout params from the top-level layout_
    // attributes. The caller supplies params when adding the view.
    return ViewDataBinding.<LayoutExamWriteWrongDeleteTypeSelectDialogBinding>inflateInternal(inflater, R.layout.layout_exam_write_wrong_delete_type_select_dialog, null, false, component);
  }

  public static LayoutExamWriteWrongDeleteTypeSelectDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteWrongDeleteTypeSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning this binding type for this layout ID.
    return (LayoutExamWriteWrongDeleteTypeSelectDialogBinding)bind(component, view, R.layout.layout_exam_write_wrong_delete_type_select_dialog);
  }
}
