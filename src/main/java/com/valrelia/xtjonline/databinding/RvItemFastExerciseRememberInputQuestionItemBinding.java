/*
 * Exposes the six views of the remember-input question item, including its top-level
 * ConstraintLayout, and supplies static bind and inflate entry points for them. The bind calls
 * wrap an existing view tree of rv_item_fast_exercise_remember_input_question_item, and the
 * inflate calls create one from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated variants, which do the actual bind or
 * inflateInternal call and cast the result.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvItemFastExerciseRememberInputQuestionItemBinding extends ViewDataBinding {
  /**
   * Changing this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group groupAnswers;

  @NonNull
  public final ImageView ivAnswerRightWrongStatus;

  /**
   * The concrete binding passes slot 0 here, which is the same root view handed to super, so the
   * root is reachable both through this field and through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final View viewInputLine;

  /**
   * Parameter order is alphabetical by field name, and the concrete class must pass its slots in
   * exactly this order, for example slot 5 first for groupAnswers.
   */
  public RvItemFastExerciseRememberInputQuestionItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Group groupAnswers, ImageView ivAnswerRightWrongStatus,
      ConstraintLayout rootView, TextView tvAnswerText, TextView tvQuestionText,
      View viewInputLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAnswers = groupAnswers;
    this.ivAnswerRightWrongStatus = ivAnswerRightWrongStatus;
    this.rootView = rootView;
    this.tvAnswerText = tvAnswerText;
    this.tvQuestionText = tvQuestionText;
    this.viewInputLine = viewInputLine;
  }

  public static RvItemFastExerciseRememberInputQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemFastExerciseRememberInputQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemFastExerciseRememberInputQuestionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned object is cast to this type, so view must come from this layout.
    return (RvItemFastExerciseRememberInputQuestionItemBinding)ViewDataBinding.bind(component, view, R.layout.rv_item_fast_exercise_remember_input_question_item);
  }

  @Deprecated
  @NonNull
  public static RvItemFastExerciseRememberInputQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RvItemFastExerciseRememberInputQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_fast_exercise_remember_input_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFastExerciseRememberInputQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFastExerciseRememberInputQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated tree unattached.
    return (RvItemFastExerciseRememberInputQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_fast_exercise_remember_input_question_item, null, false, component);
  }
}
