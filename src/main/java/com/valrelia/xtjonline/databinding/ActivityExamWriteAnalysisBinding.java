/*
 * Holds the twenty views of the activity_exam_write_analysis layout as final public fields. They
 * include a ViewPager2 of questions with page-count texts, question-type labels, close, delete,
 * settings and collect buttons, and a doodle area built around the app's ScrawlBoardView with its
 * own tool buttons. The protected constructor receives the views already found. The static inflate
 * and bind overloads all resolve this one layout id, and the ones without a component argument
 * forward DataBindingUtil's default component to the deprecated variants.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView;

public abstract class ActivityExamWriteAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final View doodleBg;

  /**
   * The field is typed as ScrawlBoardView rather than View, so callers can use that widget's own
   * methods without casting.
   */
  @NonNull
  public final ScrawlBoardView doodleView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseDoodle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDoodleEraser;

  @NonNull
  public final ImageView ivDoodleRecovery;

  @NonNull
  public final ImageView ivDoodleWithdraw;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivStartCollect;

  @NonNull
  public final ImageView ivStartDoodle;

  @NonNull
  public final ConstraintLayout layoutDoodle;

  @NonNull
  public final ConstraintLayout layoutDoodleTopButton;

  @NonNull
  public final ImageView questionTypeLeftView;

  /**
   * The field named rootView is a ConstraintLayout with its own id, kept apart from getRoot() of
   * the binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNowPage;

  @NonNull
  public final TextView tvPageDivider;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * The argument order matches the field order, and any caller must pass views in exactly that
   * order. Nine ImageViews, four ConstraintLayouts and four TextViews share types, so swapping two
   * of them would still compile but bind the wrong view.
   */
  protected ActivityExamWriteAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, View doodleBg, ScrawlBoardView doodleView, ImageView ivClose, ImageView ivCloseDoodle, ImageView ivDelete, ImageView ivDoodleEraser, ImageView ivDoodleRecovery, ImageView ivDoodleWithdraw, ImageView ivMoreSetting, ImageView ivStartCollect, ImageView ivStartDoodle, ConstraintLayout layoutDoodle, ConstraintLayout layoutDoodleTopButton, ImageView questionTypeLeftView, ConstraintLayout rootView, TextView tvNowPage, TextView tvPageDivider, TextView tvQuestionType, TextView tvTotalPage, ViewPager2 vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleBg = doodleBg;
    this.doodleView = doodleView;
    this.ivClose = ivClose;
    this.ivCloseDoodle = ivCloseDoodle;
    this.ivDelete = ivDelete;
    this.ivDoodleEraser = ivDoodleEraser;
    this.ivDoodleRecovery = ivDoodleRecovery;
    this.ivDoodleWithdraw = ivDoodleWithdraw;
    this.ivMoreSetting = ivMoreSetting;
    this.ivStartCollect = ivStartCollect;
    this.ivStartDoodle = ivStartDoodle;
    this.layoutDoodle = layoutDoodle;
    this.layoutDoodleTopButton = layoutDoodleTopButton;
    this.questionTypeLeftView = questionTypeLeftView;
    this.rootView = rootView;
    this.tvNowPage = tvNowPage;
    this.tvPageDivider = tvPageDivider;
    this.tvQuestionType = tvQuestionType;
    this.tvTotalPage = tvTotalPage;
    this.vpQuestions = vpQuestions;
  }

  @NonNull
  public static ActivityExamWriteAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding returned still belongs to
    // this layout rather than to root.
    return ViewDataBinding.<ActivityExamWriteAnalysisBinding>inflateInternal(inflater, R.layout.activity_exam_write_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent layout params, ready
    // for setContentView or a later addView.
    return ViewDataBinding.<ActivityExamWriteAnalysisBinding>inflateInternal(inflater, R.layout.activity_exam_write_analysis, null, false, component);
  }

  public static ActivityExamWriteAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_exam_write_analysis, since the layout id passed here
    // decides which binding is created before the cast.
    return (ActivityExamWriteAnalysisBinding)bind(component, view, R.layout.activity_exam_write_analysis);
  }
}
