/*
 * Declares the abstract binding for layout_exam_writ_change_question_num_and_time_dialog_fragment.
 * It exposes a close ImageView, a ConstraintLayout, a RecyclerView and a WheelView from the
 * gzuliyujiang wheelview library as final non-null fields. Static inflate and bind factories hand
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned
 * binding. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The fields are set only in the protected constructor, which a concrete subclass calls with the
 * located views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valrelia.xtjonline.R;

public abstract class LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutFinish;

  @NonNull
  public final RecyclerView rvKeyPointQuestionNum;

  @NonNull
  public final WheelView wheelViewTime;

  /**
   * A subclass must pass the views in this order: close image, layoutFinish, question-number list,
   * time wheel. Each one is stored in the field of the same position.
   */
  protected LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ConstraintLayout layoutFinish, RecyclerView rvKeyPointQuestionNum, WheelView wheelViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutFinish = layoutFinish;
    this.rvKeyPointQuestionNum = rvKeyPointQuestionNum;
    this.wheelViewTime = wheelViewTime;
  }

  @NonNull
  public static LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload, using whatever default component DataBindingUtil
    // holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_writ_change_question_num_and_time_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This routes through the no-parent overload, so no container shapes the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with null as parent and attachToRoot false.
    return ViewDataBinding.<LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_writ_change_question_num_and_time_dialog_fragment, null, false, component);
  }

  public static LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from this layout id.
    return (LayoutExamWritChangeQuestionNumAndTimeDialogFragmentBinding)bind(component, view, R.layout.layout_exam_writ_change_question_num_and_time_dialog_fragment);
  }
}
