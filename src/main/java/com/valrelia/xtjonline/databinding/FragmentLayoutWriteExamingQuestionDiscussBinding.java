/*
 * Abstract binding for the write-exam discussion question layout. It holds public final references
 * to 13 views and to the bindings of two included layouts, includeLayoutAnswerAnalysis and
 * layoutWriteExamingInputBottom. The protected constructor assigns all 15 references once, in
 * parameter order, and a subclass must pass its objects in that order. Static inflate and bind
 * factories either inflate R.layout.fragment_layout_write_examing_question_discuss or wrap a view
 * already inflated from it. The overloads without a component add the default one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutWriteExamingQuestionDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragBarLeftClose;

  @NonNull
  public final EditText etInputAnswerContent;

  /**
   * groupYourAnswer is a ConstraintLayout Group, so one visibility call covers every view it
   * references.
   */
  @NonNull
  public final Group groupYourAnswer;

  /**
   * This is a binding object, not a View, so its views are reached through its own fields or
   * getRoot(). Its type, LayoutWriteExamInputAnalysisRichtextBinding, differs from the field of
   * the same name in the question layout binding, which is LayoutWriteExamNormalAnalysisBinding.
   */
  @NonNull
  public final LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final ImageView ivInputAnswerHeadImg;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInput;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInputBottom;

  /**
   * Also a binding rather than a View, distinct from the ConstraintLayouts layoutBottomAnswerInput
   * and layoutBottomAnswerInputBottom.
   */
  @NonNull
  public final LayoutWriteExamingInputBottomBinding layoutWriteExamingInputBottom;

  /**
   * rvInputSelectImgs and rvYourAnswerSelectImgs are separate RecyclerViews, so each needs its own
   * adapter.
   */
  @NonNull
  public final RecyclerView rvInputSelectImgs;

  @NonNull
  public final RecyclerView rvYourAnswerSelectImgs;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSaveYourAnswer;

  @NonNull
  public final TextView tvYourInputAnswerContent;

  @NonNull
  public final TextView tvYourInputAnswerTitle;

  @NonNull
  public final View viewYourInputAnswerTopBg;

  /**
   * Arguments arrive positionally. Same-typed neighbours, such as the two ConstraintLayouts, the
   * two RecyclerViews or the TextViews, would compile if swapped but would bind the wrong views.
   */
  protected FragmentLayoutWriteExamingQuestionDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dragBarLeftClose, EditText etInputAnswerContent, Group groupYourAnswer, LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis, ImageView ivInputAnswerHeadImg, ConstraintLayout layoutBottomAnswerInput, ConstraintLayout layoutBottomAnswerInputBottom, LayoutWriteExamingInputBottomBinding layoutWriteExamingInputBottom, RecyclerView rvInputSelectImgs, RecyclerView rvYourAnswerSelectImgs, TextView tvQuestion, TextView tvSaveYourAnswer, TextView tvYourInputAnswerContent, TextView tvYourInputAnswerTitle, View viewYourInputAnswerTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragBarLeftClose = dragBarLeftClose;
    this.etInputAnswerContent = etInputAnswerContent;
    this.groupYourAnswer = groupYourAnswer;
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.ivInputAnswerHeadImg = ivInputAnswerHeadImg;
    this.layoutBottomAnswerInput = layoutBottomAnswerInput;
    this.layoutBottomAnswerInputBottom = layoutBottomAnswerInputBottom;
    this.layoutWriteExamingInputBottom = layoutWriteExamingInputBottom;
    this.rvInputSelectImgs = rvInputSelectImgs;
    this.rvYourAnswerSelectImgs = rvYourAnswerSelectImgs;
    this.tvQuestion = tvQuestion;
    this.tvSaveYourAnswer = tvSaveYourAnswer;
    this.tvYourInputAnswerContent = tvYourInputAnswerContent;
    this.tvYourInputAnswerTitle = tvYourInputAnswerTitle;
    this.viewYourInputAnswerTopBg = viewYourInputAnswerTopBg;
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when it is not attached.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionDiscussBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutWriteExamingQuestionDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionDiscussBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_discuss, null, false, component);
  }

  public static FragmentLayoutWriteExamingQuestionDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingQuestionDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to create for the view, and the cast
    // narrows the result.
    return (FragmentLayoutWriteExamingQuestionDiscussBinding)bind(component, view, R.layout.fragment_layout_write_examing_question_discuss);
  }
}
