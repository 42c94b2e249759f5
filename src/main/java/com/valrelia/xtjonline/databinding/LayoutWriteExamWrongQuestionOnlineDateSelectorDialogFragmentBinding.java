/*
 * Gives typed access to the views of
 * R.layout.layout_write_exam_wrong_question_online_date_selector_dialog_fragment, with one final
 * field per view assigned once by the constructor. The field types include two DateWheelLayout
 * pickers from the wheelpicker library, a Guideline and several plain View objects. Access goes
 * through the static bind and inflate methods. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast the result.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutWheelView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This and the next four fields are typed only as View, so nothing beyond the View API is
   * available on them without a cast.
   */
  @NonNull
  public final View viewBlueLineEndDate;

  @NonNull
  public final View viewBlueLineStartDate;

  @NonNull
  public final View viewClickEndDate;

  @NonNull
  public final View viewClickStartDate;

  @NonNull
  public final View viewGrayLine;

  /**
   * wheelEndDate and wheelStartDate are separate DateWheelLayout instances. This class keeps no
   * link between them and enforces no order between the start and end dates.
   */
  @NonNull
  public final DateWheelLayout wheelEndDate;

  @NonNull
  public final DateWheelLayout wheelStartDate;

  /**
   * Only copies references into fields, with no lookup and no null check. _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
      ConstraintLayout layoutWheelView, Guideline middleGuideline, TextView tvEndDateTitle,
      TextView tvEndTime, TextView tvFinish, TextView tvStartDateTitle, TextView tvStartTime,
      TextView tvTitle, View viewBlueLineEndDate, View viewBlueLineStartDate, View viewClickEndDate,
      View viewClickStartDate, View viewGrayLine, DateWheelLayout wheelEndDate,
      DateWheelLayout wheelStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutWheelView = layoutWheelView;
    this.middleGuideline = middleGuideline;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndTime = tvEndTime;
    this.tvFinish = tvFinish;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewBlueLineEndDate = viewBlueLineEndDate;
    this.viewBlueLineStartDate = viewBlueLineStartDate;
    this.viewClickEndDate = viewClickEndDate;
    this.viewClickStartDate = viewClickStartDate;
    this.viewGrayLine = viewGrayLine;
    this.wheelEndDate = wheelEndDate;
    this.wheelStartDate = wheelStartDate;
  }

  public static LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new hierarchy to root. False leaves the hierarchy detached and uses
   * a non-null root only for layout parameters.
   */
  @NonNull
  public static LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The result is cast to this class on the basis of the layout id.
   */
  @Deprecated
  public static LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding)bind(component, view, R.layout.layout_write_exam_wrong_question_online_date_selector_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_write_exam_wrong_question_online_date_selector_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload, which calls inflateInternal with root null and
   * attachToRoot false. The root view of the returned binding therefore has no parent yet.
   */
  @NonNull
  public static LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutWriteExamWrongQuestionOnlineDateSelectorDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_write_exam_wrong_question_online_date_selector_dialog_fragment, null, false, component);
  }
}
