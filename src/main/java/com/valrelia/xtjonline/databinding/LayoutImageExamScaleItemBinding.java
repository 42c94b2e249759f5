/*
 * Exposes the single CustomSubsamplingScaleImageView of layout_image_exam_scale_item as ivCourse.
 * It also provides inflate and bind factories keyed to that layout id. Each convenience overload
 * adds the default binding component and delegates to a deprecated overload that takes an explicit
 * component. The concrete instance comes back from ViewDataBinding and is cast to this type.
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
import com.valrelia.xtjonline.widget.CustomSubsamplingScaleImageView;

public abstract class LayoutImageExamScaleItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomSubsamplingScaleImageView ivCourse;

  /**
   * Receives the image view already extracted from the inflated tree; only this one view is
   * exposed, and the root is not stored here.
   */
  public LayoutImageExamScaleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSubsamplingScaleImageView ivCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters,
   * and a null root gives none.
   */
  @NonNull
  public static LayoutImageExamScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageExamScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageExamScaleItemBinding>inflateInternal(inflater, R.layout.layout_image_exam_scale_item, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, through the default
   * component.
   */
  @NonNull
  public static LayoutImageExamScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImageExamScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageExamScaleItemBinding>inflateInternal(inflater, R.layout.layout_image_exam_scale_item, null, false, component);
  }

  /**
   * Expects a view inflated from layout_image_exam_scale_item, because the lookup below passes
   * that layout id.
   */
  public static LayoutImageExamScaleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageExamScaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout.
    return (LayoutImageExamScaleItemBinding)bind(component, view, R.layout.layout_image_exam_scale_item);
  }
}
