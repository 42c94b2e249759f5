/*
 * Gives typed access to four views of the keypoint question-count item layout: a
 * ChangeExamWritQuestionNumSeekBar plus maximum, minimum and title TextViews. The inflate
 * overloads produce a new view tree from the layout resource, and the bind overloads wrap an
 * existing tree. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated forms, which call the library helper that builds the
 * concrete binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.widget.ChangeExamWritQuestionNumSeekBar;
import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteKeypointQuestionNumItemBinding extends ViewDataBinding {
  @NonNull
  public final ChangeExamWritQuestionNumSeekBar seekBar;

  @NonNull
  public final TextView tvMaxQuestionNum;

  @NonNull
  public final TextView tvMinQuestionNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seek bar arrives already typed as the custom widget, so callers can use its own methods
   * without a cast; every field is final and set once here.
   */
  protected LayoutRvExamWriteKeypointQuestionNumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ChangeExamWritQuestionNumSeekBar seekBar, TextView tvMaxQuestionNum, TextView tvMinQuestionNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvMaxQuestionNum = tvMaxQuestionNum;
    this.tvMinQuestionNum = tvMinQuestionNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRvExamWriteKeypointQuestionNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root supplies layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteKeypointQuestionNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteKeypointQuestionNumItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_keypoint_question_num_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteKeypointQuestionNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteKeypointQuestionNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout attributes on the layout's root element are not applied
    // as layout params.
    return ViewDataBinding.<LayoutRvExamWriteKeypointQuestionNumItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_keypoint_question_num_item, null, false, component);
  }

  public static LayoutRvExamWriteKeypointQuestionNumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteKeypointQuestionNumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the cast depends on the library returning a
    // binding for this layout id.
    return (LayoutRvExamWriteKeypointQuestionNumItemBinding)bind(component, view, R.layout.layout_rv_exam_write_keypoint_question_num_item);
  }
}
