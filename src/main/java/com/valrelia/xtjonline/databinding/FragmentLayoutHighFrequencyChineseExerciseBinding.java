/*
 * Holds typed references to the views of the fragment_layout_high_frequency_chinese_exercise
 * layout, so callers reach them as fields instead of looking each one up by id. The static inflate
 * overloads build a new view tree from that layout, and the bind overloads attach to a tree that
 * was already inflated; every path ends in ViewDataBinding, which creates the instance. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads that take one. Every field is final and set once in the constructor, so
 * each reference stays fixed for the life of the binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

/**
 * Abstract, so callers get a binding from the inflate and bind factories rather than with new.
 */
public abstract class FragmentLayoutHighFrequencyChineseExerciseBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view the layout lists as a member, so
   * one call here shows or hides all of them together.
   */
  @NonNull
  public final Group groupAnalysisFoldLayout;

  @NonNull
  public final Group groupChineseLayoutRightBottom;

  /**
   * This group and the one above are separate Group instances, so each can be shown or hidden
   * without affecting the other's members.
   */
  @NonNull
  public final Group groupEnglishLayoutRightBottom;

  @NonNull
  public final ImageView ivAnalysisSelectStatus;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExampleSelectStatus;

  /**
   * As a ScrollView it can host only one direct child, so any content shown here must sit inside
   * that single child.
   */
  @NonNull
  public final ScrollView layoutAnalysisContent;

  @NonNull
  public final ConstraintLayout layoutBottomAnalysis;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutTopLeft;

  /**
   * A RecyclerView draws nothing until it has an adapter and a layout manager, and this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvAnalysisSelectStatus;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvExampleSelectStatus;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLayoutRightAnalyze;

  @NonNull
  public final TextView tvLayoutRightAnalyzeTitle;

  @NonNull
  public final TextView tvLayoutRightEasilyMixSentence;

  @NonNull
  public final TextView tvLayoutRightEasilyMixSentenceTitle;

  @NonNull
  public final TextView tvLayoutRightEasyMixPhraseInterpretation;

  @NonNull
  public final TextView tvLayoutRightEasyMixPhraseInterpretationTitle;

  @NonNull
  public final TextView tvLayoutRightEnglishSentence;

  @NonNull
  public final TextView tvLayoutRightEnglishSentenceTitle;

  @NonNull
  public final TextView tvLayoutRightInterpretation;

  @NonNull
  public final TextView tvLayoutRightInterpretationTitle;

  @NonNull
  public final TextView tvLayoutRightRightAnswer;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightAnswerTitle;

  /**
   * The plain View fields carry no text or image of their own, so they are changed only through
   * layout or visibility.
   */
  @NonNull
  public final View viewAnalysisEmptyDistance;

  @NonNull
  public final View viewAnalysisTopShadow;

  @NonNull
  public final View viewExamAnalysisLine;

  @NonNull
  public final View viewLayoutRightDivider;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and each remaining one is copied
   * into the field of the same name. Nineteen of the parameters are TextViews, so swapping two of
   * them would still compile but would point the fields at the wrong views. Argument order must
   * therefore match this list exactly.
   */
  public FragmentLayoutHighFrequencyChineseExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupAnalysisFoldLayout, Group groupChineseLayoutRightBottom,
      Group groupEnglishLayoutRightBottom, ImageView ivAnalysisSelectStatus, ImageView ivArrow,
      ImageView ivExampleSelectStatus, ScrollView layoutAnalysisContent,
      ConstraintLayout layoutBottomAnalysis, ConstraintLayout layoutRight,
      ConstraintLayout layoutTop, ConstraintLayout layoutTopLeft, RecyclerView rvAnswers,
      TextView tvAnalysisSelectStatus, TextView tvAnalysisTitle, TextView tvBottomButton,
      TextView tvExampleSelectStatus, TextView tvExplain, TextView tvLayoutRightAnalyze,
      TextView tvLayoutRightAnalyzeTitle, TextView tvLayoutRightEasilyMixSentence,
      TextView tvLayoutRightEasilyMixSentenceTitle,
      TextView tvLayoutRightEasyMixPhraseInterpretation,
      TextView tvLayoutRightEasyMixPhraseInterpretationTitle,
      TextView tvLayoutRightEnglishSentence, TextView tvLayoutRightEnglishSentenceTitle,
      TextView tvLayoutRightInterpretation, TextView tvLayoutRightInterpretationTitle,
      TextView tvLayoutRightRightAnswer, TextView tvQuestionContent, TextView tvRightAnswer,
      TextView tvRightAnswerTitle, View viewAnalysisEmptyDistance, View viewAnalysisTopShadow,
      View viewExamAnalysisLine, View viewLayoutRightDivider) {
    // Java requires the super call to come first, so the base class records the component and root
    // before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAnalysisFoldLayout = groupAnalysisFoldLayout;
    this.groupChineseLayoutRightBottom = groupChineseLayoutRightBottom;
    this.groupEnglishLayoutRightBottom = groupEnglishLayoutRightBottom;
    this.ivAnalysisSelectStatus = ivAnalysisSelectStatus;
    this.ivArrow = ivArrow;
    this.ivExampleSelectStatus = ivExampleSelectStatus;
    this.layoutAnalysisContent = layoutAnalysisContent;
    this.layoutBottomAnalysis = layoutBottomAnalysis;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.layoutTopLeft = layoutTopLeft;
    this.rvAnswers = rvAnswers;
    this.tvAnalysisSelectStatus = tvAnalysisSelectStatus;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvBottomButton = tvBottomButton;
    this.tvExampleSelectStatus = tvExampleSelectStatus;
    this.tvExplain = tvExplain;
    this.tvLayoutRightAnalyze = tvLayoutRightAnalyze;
    this.tvLayoutRightAnalyzeTitle = tvLayoutRightAnalyzeTitle;
    this.tvLayoutRightEasilyMixSentence = tvLayoutRightEasilyMixSentence;
    this.tvLayoutRightEasilyMixSentenceTitle = tvLayoutRightEasilyMixSentenceTitle;
    this.tvLayoutRightEasyMixPhraseInterpretation = tvLayoutRightEasyMixPhraseInterpretation;
    this.tvLayoutRightEasyMixPhraseInterpretationTitle = tvLayoutRightEasyMixPhraseInterpretationTitle;
    this.tvLayoutRightEnglishSentence = tvLayoutRightEnglishSentence;
    this.tvLayoutRightEnglishSentenceTitle = tvLayoutRightEnglishSentenceTitle;
    this.tvLayoutRightInterpretation = tvLayoutRightInterpretation;
    this.tvLayoutRightInterpretationTitle = tvLayoutRightInterpretationTitle;
    this.tvLayoutRightRightAnswer = tvLayoutRightRightAnswer;
    this.tvQuestionContent = tvQuestionContent;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightAnswerTitle = tvRightAnswerTitle;
    this.viewAnalysisEmptyDistance = viewAnalysisEmptyDistance;
    this.viewAnalysisTopShadow = viewAnalysisTopShadow;
    this.viewExamAnalysisLine = viewExamAnalysisLine;
    this.viewLayoutRightDivider = viewLayoutRightDivider;
  }

  /**
   * Forwards to the two-argument overload, which inflates with a null parent and no attachment.
   * The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentLayoutHighFrequencyChineseExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's rules: root supplies the layout params of the inflated view, and
   * attachToRoot set to true also adds that view to root.
   */
  @NonNull
  public static FragmentLayoutHighFrequencyChineseExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutHighFrequencyChineseExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. A null component is accepted
    // here.
    return ViewDataBinding.<FragmentLayoutHighFrequencyChineseExerciseBinding>inflateInternal(inflater, R.layout.fragment_layout_high_frequency_chinese_exercise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutHighFrequencyChineseExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentLayoutHighFrequencyChineseExerciseBinding>inflateInternal(inflater, R.layout.fragment_layout_high_frequency_chinese_exercise, null, false, component);
  }

  public static FragmentLayoutHighFrequencyChineseExerciseBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and reuses it instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutHighFrequencyChineseExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it. The cast
    // throws ClassCastException if the view resolves to another layout's binding.
    return (FragmentLayoutHighFrequencyChineseExerciseBinding)bind(component, view, R.layout.fragment_layout_high_frequency_chinese_exercise);
  }
}
