/*
 * Exposes the single FrameLayout of the write-exam analysis base layout and provides the static
 * bind and inflate entry points for it. Calls without a component use DataBindingUtil's default
 * one. They funnel into the deprecated overloads, which name the layout id and cast
 * ViewDataBinding's result to this class.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutBaseWriteExamAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The frame is the only view field. It is final, so it stays the same view for the binding's
   * lifetime.
   */
  public LayoutBaseWriteExamAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public static LayoutBaseWriteExamAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseWriteExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated frame is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseWriteExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseWriteExamAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBaseWriteExamAnalysisBinding)bind(component, view, R.layout.layout_base_write_exam_analysis);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseWriteExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBaseWriteExamAnalysisBinding)inflateInternal(inflater, R.layout.layout_base_write_exam_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBaseWriteExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return (LayoutBaseWriteExamAnalysisBinding)inflateInternal(inflater, R.layout.layout_base_write_exam_analysis, null, false, component);
  }
}
