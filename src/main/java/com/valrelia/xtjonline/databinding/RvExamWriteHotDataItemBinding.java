/*
 * Holds final handles to the views of the rv_exam_write_hot_data_item layout: three ImageViews, a
 * ShadowLayout wrapper and a title TextView. inflate builds the views from that layout resource,
 * and bind adopts a view that was already inflated from it. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * into ViewDataBinding. The constructor forwards the root and local field count to ViewDataBinding
 * before storing the five views.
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

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class RvExamWriteHotDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDataImg;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShadowLayout layoutIvDataImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in parameter order, and each field is assigned once because it is final. The
   * caller decides which found view goes to which field.
   */
  protected RvExamWriteHotDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDataImg, ImageView ivDownload, ImageView ivShare, ShadowLayout layoutIvDataImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDataImg = ivDataImg;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.layoutIvDataImg = layoutIvDataImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvExamWriteHotDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing attachToRoot true adds the root to the given
    // parent instead of merely taking layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamWriteHotDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvExamWriteHotDataItemBinding>inflateInternal(inflater, R.layout.rv_exam_write_hot_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvExamWriteHotDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamWriteHotDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<RvExamWriteHotDataItemBinding>inflateInternal(inflater, R.layout.rv_exam_write_hot_data_item, null, false, component);
  }

  public static RvExamWriteHotDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExamWriteHotDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose tree came from rv_exam_write_hot_data_item, because the lookup
    // is keyed on that layout id and the result is cast to this type.
    return (RvExamWriteHotDataItemBinding)bind(component, view, R.layout.rv_exam_write_hot_data_item);
  }
}
