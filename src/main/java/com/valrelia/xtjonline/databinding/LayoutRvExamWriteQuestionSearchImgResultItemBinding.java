/*
 * Gives typed access to five views of the layout_rv_exam_write_question_search_img_result_item
 * layout: a ConstraintLayout held as itemLayout and four text views named tvDetail, tvSource,
 * tvQuestion and tvQuestionType. Static inflate overloads create a new view tree from the layout,
 * and bind overloads attach to one already built. In each pair the overload without a component
 * asks DataBindingUtil for the default component and delegates to the deprecated overload, which
 * is the only one that passes the layout id to ViewDataBinding.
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

public abstract class LayoutRvExamWriteQuestionSearchImgResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Argument order matters: a subclass must pass the views in exactly this sequence, and because
   * four of them share the TextView type, a swapped pair still compiles but fills the wrong
   * fields.
   */
  public LayoutRvExamWriteQuestionSearchImgResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, TextView tvDetail, TextView tvSource,
      TextView tvQuestion, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvDetail = tvDetail;
    this.tvSource = tvSource;
    this.tvQuestion = tvQuestion;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static LayoutRvExamWriteQuestionSearchImgResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWriteQuestionSearchImgResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_question_search_img_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteQuestionSearchImgResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWriteQuestionSearchImgResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new root gets no layout params from a container
    // and is not attached to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_question_search_img_result_item, null, false, component);
  }

  public static LayoutRvExamWriteQuestionSearchImgResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteQuestionSearchImgResultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRvExamWriteQuestionSearchImgResultItemBinding)bind(component, view, R.layout.layout_rv_exam_write_question_search_img_result_item);
  }
}
