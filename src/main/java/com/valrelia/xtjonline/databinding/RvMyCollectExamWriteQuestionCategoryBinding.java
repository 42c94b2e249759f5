/*
 * Exposes a ShadowLayout and a TextView from the rv_my_collect_exam_write_question_category layout
 * as public final fields, and offers static factories that inflate that layout or bind a view
 * already inflated from it. The overloads without a component add DataBindingUtil's default
 * component, and every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The ShadowLayout type comes from the com.lihang library, so the layout has to
 * use that class for the id layoutCategory.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class RvMyCollectExamWriteQuestionCategoryBinding extends ViewDataBinding {
  /**
   * Bound to the view with id layoutCategory, taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final ShadowLayout layoutCategory;

  /**
   * Bound to the view with id tvCategory, taken from slot 2.
   */
  @NonNull
  public final TextView tvCategory;

  /**
   * The parameter order matches the slot order the subclass reads, first layoutCategory and then
   * tvCategory.
   */
  protected RvMyCollectExamWriteQuestionCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout layoutCategory, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategory = layoutCategory;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static RvMyCollectExamWriteQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyCollectExamWriteQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; either way, root is used to
    // build its LayoutParams.
    return ViewDataBinding.<RvMyCollectExamWriteQuestionCategoryBinding>inflateInternal(inflater, R.layout.rv_my_collect_exam_write_question_category, root, attachToRoot, component);
  }

  @NonNull
  public static RvMyCollectExamWriteQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyCollectExamWriteQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no LayoutParams.
    return ViewDataBinding.<RvMyCollectExamWriteQuestionCategoryBinding>inflateInternal(inflater, R.layout.rv_my_collect_exam_write_question_category, null, false, component);
  }

  public static RvMyCollectExamWriteQuestionCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMyCollectExamWriteQuestionCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding.bind build this binding type, and the cast assumes view
    // is this layout's root.
    return (RvMyCollectExamWriteQuestionCategoryBinding)bind(component, view, R.layout.rv_my_collect_exam_write_question_category);
  }
}
