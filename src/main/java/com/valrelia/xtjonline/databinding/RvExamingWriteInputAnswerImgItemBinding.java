/*
 * Exposes the two images of the answer-image item layout, a close icon and an ImageFilterView
 * source image, and creates the binding by inflating
 * R.layout.rv_examing_write_input_answer_img_item or by binding a view already inflated from it.
 * Inflate overloads converge on ViewDataBinding.inflateInternal and bind overloads on
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvExamingWriteInputAnswerImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * ImageFilterView is a ConstraintLayout ImageView subclass, so it takes the usual image setters.
   */
  @NonNull
  public final ImageFilterView ivSrc;

  /**
   * ivClose comes before ivSrc here, although ivSrc has the lower slot in the Impl.
   */
  public RvExamingWriteInputAnswerImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageFilterView ivSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSrc = ivSrc;
  }

  @NonNull
  public static RvExamingWriteInputAnswerImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvExamingWriteInputAnswerImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and it adopts the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamingWriteInputAnswerImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout.
    return ViewDataBinding.<RvExamingWriteInputAnswerImgItemBinding>inflateInternal(inflater, R.layout.rv_examing_write_input_answer_img_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvExamingWriteInputAnswerImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal.
    return ViewDataBinding.<RvExamingWriteInputAnswerImgItemBinding>inflateInternal(inflater, R.layout.rv_examing_write_input_answer_img_item, null, false, component);
  }

  public static RvExamingWriteInputAnswerImgItemBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExamingWriteInputAnswerImgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects ViewDataBinding.bind to return this binding type for the layout id.
    return (RvExamingWriteInputAnswerImgItemBinding)bind(component, view, R.layout.rv_examing_write_input_answer_img_item);
  }
}
