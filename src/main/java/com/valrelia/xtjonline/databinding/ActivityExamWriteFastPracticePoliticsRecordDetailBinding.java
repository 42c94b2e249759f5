/*
 * Holds references to the views of the activity_exam_write_fast_practice_politics_record_detail
 * layout behind the ViewDataBinding base, with the included title bar held as a nested
 * LayoutCommonTitleBinding. The bind overloads attach to a view tree that already exists, while
 * the inflate overloads build a new one from the layout id. In both paths, the overload without a
 * component argument supplies DataBindingUtil's default component and forwards, and the component
 * overload performs the cast to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

/**
 * Abstract, so instances come back from bind or inflate typed as this class rather than from a
 * direct constructor call.
 */
public abstract class ActivityExamWriteFastPracticePoliticsRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutAnalysis;

  @NonNull
  public final LinearLayout llYourAnswerAndRightAnswer;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final ScrollView svAnalysis;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisRightAnswer;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvMultiAnswerCommit;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final TextView tvYourAnswerTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewArrowBg;

  /**
   * The views arrive as arguments rather than being looked up here, so this constructor does no
   * searching of the tree. Each view lands in its matching final field after the base class
   * records the root and _localFieldCount.
   */
  public ActivityExamWriteFastPracticePoliticsRecordDetailBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutCommonTitleBinding include, ImageView ivArrow,
      ConstraintLayout layoutAnalysis, LinearLayout llYourAnswerAndRightAnswer,
      RecyclerView rvAnswer, ScrollView svAnalysis, TextView tvAnalysis,
      TextView tvAnalysisRightAnswer, TextView tvAnalysisTitle, TextView tvMultiAnswerCommit,
      TextView tvQuestion, TextView tvQuestionType, TextView tvYourAnswer,
      TextView tvYourAnswerTitle, View viewArrowBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivArrow = ivArrow;
    this.layoutAnalysis = layoutAnalysis;
    this.llYourAnswerAndRightAnswer = llYourAnswerAndRightAnswer;
    this.rvAnswer = rvAnswer;
    this.svAnalysis = svAnalysis;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisRightAnswer = tvAnalysisRightAnswer;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvMultiAnswerCommit = tvMultiAnswerCommit;
    this.tvQuestion = tvQuestion;
    this.tvQuestionType = tvQuestionType;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
    this.viewArrowBg = viewArrowBg;
  }

  public static ActivityExamWriteFastPracticePoliticsRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteFastPracticePoliticsRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first and the layout id last to ViewDataBinding.bind, then casts. The
    // id ties the binding to this specific layout.
    return (ActivityExamWriteFastPracticePoliticsRecordDetailBinding)bind(component, view, R.layout.activity_exam_write_fast_practice_politics_record_detail);
  }

  @NonNull
  public static ActivityExamWriteFastPracticePoliticsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWriteFastPracticePoliticsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root ViewGroup only supplies layout params. With true, the
    // inflated tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteFastPracticePoliticsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityExamWriteFastPracticePoliticsRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_fast_practice_politics_record_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteFastPracticePoliticsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves as the four-argument overload with root null and attachToRoot false, so the returned
    // view has no parent.
    return (ActivityExamWriteFastPracticePoliticsRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_fast_practice_politics_record_detail, null, false, component);
  }
}
