/*
 * Gives typed, non-null references to the views of layout activity_write_exam_shenlun_report, with
 * static factories that either inflate that layout or bind a root already inflated from it. Every
 * path ends in ViewDataBinding, which finds the views, builds a concrete subclass and passes them
 * to the protected constructor, so each public field is set once there and stays final. The
 * non-deprecated inflate and bind overloads only add DataBindingUtil's default component and
 * forward to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.CircularProgressBar;

/**
 * Abstract: callers never construct it directly but receive a concrete subclass from inflate or
 * bind, with all thirty view fields already assigned.
 */
public abstract class ActivityWriteExamShenlunReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView examTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivDividerTop;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRestartExam;

  @NonNull
  public final ShadowLayout layoutCheckAnswerDetail;

  @NonNull
  public final ShadowLayout layoutEveryDayClockIn;

  @NonNull
  public final ShadowLayout layoutMiddle;

  @NonNull
  public final ShadowLayout layoutSituation;

  @NonNull
  public final ShadowLayout layoutTopLeftButton;

  @NonNull
  public final LinearLayout llExamSituation;

  @NonNull
  public final LinearLayout llMaxPointAverageWinRank;

  /**
   * The view under this id must be an instance of the app's own CircularProgressBar, since the
   * field is typed as that class rather than as a platform widget.
   */
  @NonNull
  public final CircularProgressBar progressBarAnswerNum;

  /**
   * A ConstraintLayout held under its own id; it is a separate field from getRoot(), which returns
   * whatever view the constructor received as _root.
   */
  @NonNull
  public final ConstraintLayout treeRootView;

  @NonNull
  public final TextView tvAnsweredQuestionNum;

  @NonNull
  public final TextView tvAveragePoint;

  @NonNull
  public final TextView tvExamSituationNotAnsweredQuestionNum;

  @NonNull
  public final TextView tvExamSituationTotalQuestionNum;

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
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTotalQuestionNums;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvWinPercent;

  @NonNull
  public final View viewLineBottomTop;

  /**
   * Stores the thirty views in parameter order. A subclass must pass them in exactly this order,
   * because runs of neighbours share a type (thirteen TextView parameters, five ShadowLayout
   * ones), so a swap would still compile but leave a field pointing at the wrong view.
   */
  protected ActivityWriteExamShenlunReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView examTitle, ImageView ivClose, ImageView ivCollectStatus, ImageView ivDividerTop, ImageView ivHeadBg, ImageView ivHome, ImageView ivRestartExam, ShadowLayout layoutCheckAnswerDetail, ShadowLayout layoutEveryDayClockIn, ShadowLayout layoutMiddle, ShadowLayout layoutSituation, ShadowLayout layoutTopLeftButton, LinearLayout llExamSituation, LinearLayout llMaxPointAverageWinRank, CircularProgressBar progressBarAnswerNum, ConstraintLayout treeRootView, TextView tvAnsweredQuestionNum, TextView tvAveragePoint, TextView tvExamSituationNotAnsweredQuestionNum, TextView tvExamSituationTotalQuestionNum, TextView tvExamStatusTitle, TextView tvMaxPoint, TextView tvQuestionNumBottomTitle, TextView tvRank, TextView tvReStartAnswer, TextView tvSubmitTime, TextView tvTotalQuestionNums, TextView tvUseTime, TextView tvWinPercent, View viewLineBottomTop) {
    // ViewDataBinding keeps _root as the value of getRoot() and sizes its table of observed local
    // fields from _localFieldCount; Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.examTitle = examTitle;
    this.ivClose = ivClose;
    this.ivCollectStatus = ivCollectStatus;
    this.ivDividerTop = ivDividerTop;
    this.ivHeadBg = ivHeadBg;
    this.ivHome = ivHome;
    this.ivRestartExam = ivRestartExam;
    this.layoutCheckAnswerDetail = layoutCheckAnswerDetail;
    this.layoutEveryDayClockIn = layoutEveryDayClockIn;
    this.layoutMiddle = layoutMiddle;
    this.layoutSituation = layoutSituation;
    this.layoutTopLeftButton = layoutTopLeftButton;
    this.llExamSituation = llExamSituation;
    this.llMaxPointAverageWinRank = llMaxPointAverageWinRank;
    this.progressBarAnswerNum = progressBarAnswerNum;
    this.treeRootView = treeRootView;
    this.tvAnsweredQuestionNum = tvAnsweredQuestionNum;
    this.tvAveragePoint = tvAveragePoint;
    this.tvExamSituationNotAnsweredQuestionNum = tvExamSituationNotAnsweredQuestionNum;
    this.tvExamSituationTotalQuestionNum = tvExamSituationTotalQuestionNum;
    this.tvExamStatusTitle = tvExamStatusTitle;
    this.tvMaxPoint = tvMaxPoint;
    this.tvQuestionNumBottomTitle = tvQuestionNumBottomTitle;
    this.tvRank = tvRank;
    this.tvReStartAnswer = tvReStartAnswer;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTotalQuestionNums = tvTotalQuestionNums;
    this.tvUseTime = tvUseTime;
    this.tvWinPercent = tvWinPercent;
    this.viewLineBottomTop = viewLineBottomTop;
  }

  /**
   * Follows LayoutInflater rules: root, when given, supplies layout params, and only with
   * attachToRoot true is the new view added to it, so with false the caller must add getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ActivityWriteExamShenlunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource through ViewDataBinding.inflateInternal and returns the binding
   * created for its root; component is passed on and may be null when no default component has
   * been set.
   */
  @NonNull
  @Deprecated
  public static ActivityWriteExamShenlunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteExamShenlunReportBinding>inflateInternal(inflater, R.layout.activity_write_exam_shenlun_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout params until
   * the caller adds it to a parent.
   */
  @NonNull
  public static ActivityWriteExamShenlunReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamShenlunReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteExamShenlunReportBinding>inflateInternal(inflater, R.layout.activity_write_exam_shenlun_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityWriteExamShenlunReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamShenlunReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and the given root; the cast
    // relies on that layout id mapping to this type.
    return (ActivityWriteExamShenlunReportBinding)bind(component, view, R.layout.activity_write_exam_shenlun_report);
  }
}
