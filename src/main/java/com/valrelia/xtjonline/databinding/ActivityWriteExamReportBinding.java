/*
 * Abstract binding type for the exam report layout, exposing its views as public final fields.
 * These include text views for scores, counts, times and titles, image views, ShadowLayout
 * containers, LinearLayout rows, ConstraintLayout Groups, a CircularProgressBar, a RecyclerView
 * and a plain View. Each field is set once by the protected constructor, which takes the views in
 * a fixed parameter order. Its static inflate and bind methods resolve a binding component,
 * defaulting to DataBindingUtil's, and delegate to ViewDataBinding with the
 * activity_write_exam_report layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.CircularProgressBar;

public abstract class ActivityWriteExamReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView examTitle;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so one call
   * shows or hides that whole set.
   */
  @NonNull
  public final Group groupScore;

  /**
   * A separate Group, so its referenced views can be shown or hidden apart from those of
   * groupScore.
   */
  @NonNull
  public final Group groupZhuguanScore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivDividerBottom;

  @NonNull
  public final ImageView ivDividerTop;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRestartExam;

  @NonNull
  public final ImageView ivStartNewExam;

  @NonNull
  public final ImageView ivZhuguanScore;

  /**
   * ShadowLayout comes from the com.lihang library; several fields share this type, so a mix-up
   * between them still compiles.
   */
  @NonNull
  public final ShadowLayout layoutAnalysisAll;

  @NonNull
  public final ShadowLayout layoutAnalysisWrong;

  @NonNull
  public final ShadowLayout layoutEveryDayClockIn;

  @NonNull
  public final ShadowLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutScoreRoot;

  @NonNull
  public final ShadowLayout layoutSituation;

  @NonNull
  public final ShadowLayout layoutTopLeftButton;

  @NonNull
  public final LinearLayout llAnswerCardTypeTop;

  @NonNull
  public final LinearLayout llExamSituation;

  @NonNull
  public final LinearLayout llMaxPointAverageWinRank;

  @NonNull
  public final LinearLayout llNextEveryDayPractice;

  /**
   * CircularProgressBar is the app's own widget from com.valrelia.xtjonline.widget, not a platform
   * class.
   */
  @NonNull
  public final CircularProgressBar progressBarAnswerNum;

  /**
   * Nothing in this binding sets the RecyclerView's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvAnswerCard;

  /**
   * Held like any other view field; the root passed to the constructor is stored separately by the
   * base class.
   */
  @NonNull
  public final ConstraintLayout treeRootView;

  @NonNull
  public final TextView tvAnswerCardTitle;

  @NonNull
  public final TextView tvAnsweredQuestionNum;

  @NonNull
  public final TextView tvAveragePoint;

  @NonNull
  public final TextView tvExamSituationHalfRightQuestionNum;

  @NonNull
  public final TextView tvExamSituationNotAnsweredQuestionNum;

  @NonNull
  public final TextView tvExamSituationRightQuestionNum;

  @NonNull
  public final TextView tvExamSituationTotalQuestionNum;

  @NonNull
  public final TextView tvExamSituationUnderLineAnsweredQuestionNum;

  @NonNull
  public final TextView tvExamSituationWrongQuestionNum;

  @NonNull
  public final TextView tvExamStatusTitle;

  @NonNull
  public final TextView tvMaxPoint;

  @NonNull
  public final TextView tvQuestionNumBottomTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReStartAnswer;

  @NonNull
  public final TextView tvStartNewExam;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTotalQuestionNums;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvWinPercent;

  @NonNull
  public final TextView tvZhuguanScore;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineBottomTop;

  /**
   * Many parameters share a type, for example more than twenty TextViews and nine ImageViews. A
   * caller that passes two of these in the wrong order still compiles and wires the wrong view to
   * a field, so the argument order must match this parameter list exactly.
   */
  protected ActivityWriteExamReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView examTitle, Group groupScore, Group groupZhuguanScore, ImageView ivClose, ImageView ivCollectStatus, ImageView ivDividerBottom, ImageView ivDividerTop, ImageView ivHeadBg, ImageView ivHome, ImageView ivRestartExam, ImageView ivStartNewExam, ImageView ivZhuguanScore, ShadowLayout layoutAnalysisAll, ShadowLayout layoutAnalysisWrong, ShadowLayout layoutEveryDayClockIn, ShadowLayout layoutMiddle, ConstraintLayout layoutScoreRoot, ShadowLayout layoutSituation, ShadowLayout layoutTopLeftButton, LinearLayout llAnswerCardTypeTop, LinearLayout llExamSituation, LinearLayout llMaxPointAverageWinRank, LinearLayout llNextEveryDayPractice, CircularProgressBar progressBarAnswerNum, RecyclerView rvAnswerCard, ConstraintLayout treeRootView, TextView tvAnswerCardTitle, TextView tvAnsweredQuestionNum, TextView tvAveragePoint, TextView tvExamSituationHalfRightQuestionNum, TextView tvExamSituationNotAnsweredQuestionNum, TextView tvExamSituationRightQuestionNum, TextView tvExamSituationTotalQuestionNum, TextView tvExamSituationUnderLineAnsweredQuestionNum, TextView tvExamSituationWrongQuestionNum, TextView tvExamStatusTitle, TextView tvMaxPoint, TextView tvQuestionNumBottomTitle, TextView tvRank, TextView tvReStartAnswer, TextView tvStartNewExam, TextView tvSubmitTime, TextView tvTotalQuestionNums, TextView tvUseTime, TextView tvWinPercent, TextView tvZhuguanScore, View viewLineBottomTop) {
    // _localFieldCount is passed through to the base class, which sizes its table of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.examTitle = examTitle;
    this.groupScore = groupScore;
    this.groupZhuguanScore = groupZhuguanScore;
    this.ivClose = ivClose;
    this.ivCollectStatus = ivCollectStatus;
    this.ivDividerBottom = ivDividerBottom;
    this.ivDividerTop = ivDividerTop;
    this.ivHeadBg = ivHeadBg;
    this.ivHome = ivHome;
    this.ivRestartExam = ivRestartExam;
    this.ivStartNewExam = ivStartNewExam;
    this.ivZhuguanScore = ivZhuguanScore;
    this.layoutAnalysisAll = layoutAnalysisAll;
    this.layoutAnalysisWrong = layoutAnalysisWrong;
    this.layoutEveryDayClockIn = layoutEveryDayClockIn;
    this.layoutMiddle = layoutMiddle;
    this.layoutScoreRoot = layoutScoreRoot;
    this.layoutSituation = layoutSituation;
    this.layoutTopLeftButton = layoutTopLeftButton;
    this.llAnswerCardTypeTop = llAnswerCardTypeTop;
    this.llExamSituation = llExamSituation;
    this.llMaxPointAverageWinRank = llMaxPointAverageWinRank;
    this.llNextEveryDayPractice = llNextEveryDayPractice;
    this.progressBarAnswerNum = progressBarAnswerNum;
    this.rvAnswerCard = rvAnswerCard;
    this.treeRootView = treeRootView;
    this.tvAnswerCardTitle = tvAnswerCardTitle;
    this.tvAnsweredQuestionNum = tvAnsweredQuestionNum;
    this.tvAveragePoint = tvAveragePoint;
    this.tvExamSituationHalfRightQuestionNum = tvExamSituationHalfRightQuestionNum;
    this.tvExamSituationNotAnsweredQuestionNum = tvExamSituationNotAnsweredQuestionNum;
    this.tvExamSituationRightQuestionNum = tvExamSituationRightQuestionNum;
    this.tvExamSituationTotalQuestionNum = tvExamSituationTotalQuestionNum;
    this.tvExamSituationUnderLineAnsweredQuestionNum = tvExamSituationUnderLineAnsweredQuestionNum;
    this.tvExamSituationWrongQuestionNum = tvExamSituationWrongQuestionNum;
    this.tvExamStatusTitle = tvExamStatusTitle;
    this.tvMaxPoint = tvMaxPoint;
    this.tvQuestionNumBottomTitle = tvQuestionNumBottomTitle;
    this.tvRank = tvRank;
    this.tvReStartAnswer = tvReStartAnswer;
    this.tvStartNewExam = tvStartNewExam;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTotalQuestionNums = tvTotalQuestionNums;
    this.tvUseTime = tvUseTime;
    this.tvWinPercent = tvWinPercent;
    this.tvZhuguanScore = tvZhuguanScore;
    this.viewLineBottomTop = viewLineBottomTop;
  }

  @NonNull
  public static ActivityWriteExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_write_exam_report into root when attachToRoot is true; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityWriteExamReportBinding>inflateInternal(inflater, R.layout.activity_write_exam_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with false returns a detached root, ready to be set as content or added by
    // the caller.
    return ViewDataBinding.<ActivityWriteExamReportBinding>inflateInternal(inflater, R.layout.activity_write_exam_report, null, false, component);
  }

  public static ActivityWriteExamReportBinding bind(@NonNull View view) {
    // Binds an already inflated report view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (ActivityWriteExamReportBinding)bind(component, view, R.layout.activity_write_exam_report);
  }
}
