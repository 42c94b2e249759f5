/*
 * Gives typed access to the views of the activity_fast_exercise_remember_input_questions_layout
 * resource. The static inflate and bind methods all pass the work to ViewDataBinding, using either
 * a component supplied by the caller or the default one. The resulting object carries one final
 * field for each view with an id, plus the binding of an included layout. Subclasses fill these
 * fields once through the protected constructor, so callers can read them without looking views up
 * by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityFastExerciseRememberInputQuestionsLayoutBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a View: the views of the included layout are reached
   * through it, and the concrete class forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivMastered;

  @NonNull
  public final LinearLayout llFinishThisToNextQuestion;

  @NonNull
  public final LinearLayout llForget;

  @NonNull
  public final LinearLayout llGoToTest;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputText;

  @NonNull
  public final LinearLayout llPreQuestion;

  @NonNull
  public final LinearLayout llSkipQuestion;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Filled from the view whose id is tv_answered_question_num, even though the field name is camel
   * case.
   */
  @NonNull
  public final TextView tvAnsweredQuestionNum;

  @NonNull
  public final TextView tvCurrentPageIndex;

  @NonNull
  public final TextView tvFinishThisSkipToNextQuestion;

  @NonNull
  public final TextView tvKeyPointName;

  @NonNull
  public final TextView tvMasterStatus;

  @NonNull
  public final TextView tvQuestionNums;

  @NonNull
  public final TextView tvRemembered;

  /**
   * The _localFieldCount value sizes the observer slots in ViewDataBinding; the concrete class
   * passes 1 for the included binding. Parameters arrive in field order, not in the slot order of
   * the mapped views, so each must be matched by position.
   */
  protected ActivityFastExerciseRememberInputQuestionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonTitleBinding include, ImageView ivMastered, LinearLayout llFinishThisToNextQuestion, LinearLayout llForget, LinearLayout llGoToTest, LinearLayout llInput, LinearLayout llInputText, LinearLayout llPreQuestion, LinearLayout llSkipQuestion, LinearLayout llSwitch, LinearLayout llVoice, RecyclerView rvQuestions, TextView tvAnsweredQuestionNum, TextView tvCurrentPageIndex, TextView tvFinishThisSkipToNextQuestion, TextView tvKeyPointName, TextView tvMasterStatus, TextView tvQuestionNums, TextView tvRemembered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivMastered = ivMastered;
    this.llFinishThisToNextQuestion = llFinishThisToNextQuestion;
    this.llForget = llForget;
    this.llGoToTest = llGoToTest;
    this.llInput = llInput;
    this.llInputText = llInputText;
    this.llPreQuestion = llPreQuestion;
    this.llSkipQuestion = llSkipQuestion;
    this.llSwitch = llSwitch;
    this.llVoice = llVoice;
    this.rvQuestions = rvQuestions;
    this.tvAnsweredQuestionNum = tvAnsweredQuestionNum;
    this.tvCurrentPageIndex = tvCurrentPageIndex;
    this.tvFinishThisSkipToNextQuestion = tvFinishThisSkipToNextQuestion;
    this.tvKeyPointName = tvKeyPointName;
    this.tvMasterStatus = tvMasterStatus;
    this.tvQuestionNums = tvQuestionNums;
    this.tvRemembered = tvRemembered;
  }

  /**
   * Uses the default component from DataBindingUtil, then follows the four-argument path. As with
   * LayoutInflater, root supplies layout params, and attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ActivityFastExerciseRememberInputQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns the binding that ViewDataBinding builds for it. The
   * component is handed through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityFastExerciseRememberInputQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastExerciseRememberInputQuestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_fast_exercise_remember_input_questions_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFastExerciseRememberInputQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastExerciseRememberInputQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, which gives the same result as the three-argument overload with no
    // parent and no attaching.
    return ViewDataBinding.<ActivityFastExerciseRememberInputQuestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_fast_exercise_remember_input_questions_layout, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, again using the default
   * component.
   */
  public static ActivityFastExerciseRememberInputQuestionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastExerciseRememberInputQuestionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this same layout resource id.
    return (ActivityFastExerciseRememberInputQuestionsLayoutBinding)bind(component, view, R.layout.activity_fast_exercise_remember_input_questions_layout);
  }
}
