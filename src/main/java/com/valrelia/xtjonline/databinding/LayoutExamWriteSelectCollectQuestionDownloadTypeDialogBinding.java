/*
 * Binding base for the collect question download type dialog. It holds five views as final fields:
 * a ShadowLayout option, two TextViews for the second option and for cancel, and two plain Views
 * used as dividers. The static factories inflate that layout or bind a view that is already
 * inflated, and each returns this type.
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

public abstract class LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutOnlyQuestions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContainsAnalysis;

  /**
   * Typed as a plain View because the binding only needs its position in the tree, not any
   * subclass behaviour.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  /**
   * The parent's count of observed local fields is passed straight through. The five views arrive
   * in alphabetical order by field name, not in the order they appear in the layout.
   */
  public LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShadowLayout layoutOnlyQuestions, TextView tvCancel,
      TextView tvContainsAnalysis, View viewDividerBottom, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOnlyQuestions = layoutOnlyQuestions;
    this.tvCancel = tvCancel;
    this.tvContainsAnalysis = tvContainsAnalysis;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @NonNull
  public static LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding>inflateInternal(inflater, R.layout.layout_exam_write_select_collect_question_download_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view is always created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, no parent layout params are applied, and the caller must place
    // the view itself.
    return ViewDataBinding.<LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding>inflateInternal(inflater, R.layout.layout_exam_write_select_collect_question_download_type_dialog, null, false, component);
  }

  public static LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding bind(
      @NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binding goes by this layout's resource id, and the result is cast to this abstract type.
    return (LayoutExamWriteSelectCollectQuestionDownloadTypeDialogBinding)bind(component, view, R.layout.layout_exam_write_select_collect_question_download_type_dialog);
  }
}
