/*
 * Gives typed references to twelve views of layout fragment_exam_write_fast_practice_politics, set
 * once by the protected constructor when ViewDataBinding inflates or binds the layout. The inflate
 * and bind overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteFastPracticePoliticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvMultiAnswerCommit;

  @NonNull
  public final TextView tvNextQuestion;

  /**
   * Typed as plain View rather than as a widget, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewArrowBg;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvQuestion;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and nothing
   * in this class sets them.
   */
  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final TextView tvYourAnswerTitle;

  @NonNull
  public final TextView tvAnalysisRightAnswer;

  /**
   * A ConstraintLayout with its own id, separate from getRoot(), which returns the _root view
   * given to the constructor.
   */
  @NonNull
  public final ConstraintLayout layoutAnalysis;

  /**
   * Fields are assigned in parameter order, which is not alphabetical; a subclass must match it
   * exactly because eight of the twelve parameters are TextViews, and a swap among them would
   * still compile.
   */
  protected FragmentExamWriteFastPracticePoliticsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView tvAnalysis, TextView tvMultiAnswerCommit, TextView tvNextQuestion, View viewArrowBg, TextView tvQuestionType, TextView tvQuestion, RecyclerView rvAnswer, TextView tvYourAnswer, TextView tvYourAnswerTitle, TextView tvAnalysisRightAnswer, ConstraintLayout layoutAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvAnalysis = tvAnalysis;
    this.tvMultiAnswerCommit = tvMultiAnswerCommit;
    this.tvNextQuestion = tvNextQuestion;
    this.viewArrowBg = viewArrowBg;
    this.tvQuestionType = tvQuestionType;
    this.tvQuestion = tvQuestion;
    this.rvAnswer = rvAnswer;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
    this.tvAnalysisRightAnswer = tvAnalysisRightAnswer;
    this.layoutAnalysis = layoutAnalysis;
  }

  /**
   * root supplies layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentExamWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamWriteFastPracticePoliticsBinding>inflateInternal(inflater, R.layout.fragment_exam_write_fast_practice_politics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamWriteFastPracticePoliticsBinding>inflateInternal(inflater, R.layout.fragment_exam_write_fast_practice_politics, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout instead of inflating it again.
   */
  public static FragmentExamWriteFastPracticePoliticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteFastPracticePoliticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamWriteFastPracticePoliticsBinding)bind(component, view, R.layout.fragment_exam_write_fast_practice_politics);
  }
}
