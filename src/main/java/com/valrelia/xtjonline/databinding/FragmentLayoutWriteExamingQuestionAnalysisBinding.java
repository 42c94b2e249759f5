/*
 * Exposes as typed fields the views of the fragment_layout_write_examing_question_analysis layout,
 * including two nested bindings for included layouts. The static inflate overloads create the view
 * tree, and the bind overloads wrap an existing one. Calls without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. Each field is final and set once in the constructor, so the
 * references never change after creation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so instances are obtained through inflate or bind rather than constructed directly.
 */
public abstract class FragmentLayoutWriteExamingQuestionAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragBarLeftClose;

  @NonNull
  public final ShadowLayout dragBarTopArrow;

  /**
   * An EditText that accepts typed input. Its current text is read from this field, because the
   * binding itself stores no copy of it.
   */
  @NonNull
  public final EditText etInputAnswerContent;

  /**
   * Setting this Group's visibility applies it to every view the layout lists as its members.
   */
  @NonNull
  public final Group groupYourAnswer;

  /**
   * Nested binding of the same type the long-input material fragment binding uses. Its views are
   * reached through its own fields, not through this class.
   */
  @NonNull
  public final LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final ImageView ivCheckWriteInputAnswer;

  @NonNull
  public final ImageView ivInputAnswerHeadImg;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInput;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInputBottom;

  @NonNull
  public final ConstraintLayout layoutCheckAnswerHint;

  @NonNull
  public final ConstraintLayout layoutMaterialAndQuestions;

  /**
   * A second nested binding, for a different included layout than includeLayoutAnswerAnalysis.
   * Each one keeps its own set of view references.
   */
  @NonNull
  public final LayoutWriteExamingInputBottomBinding layoutWriteExamingInputBottom;

  /**
   * Both RecyclerViews stay empty until the caller sets an adapter and a layout manager on each,
   * because this binding configures neither.
   */
  @NonNull
  public final RecyclerView rvInputSelectImgs;

  @NonNull
  public final RecyclerView rvYourAnswerSelectImgs;

  @NonNull
  public final TabLayout tablayoutMaterials;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSaveYourAnswer;

  @NonNull
  public final TextView tvToggleTitle;

  @NonNull
  public final TextView tvYourInputAnswerContent;

  @NonNull
  public final TextView tvYourInputAnswerTitle;

  @NonNull
  public final View viewYourInputAnswerTopBg;

  @NonNull
  public final ShadowLayout viewYourInputAnswerTopLeftLine;

  /**
   * The pager and tablayoutMaterials are separate references, and linking tabs to pages is left to
   * the caller.
   */
  @NonNull
  public final ViewPager2 viewpagerMaterials;

  /**
   * The first three arguments are passed to ViewDataBinding, and each other argument goes to the
   * field of the same name. Several parameters share a type, such as the four ConstraintLayouts
   * and six TextViews. Reordering them would still compile but would bind fields to the wrong
   * views.
   */
  public FragmentLayoutWriteExamingQuestionAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dragBarLeftClose, ShadowLayout dragBarTopArrow,
      EditText etInputAnswerContent, Group groupYourAnswer,
      LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis,
      ImageView ivCheckWriteInputAnswer, ImageView ivInputAnswerHeadImg,
      ConstraintLayout layoutBottomAnswerInput, ConstraintLayout layoutBottomAnswerInputBottom,
      ConstraintLayout layoutCheckAnswerHint, ConstraintLayout layoutMaterialAndQuestions,
      LayoutWriteExamingInputBottomBinding layoutWriteExamingInputBottom,
      RecyclerView rvInputSelectImgs, RecyclerView rvYourAnswerSelectImgs,
      TabLayout tablayoutMaterials, TextView tvMaterial, TextView tvQuestion,
      TextView tvSaveYourAnswer, TextView tvToggleTitle, TextView tvYourInputAnswerContent,
      TextView tvYourInputAnswerTitle, View viewYourInputAnswerTopBg,
      ShadowLayout viewYourInputAnswerTopLeftLine, ViewPager2 viewpagerMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragBarLeftClose = dragBarLeftClose;
    this.dragBarTopArrow = dragBarTopArrow;
    this.etInputAnswerContent = etInputAnswerContent;
    this.groupYourAnswer = groupYourAnswer;
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.ivCheckWriteInputAnswer = ivCheckWriteInputAnswer;
    this.ivInputAnswerHeadImg = ivInputAnswerHeadImg;
    this.layoutBottomAnswerInput = layoutBottomAnswerInput;
    this.layoutBottomAnswerInputBottom = layoutBottomAnswerInputBottom;
    this.layoutCheckAnswerHint = layoutCheckAnswerHint;
    this.layoutMaterialAndQuestions = layoutMaterialAndQuestions;
    this.layoutWriteExamingInputBottom = layoutWriteExamingInputBottom;
    this.rvInputSelectImgs = rvInputSelectImgs;
    this.rvYourAnswerSelectImgs = rvYourAnswerSelectImgs;
    this.tablayoutMaterials = tablayoutMaterials;
    this.tvMaterial = tvMaterial;
    this.tvQuestion = tvQuestion;
    this.tvSaveYourAnswer = tvSaveYourAnswer;
    this.tvToggleTitle = tvToggleTitle;
    this.tvYourInputAnswerContent = tvYourInputAnswerContent;
    this.tvYourInputAnswerTitle = tvYourInputAnswerTitle;
    this.viewYourInputAnswerTopBg = viewYourInputAnswerTopBg;
    this.viewYourInputAnswerTopLeftLine = viewYourInputAnswerTopLeftLine;
    this.viewpagerMaterials = viewpagerMaterials;
  }

  /**
   * The chain inflates with a null root and attachToRoot set to false, so the returned root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static FragmentLayoutWriteExamingQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses LayoutInflater's semantics: root gives layout params, and attachToRoot set to true adds
   * the new view to root.
   */
  @NonNull
  public static FragmentLayoutWriteExamingQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamingQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both nested bindings are created during this inflation along with the outer one.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamingQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_analysis, null, false, component);
  }

  public static FragmentLayoutWriteExamingQuestionAnalysisBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingQuestionAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding result, and throws ClassCastException if the view
    // belongs to another binding class.
    return (FragmentLayoutWriteExamingQuestionAnalysisBinding)bind(component, view, R.layout.fragment_layout_write_examing_question_analysis);
  }
}
