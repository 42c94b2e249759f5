/*
 * Gives typed access to four views of the layout_rv_item_exam_write_ai_question_and_answer layout:
 * two TextViews, a ConstraintLayout container and an ImageView inside the item. Static factories
 * create an instance by inflating the layout or by binding an existing view. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which go
 * through ViewDataBinding with this layout id. The protected constructor takes the views in field
 * order from a subclass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemExamWriteAiQuestionAndAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final ConstraintLayout layoutLoadingAnim;

  @NonNull
  public final ImageView ivLoading;

  /**
   * The argument order tvQuestion, tvAnswer, layoutLoadingAnim, ivLoading must match the order in
   * which the subclass passes its cast slots.
   */
  protected LayoutRvItemExamWriteAiQuestionAndAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQuestion, TextView tvAnswer, ConstraintLayout layoutLoadingAnim, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.layoutLoadingAnim = layoutLoadingAnim;
    this.ivLoading = ivLoading;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, which is the form a list adapter
   * needs because the list attaches item views itself.
   */
  @NonNull
  public static LayoutRvItemExamWriteAiQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemExamWriteAiQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil with the given component and
    // returns the binding typed as this class.
    return ViewDataBinding.<LayoutRvItemExamWriteAiQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.layout_rv_item_exam_write_ai_question_and_answer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemExamWriteAiQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemExamWriteAiQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached root view with no layout params taken from a
    // container.
    return ViewDataBinding.<LayoutRvItemExamWriteAiQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.layout_rv_item_exam_write_ai_question_and_answer, null, false, component);
  }

  public static LayoutRvItemExamWriteAiQuestionAndAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemExamWriteAiQuestionAndAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to come from this layout id for the cast to this class to hold.
    return (LayoutRvItemExamWriteAiQuestionAndAnswerBinding)bind(component, view, R.layout.layout_rv_item_exam_write_ai_question_and_answer);
  }
}
