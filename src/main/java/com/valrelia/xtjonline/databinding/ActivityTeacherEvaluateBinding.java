/*
 * Declares the view references and the view model variable for the teacher evaluation screen, and
 * inflates the activity_teacher_evaluate layout through data binding. The concrete binding fills
 * the fields from its slot array and implements setViewModel. Through that view model it binds the
 * comment input in both directions with the comment. getViewModel returns whatever was last set,
 * possibly null.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.viewmodel.TeacherDetailsViewModel;

import per.wsj.library.AndRatingBar;

public abstract class ActivityTeacherEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @NonNull
  public final AndRatingBar ratingBar;

  /**
   * Written by setViewModel and read by both the forward binding and the inverse text listener in
   * the concrete binding.
   */
  @Bindable
  protected TeacherDetailsViewModel mViewModel;

  @NonNull
  public final TextView scoreText;

  protected ActivityTeacherEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submitText, EditText commentInput,
      LayoutCommonTitleBinding titleBinding, AndRatingBar ratingBar, TextView textView3,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
    this.commentInput = commentInput;
    this.titleBinding = titleBinding;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
  }

  @NonNull
  public static ActivityTeacherEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherEvaluateBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false for attaching return a detached root for the caller to place.
    return (ActivityTeacherEvaluateBinding)ViewDataBinding.<ActivityTeacherEvaluateBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_teacher_evaluate, null, false, bindingComponent);
  }

  /**
   * Variable id 3 passed to setVariable also routes here.
   */
  public abstract void setViewModel(@Nullable TeacherDetailsViewModel viewModel);

  @Nullable
  public TeacherDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
