/*
 * Exposes six child views of the layout_rv_exam_write_wrong_exams_item layout as final fields: one
 * ImageView and five TextViews. The fields are assigned once in the constructor from views the
 * concrete subclass has already found. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reach ViewDataBinding.bind. Overloads that omit a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteWrongExamsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  /**
   * Although named like a layout, this field is typed as a TextView, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongQuestionNum;

  /**
   * The order of the six view arguments must match how the subclass reads its bindings array; two
   * TextViews swapped here would compile but bind the wrong views.
   */
  protected LayoutRvExamWriteWrongExamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, TextView layoutContent, TextView tvDate, TextView tvQuestionNum, TextView tvTitle, TextView tvWrongQuestionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.layoutContent = layoutContent;
    this.tvDate = tvDate;
    this.tvQuestionNum = tvQuestionNum;
    this.tvTitle = tvTitle;
    this.tvWrongQuestionNum = tvWrongQuestionNum;
  }

  @NonNull
  public static LayoutRvExamWriteWrongExamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteWrongExamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view detached, using root only for layout parameters; true
    // adds it to root.
    return ViewDataBinding.<LayoutRvExamWriteWrongExamsItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_wrong_exams_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteWrongExamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteWrongExamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutRvExamWriteWrongExamsItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_wrong_exams_item, null, false, component);
  }

  public static LayoutRvExamWriteWrongExamsItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout and fills the six fields from its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteWrongExamsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind call to this type.
    return (LayoutRvExamWriteWrongExamsItemBinding)bind(component, view, R.layout.layout_rv_exam_write_wrong_exams_item);
  }
}
