/*
 * Abstract binding for the login captcha dialog layout. It exposes three fixed view references: a
 * close image, a SmartRefreshLayout and a GraphicsVerifyView. It has no bindable variables, so
 * callers wire behaviour directly on these fields. Each static factory inflates
 * R.layout.layout_login_captcha_dialog_fragment or binds an existing tree through ViewDataBinding.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.GraphicsVerifyView;

public abstract class LayoutLoginCaptchaDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout ivRefresh;

  @NonNull
  public final GraphicsVerifyView verifyView;

  /**
   * Receives views already found in the inflated layout; the final fields keep these references
   * fixed for the binding's life.
   */
  protected LayoutLoginCaptchaDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, SmartRefreshLayout ivRefresh, GraphicsVerifyView verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.verifyView = verifyView;
  }

  @NonNull
  public static LayoutLoginCaptchaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginCaptchaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<LayoutLoginCaptchaDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_login_captcha_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginCaptchaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginCaptchaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.<LayoutLoginCaptchaDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_login_captcha_dialog_fragment, null, false, component);
  }

  public static LayoutLoginCaptchaDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginCaptchaDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout instead of inflating a new one.
    return (LayoutLoginCaptchaDialogFragmentBinding)bind(component, view, R.layout.layout_login_captcha_dialog_fragment);
  }
}
