/*
 * Gives typed access to the exam submit message dialog layout: a single tvMessage TextView plus a
 * bindable ExamSubmitMessageDialogFragment.ClickHandler. setClick is abstract, so assigning the
 * handler is left to a subclass. getClick returns the protected mClick field, which is null until
 * a handler is stored. The inflate and bind factories route through ViewDataBinding with
 * R.layout.layout_exam_submit_message_dialog_fragment. The overloads with no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.ExamSubmitMessageDialogFragment;

public abstract class LayoutExamSubmitMessageDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Protected, so a subclass can assign it in setClick. getClick reads this same field.
   */
  @Bindable
  protected ExamSubmitMessageDialogFragment.ClickHandler mClick;

  /**
   * tvMessage comes from the subclass's view mapping and is the only view given a public field
   * here.
   */
  public LayoutExamSubmitMessageDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations must store the value in mClick, or getClick will keep returning the old
   * handler.
   */
  public abstract void setClick(@Nullable ExamSubmitMessageDialogFragment.ClickHandler Click);

  @Nullable
  public ExamSubmitMessageDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutExamSubmitMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamSubmitMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the caller attaches the
    // returned root.
    return ViewDataBinding.<LayoutExamSubmitMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_submit_message_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamSubmitMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamSubmitMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout params until it is added to a container.
    return ViewDataBinding.<LayoutExamSubmitMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_submit_message_dialog_fragment, null, false, component);
  }

  public static LayoutExamSubmitMessageDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamSubmitMessageDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create or find for this view, and the
    // result is cast to this type.
    return (LayoutExamSubmitMessageDialogFragmentBinding)bind(component, view, R.layout.layout_exam_submit_message_dialog_fragment);
  }
}
