/*
 * Creates or wraps the binding for the rv_my_collect_exam_write_question_keypoint layout, which
 * exposes no views with ids, so the binding offers only its root and the ViewDataBinding behaviour
 * it inherits. Each inflate overload fills in the default component or a null, non-attaching
 * parent and then calls ViewDataBinding.inflateInternal with this layout's id; bind does the same
 * through ViewDataBinding.bind for a view that was already inflated.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * No public view fields are declared, so callers reach the content only through the binding's
 * root.
 */
public abstract class RvMyCollectExamWriteQuestionKeypointBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are forwarded; there are no child views to
   * store.
   */
  protected RvMyCollectExamWriteQuestionKeypointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvMyCollectExamWriteQuestionKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyCollectExamWriteQuestionKeypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; with attachToRoot true, that root is also added
    // to root.
    return ViewDataBinding.<RvMyCollectExamWriteQuestionKeypointBinding>inflateInternal(inflater, R.layout.rv_my_collect_exam_write_question_keypoint, root, attachToRoot, component);
  }

  @NonNull
  public static RvMyCollectExamWriteQuestionKeypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMyCollectExamWriteQuestionKeypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is detached and carries no LayoutParams.
    return ViewDataBinding.<RvMyCollectExamWriteQuestionKeypointBinding>inflateInternal(inflater, R.layout.rv_my_collect_exam_write_question_keypoint, null, false, component);
  }

  public static RvMyCollectExamWriteQuestionKeypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMyCollectExamWriteQuestionKeypointBinding bind(@NonNull View view, @Nullable Object component) {
    // The id chooses the binding class, and the cast assumes view was inflated from this layout.
    return (RvMyCollectExamWriteQuestionKeypointBinding)bind(component, view, R.layout.rv_my_collect_exam_write_question_keypoint);
  }
}
