/*
 * Exposes the three identified views of activity_exam_write_hot_data as final fields: a Group
 * named emptyGroup, a back ImageView and a content RecyclerView. The binding is built either by
 * inflating that layout or by wrapping an existing tree of it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteHotDataBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all of them together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The views arrive already looked up, in the same order as the fields, and are assigned once.
   */
  protected ActivityExamWriteHotDataBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ImageView ivBack, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityExamWriteHotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteHotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, while the binding returned still wraps this
    // layout.
    return ViewDataBinding.<ActivityExamWriteHotDataBinding>inflateInternal(inflater, R.layout.activity_exam_write_hot_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteHotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteHotDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached, without parent layout params.
    return ViewDataBinding.<ActivityExamWriteHotDataBinding>inflateInternal(inflater, R.layout.activity_exam_write_hot_data, null, false, component);
  }

  public static ActivityExamWriteHotDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteHotDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_exam_write_hot_data tree, since that layout id
    // selects the binding before the cast.
    return (ActivityExamWriteHotDataBinding)bind(component, view, R.layout.activity_exam_write_hot_data);
  }
}
