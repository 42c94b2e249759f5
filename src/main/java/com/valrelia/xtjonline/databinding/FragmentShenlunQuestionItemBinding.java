/*
 * Gives typed access to the views of the fragment_shenlun_question_item layout: twenty-five final
 * view references (image views, text views, LinearLayout and ConstraintLayout containers, plain
 * divider views) plus one nested binding for an included layout. A subclass supplies every
 * reference through the protected constructor, and the static inflate and bind methods return that
 * subclass as this abstract type. Callers either inflate a fresh view tree or bind one that
 * already exists, then reach each view through the fields. Every inflate and bind path ends at
 * ViewDataBinding with the same layout id, so all of them yield the same set of views.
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

import com.valrelia.xtjonline.R;

public abstract class FragmentShenlunQuestionItemBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the views of the included layout are reached through its
   * own fields, not through fields of this class.
   */
  @NonNull
  public final LayoutExamWriteAiAndNoteBinding includeAiNote;

  @NonNull
  public final ImageView ivAnswerPointTitleAnalysis;

  @NonNull
  public final ImageView ivCorrection;

  @NonNull
  public final ImageView ivMyAnswer;

  @NonNull
  public final ImageView ivMyAnswerTitleAnalysis;

  @NonNull
  public final ImageView ivStandardAnswerTitleAnalysis;

  /**
   * The declared type must match the view class in the layout, because the constructor takes this
   * exact type; some containers here are LinearLayout and others ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutAnalysis;

  @NonNull
  public final ConstraintLayout layoutAnswerPointAnalysis;

  @NonNull
  public final LinearLayout layoutCorrection;

  @NonNull
  public final ConstraintLayout layoutMyAnswer;

  @NonNull
  public final ConstraintLayout layoutMyAnswerAnalysis;

  @NonNull
  public final ConstraintLayout layoutStandardAnswerAnalysis;

  @NonNull
  public final TextView tvAnswerPointAnalysis;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCorrectionResult;

  @NonNull
  public final TextView tvCorrectionScore;

  @NonNull
  public final TextView tvCorrectionTitle;

  @NonNull
  public final TextView tvMyAnswerTitle;

  @NonNull
  public final TextView tvMyAnwer;

  @NonNull
  public final TextView tvMyAnwerAnalysis;

  @NonNull
  public final TextView tvStandardAnwerAnalysis;

  /**
   * Held as plain View, so only View methods are available on the dividers without a cast.
   */
  @NonNull
  public final View viewDividerLayoutAnswerPointAnalysis;

  @NonNull
  public final View viewDividerLayoutCorrection;

  @NonNull
  public final View viewDividerLayoutMyAnswer;

  @NonNull
  public final View viewDividerLayoutMyAnswerAnalysis;

  @NonNull
  public final View viewDividerLayoutStandardAnswerAnalysis;

  protected FragmentShenlunQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutExamWriteAiAndNoteBinding includeAiNote, ImageView ivAnswerPointTitleAnalysis, ImageView ivCorrection, ImageView ivMyAnswer, ImageView ivMyAnswerTitleAnalysis, ImageView ivStandardAnswerTitleAnalysis, LinearLayout layoutAnalysis, ConstraintLayout layoutAnswerPointAnalysis, LinearLayout layoutCorrection, ConstraintLayout layoutMyAnswer, ConstraintLayout layoutMyAnswerAnalysis, ConstraintLayout layoutStandardAnswerAnalysis, TextView tvAnswerPointAnalysis, TextView tvContent, TextView tvCorrectionResult, TextView tvCorrectionScore, TextView tvCorrectionTitle, TextView tvMyAnswerTitle, TextView tvMyAnwer, TextView tvMyAnwerAnalysis, TextView tvStandardAnwerAnalysis, View viewDividerLayoutAnswerPointAnalysis, View viewDividerLayoutCorrection, View viewDividerLayoutMyAnswer, View viewDividerLayoutMyAnswerAnalysis, View viewDividerLayoutStandardAnswerAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAiNote = includeAiNote;
    this.ivAnswerPointTitleAnalysis = ivAnswerPointTitleAnalysis;
    this.ivCorrection = ivCorrection;
    this.ivMyAnswer = ivMyAnswer;
    this.ivMyAnswerTitleAnalysis = ivMyAnswerTitleAnalysis;
    this.ivStandardAnswerTitleAnalysis = ivStandardAnswerTitleAnalysis;
    this.layoutAnalysis = layoutAnalysis;
    this.layoutAnswerPointAnalysis = layoutAnswerPointAnalysis;
    this.layoutCorrection = layoutCorrection;
    this.layoutMyAnswer = layoutMyAnswer;
    this.layoutMyAnswerAnalysis = layoutMyAnswerAnalysis;
    this.layoutStandardAnswerAnalysis = layoutStandardAnswerAnalysis;
    this.tvAnswerPointAnalysis = tvAnswerPointAnalysis;
    this.tvContent = tvContent;
    this.tvCorrectionResult = tvCorrectionResult;
    this.tvCorrectionScore = tvCorrectionScore;
    this.tvCorrectionTitle = tvCorrectionTitle;
    this.tvMyAnswerTitle = tvMyAnswerTitle;
    this.tvMyAnwer = tvMyAnwer;
    this.tvMyAnwerAnalysis = tvMyAnwerAnalysis;
    this.tvStandardAnwerAnalysis = tvStandardAnwerAnalysis;
    this.viewDividerLayoutAnswerPointAnalysis = viewDividerLayoutAnswerPointAnalysis;
    this.viewDividerLayoutCorrection = viewDividerLayoutCorrection;
    this.viewDividerLayoutMyAnswer = viewDividerLayoutMyAnswer;
    this.viewDividerLayoutMyAnswerAnalysis = viewDividerLayoutMyAnswerAnalysis;
    this.viewDividerLayoutStandardAnswerAnalysis = viewDividerLayoutStandardAnswerAnalysis;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * tree is added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentShenlunQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; does the actual inflation of this layout id through
   * ViewDataBinding.inflateInternal with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentShenlunQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShenlunQuestionItemBinding>inflateInternal(inflater, R.layout.fragment_shenlun_question_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container and the result is left unattached.
   */
  @NonNull
  public static FragmentShenlunQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShenlunQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShenlunQuestionItemBinding>inflateInternal(inflater, R.layout.fragment_shenlun_question_item, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentShenlunQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShenlunQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since bind picks the
    // binding by the layout id given.
    return (FragmentShenlunQuestionItemBinding)bind(component, view, R.layout.fragment_shenlun_question_item);
  }
}
