/*
 * Abstract binding type for the activity_write_exam_all_answer_right layout, holding an ImageView
 * ivClose and a TextView tvShare that are fixed at construction. Its static inflate and bind
 * methods pick a binding component, falling back to DataBindingUtil's default, and delegate to
 * ViewDataBinding with this layout id. The views themselves are supplied by the subclass
 * constructor.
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

public abstract class ActivityWriteExamAllAnswerRightBinding extends ViewDataBinding {
  /**
   * Non-null and final: set once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores each view exactly as passed; the caller's argument order must match this parameter
   * order.
   */
  protected ActivityWriteExamAllAnswerRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityWriteExamAllAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamAllAnswerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWriteExamAllAnswerRightBinding>inflateInternal(inflater, R.layout.activity_write_exam_all_answer_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteExamAllAnswerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamAllAnswerRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with false creates the view detached, ready to be added or set as content.
    return ViewDataBinding.<ActivityWriteExamAllAnswerRightBinding>inflateInternal(inflater, R.layout.activity_write_exam_all_answer_right, null, false, component);
  }

  public static ActivityWriteExamAllAnswerRightBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamAllAnswerRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and narrows the base result to this type.
    return (ActivityWriteExamAllAnswerRightBinding)bind(component, view, R.layout.activity_write_exam_all_answer_right);
  }
}
