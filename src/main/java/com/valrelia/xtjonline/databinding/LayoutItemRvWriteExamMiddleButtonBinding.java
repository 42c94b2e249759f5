/*
 * Holds typed references to the five views of the exam-middle-button list item layout. It also
 * supplies the static entry points that inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.layout_item_rv_write_exam_middle_button, so callers read ivImg, tvNums, tvTitle and the
 * two containers directly instead of looking them up.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutItemRvWriteExamMiddleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutNums;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in views already found in the inflated tree, and the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected LayoutItemRvWriteExamMiddleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ConstraintLayout layoutNums, ConstraintLayout layoutRoot, TextView tvNums, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutNums = layoutNums;
    this.layoutRoot = layoutRoot;
    this.tvNums = tvNums;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemRvWriteExamMiddleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRvWriteExamMiddleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<LayoutItemRvWriteExamMiddleButtonBinding>inflateInternal(inflater, R.layout.layout_item_rv_write_exam_middle_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRvWriteExamMiddleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRvWriteExamMiddleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutItemRvWriteExamMiddleButtonBinding>inflateInternal(inflater, R.layout.layout_item_rv_write_exam_middle_button, null, false, component);
  }

  public static LayoutItemRvWriteExamMiddleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRvWriteExamMiddleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (LayoutItemRvWriteExamMiddleButtonBinding)bind(component, view, R.layout.layout_item_rv_write_exam_middle_button);
  }
}
