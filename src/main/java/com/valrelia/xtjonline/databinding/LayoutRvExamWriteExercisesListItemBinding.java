/*
 * Gives typed access to six views of the exercises list item layout: a title, key-points,
 * practice-count and not-practised TextView, an ImageView and a LinearLayout. The static inflate
 * overloads create the view tree from the layout resource, while the bind overloads wrap one that
 * was already inflated. Forms without a component argument forward DataBindingUtil's default
 * component to the deprecated forms, which call the library helper that yields the concrete
 * subclass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteExercisesListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvKeyPoints;

  @NonNull
  public final TextView tvPracticeTimes;

  @NonNull
  public final TextView tvNotPractice;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Arguments are positional, so the subclass must pass the located views in this same order; each
   * final field is assigned once.
   */
  protected LayoutRvExamWriteExercisesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivImg, TextView tvKeyPoints, TextView tvPracticeTimes, TextView tvNotPractice, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivImg = ivImg;
    this.tvKeyPoints = tvKeyPoints;
    this.tvPracticeTimes = tvPracticeTimes;
    this.tvNotPractice = tvNotPractice;
    this.llShare = llShare;
  }

  @NonNull
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new item is added to root or
    // root only provides its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteExercisesListItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_exercises_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteExercisesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout attributes yield no layout params.
    return ViewDataBinding.<LayoutRvExamWriteExercisesListItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_exercises_list_item, null, false, component);
  }

  public static LayoutRvExamWriteExercisesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteExercisesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of this layout rather than some
    // other inflated tree.
    return (LayoutRvExamWriteExercisesListItemBinding)bind(component, view, R.layout.layout_rv_exam_write_exercises_list_item);
  }
}
