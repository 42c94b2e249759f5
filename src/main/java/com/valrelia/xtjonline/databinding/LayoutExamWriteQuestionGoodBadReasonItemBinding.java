/*
 * Binding base for a list item layout with a root LinearLayout and one reason TextView, both held
 * as final fields. Its static factories either inflate the layout or attach to a view that is
 * already inflated, and each one yields a binding for this layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * Subclasses receive the two views already located in the inflated tree and only store them, so
 * the fields never change after construction.
 */
public abstract class LayoutExamWriteQuestionGoodBadReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvReason;

  public LayoutExamWriteQuestionGoodBadReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvReason = tvReason;
  }

  @NonNull
  public static LayoutExamWriteQuestionGoodBadReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil, so most callers never
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteQuestionGoodBadReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout's resource under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that resource.
    return ViewDataBinding.<LayoutExamWriteQuestionGoodBadReasonItemBinding>inflateInternal(inflater, R.layout.layout_exam_write_question_good_bad_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWriteQuestionGoodBadReasonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteQuestionGoodBadReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<LayoutExamWriteQuestionGoodBadReasonItemBinding>inflateInternal(inflater, R.layout.layout_exam_write_question_good_bad_reason_item, null, false, component);
  }

  public static LayoutExamWriteQuestionGoodBadReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteQuestionGoodBadReasonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, so the result is cast to this type before
    // it is returned.
    return (LayoutExamWriteQuestionGoodBadReasonItemBinding)bind(component, view, R.layout.layout_exam_write_question_good_bad_reason_item);
  }
}
