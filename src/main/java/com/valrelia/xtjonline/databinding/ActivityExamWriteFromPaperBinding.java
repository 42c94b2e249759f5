/*
 * Gives typed access to the views of the activity_exam_write_from_paper layout, among them a
 * ViewPager2 and the text views around it, through a ViewDataBinding subclass. Instances come from
 * the static bind and inflate overloads. The overloads without a component use DataBindingUtil's
 * default and pass it on to the component versions, which call into ViewDataBinding with the
 * layout id and cast the result.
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

public abstract class ActivityExamWriteFromPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutPaperNameAndEntrance;

  /**
   * Kept as its own field, while getRoot() returns the _root view handed to the base constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNowPage;

  @NonNull
  public final TextView tvPageDivider;

  @NonNull
  public final TextView tvPagerName;

  @NonNull
  public final TextView tvStartAnswerQuestion;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * This class sets no adapter or page on the pager, so the caller supplies both.
   */
  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * Receives every view already resolved and stores each in its final field after the base class
   * records _root and _localFieldCount.
   */
  public ActivityExamWriteFromPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout layoutPaperNameAndEntrance,
      ConstraintLayout rootView, TextView tvNowPage, TextView tvPageDivider,
      TextView tvPagerName, TextView tvStartAnswerQuestion, TextView tvTotalPage,
      ViewPager2 vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutPaperNameAndEntrance = layoutPaperNameAndEntrance;
    this.rootView = rootView;
    this.tvNowPage = tvNowPage;
    this.tvPageDivider = tvPageDivider;
    this.tvPagerName = tvPagerName;
    this.tvStartAnswerQuestion = tvStartAnswerQuestion;
    this.tvTotalPage = tvTotalPage;
    this.vpQuestions = vpQuestions;
  }

  public static ActivityExamWriteFromPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteFromPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWriteFromPaperBinding)bind(component, view, R.layout.activity_exam_write_from_paper);
  }

  @NonNull
  public static ActivityExamWriteFromPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWriteFromPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteFromPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates all inflation to ViewDataBinding.inflateInternal with this layout's id. The cast
    // assumes that method returns a binding for the same layout.
    return (ActivityExamWriteFromPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_from_paper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteFromPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExamWriteFromPaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_from_paper, null, false, component);
  }
}
