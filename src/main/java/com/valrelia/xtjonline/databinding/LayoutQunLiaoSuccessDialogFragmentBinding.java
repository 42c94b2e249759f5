/*
 * Gives typed access to a second dialog layout with the same two image views, and exposes a
 * ClickHandler variable in place of a dismiss handler. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that inflates or binds
 * R.layout.layout_qun_liao_success_dialog_fragment through ViewDataBinding. The generated Impl
 * subclass stores the located views through the constructor and implements setClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoSuccessDialogFragment;

public abstract class LayoutQunLiaoSuccessDialogFragmentBinding extends ViewDataBinding {
  @Bindable
  protected JoinQunLiaoSuccessDialogFragment.ClickHandler mClick;

  @NonNull
  public final ImageView erWeiMaIcon;

  @NonNull
  public final ImageView iv;

  /**
   * The two views come from the subclass's slot array and, being final, never change afterwards.
   */
  public LayoutQunLiaoSuccessDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView erWeiMaIcon, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erWeiMaIcon = erWeiMaIcon;
    this.iv = iv;
  }

  @NonNull
  public static LayoutQunLiaoSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQunLiaoSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the new view is not
    // added to it.
    return ViewDataBinding.<LayoutQunLiaoSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qun_liao_success_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQunLiaoSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQunLiaoSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root that the caller must place itself.
    return ViewDataBinding.<LayoutQunLiaoSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_qun_liao_success_dialog_fragment, null, false, component);
  }

  public static LayoutQunLiaoSuccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQunLiaoSuccessDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing this class for this layout id.
    return (LayoutQunLiaoSuccessDialogFragmentBinding)bind(component, view, R.layout.layout_qun_liao_success_dialog_fragment);
  }

  @Nullable
  public JoinQunLiaoSuccessDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable JoinQunLiaoSuccessDialogFragment.ClickHandler click);
}
