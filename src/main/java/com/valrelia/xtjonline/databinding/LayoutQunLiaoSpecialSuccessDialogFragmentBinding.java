/*
 * Gives typed access to one dialog layout: two ImageView references and a nullable dismiss-handler
 * variable, plus static factories that either inflate the layout or attach to a view already
 * inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, and that overload calls into
 * ViewDataBinding with this layout's resource id. The Impl subclass fills the view fields and
 * supplies setClick, so a caller sets the handler after it gets the binding and can read it back
 * through getClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessSpecialDialogFragment;

public abstract class LayoutQunLiaoSpecialSuccessDialogFragmentBinding extends ViewDataBinding {
  @Bindable
  protected JoinQunLiaoSuccessSpecialDialogFragment.JoinQunDismissHandler mClick;

  @NonNull
  public final ImageView erWeiMaIcon;

  @NonNull
  public final ImageView iv;

  /**
   * The subclass passes in views it has already located; the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  public LayoutQunLiaoSpecialSuccessDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView erWeiMaIcon, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erWeiMaIcon = erWeiMaIcon;
    this.iv = iv;
  }

  @NonNull
  public static LayoutQunLiaoSpecialSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQunLiaoSpecialSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutQunLiaoSpecialSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qun_liao_special_success_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQunLiaoSpecialSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQunLiaoSpecialSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent until the caller adds it.
    return ViewDataBinding.<LayoutQunLiaoSpecialSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qun_liao_special_success_dialog_fragment, null, false, component);
  }

  public static LayoutQunLiaoSpecialSuccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQunLiaoSpecialSuccessDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, and the cast relies on that call
    // producing this class for this layout.
    return (LayoutQunLiaoSpecialSuccessDialogFragmentBinding)bind(component, view, R.layout.layout_qun_liao_special_success_dialog_fragment);
  }

  @Nullable
  public JoinQunLiaoSuccessSpecialDialogFragment.JoinQunDismissHandler getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable JoinQunLiaoSuccessSpecialDialogFragment.JoinQunDismissHandler click);
}
