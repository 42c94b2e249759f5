/*
 * Binding type for the banner dialog layout: it holds two ImageViews and a bindable click handler,
 * and offers the same inflate and bind factories as the other bindings, each ending in
 * ViewDataBinding with this layout's id. The handler is written only through the abstract
 * setClick, so the subclass can mark itself dirty and send a change notice each time the handler
 * changes.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteBannerDialogFragment;

public abstract class LayoutExamWriteBannerDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected ExamWriteBannerDialogFragment.ClickHandler mClick;

  public LayoutExamWriteBannerDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  /**
   * An implementation is expected to store click in mClick and request a rebind, as
   * LayoutExamWriteBannerDialogFragmentBindingImpl does.
   */
  public abstract void setClick(@Nullable ExamWriteBannerDialogFragment.ClickHandler click);

  @Nullable
  public ExamWriteBannerDialogFragment.ClickHandler getClick() {
    // Returns null before any setClick call, or after setClick(null).
    return mClick;
  }

  @NonNull
  public static LayoutExamWriteBannerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExamWriteBannerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteBannerDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWriteBannerDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_write_banner_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteBannerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWriteBannerDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_write_banner_dialog_fragment, null, false, component);
  }

  public static LayoutExamWriteBannerDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteBannerDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutExamWriteBannerDialogFragmentBinding)bind(component, view, R.layout.layout_exam_write_banner_dialog_fragment);
  }
}
