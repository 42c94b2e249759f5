/*
 * Gives typed access to the five id-bearing views of layout
 * R.layout.layout_rv_item_write_exam_pager_exercise_menu_title, two of which are RecyclerViews.
 * Static factories either inflate that layout or bind to an existing tree built from it. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload reaches ViewDataBinding.bind. The short overloads substitute
 * DataBindingUtil.getDefaultComponent() for the component. Only the concrete subclass calls the
 * protected constructor that fills the fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemWriteExamPagerExerciseMenuTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvGoToExam;

  @NonNull
  public final TextView tvTitle;

  /**
   * A second RecyclerView, separate from rvChild. Both are exposed so a caller can give each its
   * own adapter.
   */
  @NonNull
  public final RecyclerView viewPlaceholderTitleRv;

  /**
   * The arguments follow the concrete class's slot order, ivCircle through viewPlaceholderTitleRv.
   * Reordering the parameters would require the same change in the subclass's super call.
   */
  protected LayoutRvItemWriteExamPagerExerciseMenuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCircle, RecyclerView rvChild, TextView tvGoToExam, TextView tvTitle, RecyclerView viewPlaceholderTitleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.rvChild = rvChild;
    this.tvGoToExam = tvGoToExam;
    this.tvTitle = tvTitle;
    this.viewPlaceholderTitleRv = viewPlaceholderTitleRv;
  }

  /**
   * With attachToRoot false, the parent is used only to build layout params, and the caller
   * decides when to add the view.
   */
  @NonNull
  public static LayoutRvItemWriteExamPagerExerciseMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemWriteExamPagerExerciseMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload keeps an explicit component, which the binding holds for any binding
    // adapters that use it.
    return ViewDataBinding.<LayoutRvItemWriteExamPagerExerciseMenuTitleBinding>inflateInternal(inflater, R.layout.layout_rv_item_write_exam_pager_exercise_menu_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemWriteExamPagerExerciseMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemWriteExamPagerExerciseMenuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, layout_ attributes on the root are not applied, so the
    // caller must provide layout params when adding the view.
    return ViewDataBinding.<LayoutRvItemWriteExamPagerExerciseMenuTitleBinding>inflateInternal(inflater, R.layout.layout_rv_item_write_exam_pager_exercise_menu_title, null, false, component);
  }

  public static LayoutRvItemWriteExamPagerExerciseMenuTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemWriteExamPagerExerciseMenuTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold. An existing binding
    // stored on the view is reused.
    return (LayoutRvItemWriteExamPagerExerciseMenuTitleBinding)bind(component, view, R.layout.layout_rv_item_write_exam_pager_exercise_menu_title);
  }
}
