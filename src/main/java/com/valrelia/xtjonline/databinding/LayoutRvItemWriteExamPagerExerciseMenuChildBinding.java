/*
 * Exposes the views of layout R.layout.layout_rv_item_write_exam_pager_exercise_menu_child as
 * typed final fields, with static factories that either inflate that layout or attach to a view
 * tree already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and both bind overloads end in ViewDataBinding.bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The view references reach the
 * fields only through the protected constructor, which the concrete subclass calls after locating
 * them.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemWriteExamPagerExerciseMenuChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final ConstraintLayout rvRoot;

  @NonNull
  public final TextView tvGoToExam;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LayoutRvItemWriteExamPagerExerciseMenuChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChild, ConstraintLayout rvRoot, TextView tvGoToExam, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
    this.rvRoot = rvRoot;
    this.tvGoToExam = tvGoToExam;
    this.tvTitle = tvTitle;
  }

  /**
   * With a parent and attachToRoot false, the inflater takes the root's layout params from the
   * parent but does not add the view to it. With true, the view is added to root.
   */
  @NonNull
  public static LayoutRvItemWriteExamPagerExerciseMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemWriteExamPagerExerciseMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated; prefer the three-argument form, which passes the default
    // component.
    return ViewDataBinding.<LayoutRvItemWriteExamPagerExerciseMenuChildBinding>inflateInternal(inflater, R.layout.layout_rv_item_write_exam_pager_exercise_menu_child, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemWriteExamPagerExerciseMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemWriteExamPagerExerciseMenuChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // that later adds the view to a container must supply params itself.
    return ViewDataBinding.<LayoutRvItemWriteExamPagerExerciseMenuChildBinding>inflateInternal(inflater, R.layout.layout_rv_item_write_exam_pager_exercise_menu_child, null, false, component);
  }

  public static LayoutRvItemWriteExamPagerExerciseMenuChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemWriteExamPagerExerciseMenuChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this same layout. bind reuses a binding already stored
    // on the view or builds one from its tree.
    return (LayoutRvItemWriteExamPagerExerciseMenuChildBinding)bind(component, view, R.layout.layout_rv_item_write_exam_pager_exercise_menu_child);
  }
}
