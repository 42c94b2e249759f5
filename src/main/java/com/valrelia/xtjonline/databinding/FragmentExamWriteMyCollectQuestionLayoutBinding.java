/*
 * Exposes the five views of fragment_exam_write_my_collect_question_layout as public final fields
 * and gives static inflate and bind entry points for that layout. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout resource. bind follows the same path for a view
 * that is already inflated. A subclass supplies the views through the protected constructor, which
 * stores each one in the field of the same name.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteMyCollectQuestionLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all of its referenced views
   * together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * As a RecyclerView it displays nothing until an adapter and a layout manager are set.
   */
  @NonNull
  public final RecyclerView rvCategorys;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Typed LinearLayout, so children added to it stack in its own orientation.
   */
  @NonNull
  public final LinearLayout treeRootView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields to track;
   * the subclass passes 0.
   */
  protected FragmentExamWriteMyCollectQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ProgressBar loadingProgress, RecyclerView rvCategorys, ShadowLayout shadowLayout, LinearLayout treeRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.loadingProgress = loadingProgress;
    this.rvCategorys = rvCategorys;
    this.shadowLayout = shadowLayout;
    this.treeRootView = treeRootView;
  }

  @NonNull
  public static FragmentExamWriteMyCollectQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMyCollectQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true; a non-null root with false still
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentExamWriteMyCollectQuestionLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_write_my_collect_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteMyCollectQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMyCollectQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with unresolved XML layout parameters; the
    // caller has to add it to a container.
    return ViewDataBinding.<FragmentExamWriteMyCollectQuestionLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_write_my_collect_question_layout, null, false, component);
  }

  public static FragmentExamWriteMyCollectQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteMyCollectQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view is the root of this same layout.
    return (FragmentExamWriteMyCollectQuestionLayoutBinding)bind(component, view, R.layout.fragment_exam_write_my_collect_question_layout);
  }
}
