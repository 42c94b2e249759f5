/*
 * Holds typed references to the eleven views and the one included binding of the exam question
 * layout with reading material, and provides static factories that create it. Every inflate
 * overload ends in inflateInternal with the same layout id, and both bind overloads end in the
 * three-argument bind. The data binding library then builds the concrete subclass that fills these
 * fields. The fields are final and set once in the constructor, so callers read them directly
 * after inflation.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentLayoutWriteExamingQuestionWithMaterialBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomScrollView;

  @NonNull
  public final ShadowLayout dragBarTopArrow;

  /**
   * Holds the binding of the included analysis layout rather than a View. Its own views are
   * reached through that binding's fields, and it is annotated non-null like the views here.
   */
  @NonNull
  public final LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final ImageView ivInputAnswerHeadImg;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInput;

  @NonNull
  public final ShadowLayout layoutCheckAnalysis;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewDragBarBg;

  @NonNull
  public final View viewTabletLandDivider;

  /**
   * Subclasses call this with views already found in the inflated tree. _localFieldCount tells the
   * base class how many observable local fields it must track, and the subclass here passes 1 for
   * the included binding.
   */
  public FragmentLayoutWriteExamingQuestionWithMaterialBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NestedScrollView bottomScrollView,
      ShadowLayout dragBarTopArrow, LayoutWriteExamNormalAnalysisBinding includeLayoutAnswerAnalysis,
      ImageView ivInputAnswerHeadImg, ConstraintLayout layoutBottomAnswerInput,
      ShadowLayout layoutCheckAnalysis, NestedScrollView rootScrollView, RecyclerView rvAnswer,
      TextView tvMaterial, TextView tvQuestion, View viewDragBarBg, View viewTabletLandDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomScrollView = bottomScrollView;
    this.dragBarTopArrow = dragBarTopArrow;
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.ivInputAnswerHeadImg = ivInputAnswerHeadImg;
    this.layoutBottomAnswerInput = layoutBottomAnswerInput;
    this.layoutCheckAnalysis = layoutCheckAnalysis;
    this.rootScrollView = rootScrollView;
    this.rvAnswer = rvAnswer;
    this.tvMaterial = tvMaterial;
    this.tvQuestion = tvQuestion;
    this.viewDragBarBg = viewDragBarBg;
    this.viewTabletLandDivider = viewTabletLandDivider;
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionWithMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When root is given and attachToRoot is false, root
    // only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutWriteExamingQuestionWithMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamingQuestionWithMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, with the fixed layout id that selects this
    // binding type.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionWithMaterialBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_with_material, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamingQuestionWithMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every overload produces a binding for this one layout.
    return ViewDataBinding.<FragmentLayoutWriteExamingQuestionWithMaterialBinding>inflateInternal(inflater, R.layout.fragment_layout_write_examing_question_with_material, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from this layout, using the default component. The layout id passed on
   * tells the library which binding class to build for the view.
   */
  public static FragmentLayoutWriteExamingQuestionWithMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamingQuestionWithMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (FragmentLayoutWriteExamingQuestionWithMaterialBinding)bind(component, view, R.layout.fragment_layout_write_examing_question_with_material);
  }
}
