/*
 * Holds typed references to the views of the activity_shenlun_exam layout, so callers reach them
 * through fields rather than view lookups. The inflate overloads build the tree from that layout
 * and bind it in one step, while bind wraps a tree that already exists. Every path ends in a
 * ViewDataBinding helper, with either the default or an explicit binding component. All view
 * references are fixed once in the constructor and never change afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

/**
 * Abstract, so it cannot be created with new; callers get instances from the static inflate and
 * bind methods.
 */
public abstract class ActivityShenlunExamBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInputBottomAnswerBinding includeBottomAnswer;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTimerClock;

  @NonNull
  public final LinearLayout layoutCountDownTimer;

  @NonNull
  public final LinearLayout llPageStatus;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvNowPage;

  @NonNull
  public final TextView tvPageDivider;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each view argument is stored in the field of the same name without checks, so the arguments
   * must follow the parameter order exactly. _localFieldCount tells ViewDataBinding how many
   * observable variables to track.
   */
  public ActivityShenlunExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputBottomAnswerBinding includeBottomAnswer, ImageView ivAnswerCard, ImageView ivClose,
      ImageView ivDownload, ImageView ivMoreSetting, ImageView ivShare, ImageView ivSubmit,
      ImageView ivTimerClock, LinearLayout layoutCountDownTimer, LinearLayout llPageStatus,
      ConstraintLayout rootView, TextView tvAnswerCard, TextView tvDownload, TextView tvExamName,
      TextView tvNowPage, TextView tvPageDivider, TextView tvSubmit, TextView tvTimeLeft,
      TextView tvTotalPage, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomAnswer = includeBottomAnswer;
    this.ivAnswerCard = ivAnswerCard;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivMoreSetting = ivMoreSetting;
    this.ivShare = ivShare;
    this.ivSubmit = ivSubmit;
    this.ivTimerClock = ivTimerClock;
    this.layoutCountDownTimer = layoutCountDownTimer;
    this.llPageStatus = llPageStatus;
    this.rootView = rootView;
    this.tvAnswerCard = tvAnswerCard;
    this.tvDownload = tvDownload;
    this.tvExamName = tvExamName;
    this.tvNowPage = tvNowPage;
    this.tvPageDivider = tvPageDivider;
    this.tvSubmit = tvSubmit;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTotalPage = tvTotalPage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShenlunExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShenlunExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityShenlunExamBinding>inflateInternal(inflater, R.layout.activity_shenlun_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenlunExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view carries no container layout parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShenlunExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShenlunExamBinding>inflateInternal(inflater, R.layout.activity_shenlun_exam, null, false, component);
  }

  public static ActivityShenlunExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShenlunExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by this layout id, so the cast assumes the view passed in is
    // the root of activity_shenlun_exam.
    return (ActivityShenlunExamBinding)bind(component, view, R.layout.activity_shenlun_exam);
  }
}
