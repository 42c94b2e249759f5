/*
 * Exposes the views of the activity_examing_write layout as final, typed fields of a
 * ViewDataBinding subclass, and supplies static factories that create the binding. A caller
 * obtains an instance by inflating the layout with a LayoutInflater or by binding a view already
 * inflated from it. The short overloads add DataBindingUtil's default component and forward to
 * deprecated overloads taking an explicit component. Those overloads call ViewDataBinding's bind
 * or inflateInternal with this layout's resource id and cast the result. All fields are assigned
 * once in the constructor, and nothing in the class reassigns them or adds binding variables.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView;

/**
 * Abstract: only ViewDataBinding's bind and inflateInternal, reached through the factories below,
 * create instances.
 */
public abstract class ActivityExamingWriteBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code that needs anything beyond View's own methods has to work with
   * that API or cast.
   */
  @NonNull
  public final View doodleBg;

  /**
   * Typed as the ScrawlBoardView widget, so its own methods are callable without a cast.
   */
  @NonNull
  public final ScrawlBoardView doodleView;

  /**
   * ConstraintLayout Group: setting its visibility applies the same visibility to each view it
   * references.
   */
  @NonNull
  public final Group groupCurrentPage;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseDoodle;

  @NonNull
  public final ImageView ivCloseStructHint;

  @NonNull
  public final ImageView ivDoodleEraser;

  @NonNull
  public final ImageView ivDoodleRecovery;

  @NonNull
  public final ImageView ivDoodleWithdraw;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStartCollect;

  @NonNull
  public final ImageView ivStartDoodle;

  @NonNull
  public final ImageView ivStartDownload;

  @NonNull
  public final ImageView ivStopExamLight;

  @NonNull
  public final ImageView ivStopPointLeft;

  @NonNull
  public final ImageView ivStopPointRight;

  @NonNull
  public final ImageView ivStopResumeBt;

  @NonNull
  public final ImageView ivStructStartHintClose;

  @NonNull
  public final ImageView ivSubmit;

  /**
   * ShadowLayout is a container type from the com.lihang library; this field and
   * layoutSubmitBottom hold that type rather than a framework layout.
   */
  @NonNull
  public final ShadowLayout layoutCountDownTimer;

  @NonNull
  public final ConstraintLayout layoutDoodle;

  @NonNull
  public final ConstraintLayout layoutDoodleTopButton;

  @NonNull
  public final ConstraintLayout layoutStopExam;

  @NonNull
  public final ConstraintLayout layoutStructStartHint;

  @NonNull
  public final ShadowLayout layoutSubmitBottom;

  @NonNull
  public final LinearLayout llStopQuestionsNums;

  @NonNull
  public final ImageView questionTypeLeftView;

  /**
   * A field like the others, set from its constructor argument. ViewDataBinding's getRoot() does
   * not read it; getRoot() returns the _root view handed to super.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNowPage;

  @NonNull
  public final TextView tvPageDivider;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvStopReaminingQuestionNums;

  @NonNull
  public final TextView tvStopTitleMiddle;

  @NonNull
  public final TextView tvStopTotalQuestionNums;

  @NonNull
  public final TextView tvStructStartHintDesc;

  @NonNull
  public final TextView tvStructStartHintTitle;

  @NonNull
  public final TextView tvStructStartHintType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final TextView tvWrongQuestionNum;

  /**
   * A ViewPager2 shows pages only after an adapter is set on it, and nothing in this class sets
   * one.
   */
  @NonNull
  public final ViewPager2 vpQuestions;

  public ActivityExamingWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View doodleBg, ScrawlBoardView doodleView, Group groupCurrentPage, ImageView ivAdvice,
      ImageView ivAnswerCard, ImageView ivClose, ImageView ivCloseDoodle,
      ImageView ivCloseStructHint, ImageView ivDoodleEraser, ImageView ivDoodleRecovery,
      ImageView ivDoodleWithdraw, ImageView ivMoreSetting, ImageView ivPause, ImageView ivShare,
      ImageView ivStartCollect, ImageView ivStartDoodle, ImageView ivStartDownload,
      ImageView ivStopExamLight, ImageView ivStopPointLeft, ImageView ivStopPointRight,
      ImageView ivStopResumeBt, ImageView ivStructStartHintClose, ImageView ivSubmit,
      ShadowLayout layoutCountDownTimer, ConstraintLayout layoutDoodle,
      ConstraintLayout layoutDoodleTopButton, ConstraintLayout layoutStopExam,
      ConstraintLayout layoutStructStartHint, ShadowLayout layoutSubmitBottom,
      LinearLayout llStopQuestionsNums, ImageView questionTypeLeftView,
      ConstraintLayout rootView, TextView tvMode, TextView tvNowPage, TextView tvPageDivider,
      TextView tvQuestionType, TextView tvStopReaminingQuestionNums, TextView tvStopTitleMiddle,
      TextView tvStopTotalQuestionNums, TextView tvStructStartHintDesc,
      TextView tvStructStartHintTitle, TextView tvStructStartHintType, TextView tvSubmit,
      TextView tvTimeLeft, TextView tvTotalPage, TextView tvWrongQuestionNum,
      ViewPager2 vpQuestions) {
    // The constructor must call super before assigning fields. It hands ViewDataBinding the
    // component, root and local field count it keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleBg = doodleBg;
    this.doodleView = doodleView;
    this.groupCurrentPage = groupCurrentPage;
    this.ivAdvice = ivAdvice;
    this.ivAnswerCard = ivAnswerCard;
    this.ivClose = ivClose;
    this.ivCloseDoodle = ivCloseDoodle;
    this.ivCloseStructHint = ivCloseStructHint;
    this.ivDoodleEraser = ivDoodleEraser;
    this.ivDoodleRecovery = ivDoodleRecovery;
    this.ivDoodleWithdraw = ivDoodleWithdraw;
    this.ivMoreSetting = ivMoreSetting;
    this.ivPause = ivPause;
    this.ivShare = ivShare;
    this.ivStartCollect = ivStartCollect;
    this.ivStartDoodle = ivStartDoodle;
    this.ivStartDownload = ivStartDownload;
    this.ivStopExamLight = ivStopExamLight;
    this.ivStopPointLeft = ivStopPointLeft;
    this.ivStopPointRight = ivStopPointRight;
    this.ivStopResumeBt = ivStopResumeBt;
    this.ivStructStartHintClose = ivStructStartHintClose;
    this.ivSubmit = ivSubmit;
    this.layoutCountDownTimer = layoutCountDownTimer;
    this.layoutDoodle = layoutDoodle;
    this.layoutDoodleTopButton = layoutDoodleTopButton;
    this.layoutStopExam = layoutStopExam;
    this.layoutStructStartHint = layoutStructStartHint;
    this.layoutSubmitBottom = layoutSubmitBottom;
    this.llStopQuestionsNums = llStopQuestionsNums;
    this.questionTypeLeftView = questionTypeLeftView;
    this.rootView = rootView;
    this.tvMode = tvMode;
    this.tvNowPage = tvNowPage;
    this.tvPageDivider = tvPageDivider;
    this.tvQuestionType = tvQuestionType;
    this.tvStopReaminingQuestionNums = tvStopReaminingQuestionNums;
    this.tvStopTitleMiddle = tvStopTitleMiddle;
    this.tvStopTotalQuestionNums = tvStopTotalQuestionNums;
    this.tvStructStartHintDesc = tvStructStartHintDesc;
    this.tvStructStartHintTitle = tvStructStartHintTitle;
    this.tvStructStartHintType = tvStructStartHintType;
    this.tvSubmit = tvSubmit;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTotalPage = tvTotalPage;
    this.tvWrongQuestionNum = tvWrongQuestionNum;
    this.vpQuestions = vpQuestions;
  }

  /**
   * Binds a view tree already inflated from activity_examing_write, using DataBindingUtil's
   * default component via the two-argument overload.
   */
  public static ActivityExamingWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
   * supplies layout parameters, and attaching the returned root is up to the caller.
   */
  @NonNull
  public static ActivityExamingWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through this layout's id with the given component. If ViewDataBinding
   * returns a binding of another class, the cast throws ClassCastException.
   */
  @Deprecated
  public static ActivityExamingWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamingWriteBinding)bind(component, view, R.layout.activity_examing_write);
  }

  /**
   * The three-argument inflate forwards here. inflateInternal inflates this layout's id and
   * returns a ViewDataBinding, which is cast to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityExamingWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamingWriteBinding)inflateInternal(inflater, R.layout.activity_examing_write, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the root comes back detached and with no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityExamingWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from the one-argument inflate, with root fixed to null and attachToRoot to false
   * before inflateInternal runs.
   */
  @Deprecated
  @NonNull
  public static ActivityExamingWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExamingWriteBinding)inflateInternal(inflater, R.layout.activity_examing_write, null, false, component);
  }
}
