/*
 * Gives typed access to the views of the
 * fragment_layout_write_exam_long_input_with_material_analysis_question layout, including a nested
 * binding for an included layout. Creation goes through the static inflate and bind overloads. The
 * ones without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. Fields are final and assigned
 * once in the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract, so an instance comes from the factories below, not from new.
 */
public abstract class FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding extends ViewDataBinding {
  /**
   * This field holds a binding of its own, not a view. The included layout's views are reached
   * through its fields, for example includeLayoutAnswerAnalysis.getRoot().
   */
  @NonNull
  public final LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis;

  @NonNull
  public final ConstraintLayout layoutBottomAnswer;

  @NonNull
  public final ShadowLayout layoutBottomQuestion;

  @NonNull
  public final ShadowLayout layoutMaterial;

  @NonNull
  public final ConstraintLayout layoutMaterialAndQuestions;

  /**
   * NestedScrollView, unlike ScrollView, takes part in nested scrolling with scrolling children
   * that support it.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootScrollView;

  @NonNull
  public final ShadowLayout shadowLayoutMaterialAndQuestionBottom;

  /**
   * The tab strip and viewpagerMaterials are independent references, and nothing here connects
   * them. Any syncing of tab selection with pager position has to be set up by the caller.
   */
  @NonNull
  public final TabLayout tablayoutMaterials;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvModeMaterial;

  @NonNull
  public final TextView tvModeQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewBottomMiddleWhite;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final ViewPager2 viewpagerMaterials;

  /**
   * The first three arguments go to ViewDataBinding, and each other argument fills the field of
   * the same name. The three ShadowLayout parameters share a type, so their order must match this
   * list exactly.
   */
  public FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LayoutWriteExamInputAnalysisRichtextBinding includeLayoutAnswerAnalysis,
      ConstraintLayout layoutBottomAnswer, ShadowLayout layoutBottomQuestion,
      ShadowLayout layoutMaterial, ConstraintLayout layoutMaterialAndQuestions,
      NestedScrollView rootScrollView, ShadowLayout shadowLayoutMaterialAndQuestionBottom,
      TabLayout tablayoutMaterials, TextView tvMaterial, TextView tvModeMaterial,
      TextView tvModeQuestion, TextView tvQuestion, View viewBottomMiddleWhite, View viewTopLine,
      ViewPager2 viewpagerMaterials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutAnswerAnalysis = includeLayoutAnswerAnalysis;
    this.layoutBottomAnswer = layoutBottomAnswer;
    this.layoutBottomQuestion = layoutBottomQuestion;
    this.layoutMaterial = layoutMaterial;
    this.layoutMaterialAndQuestions = layoutMaterialAndQuestions;
    this.rootScrollView = rootScrollView;
    this.shadowLayoutMaterialAndQuestionBottom = shadowLayoutMaterialAndQuestionBottom;
    this.tablayoutMaterials = tablayoutMaterials;
    this.tvMaterial = tvMaterial;
    this.tvModeMaterial = tvModeMaterial;
    this.tvModeQuestion = tvModeQuestion;
    this.tvQuestion = tvQuestion;
    this.viewBottomMiddleWhite = viewBottomMiddleWhite;
    this.viewTopLine = viewTopLine;
    this.viewpagerMaterials = viewpagerMaterials;
  }

  /**
   * Inflates detached from any parent, because the chain ends with a null root and attachToRoot
   * set to false. The caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params. When attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The included layout's binding is built during this same inflation, so
    // includeLayoutAnswerAnalysis is ready as soon as this returns.
    return ViewDataBinding.<FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_write_exam_long_input_with_material_analysis_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding>inflateInternal(inflater, R.layout.fragment_layout_write_exam_long_input_with_material_analysis_question, null, false, component);
  }

  public static FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding bind(
      @NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast narrows the general result and throws ClassCastException if the view maps to a
    // different binding class.
    return (FragmentLayoutWriteExamLongInputWithMaterialAnalysisQuestionBinding)bind(component, view, R.layout.fragment_layout_write_exam_long_input_with_material_analysis_question);
  }
}
