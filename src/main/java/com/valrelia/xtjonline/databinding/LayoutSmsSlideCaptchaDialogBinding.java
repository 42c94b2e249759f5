/*
 * Gives typed access to the views of the SMS slide-captcha dialog layout (a close icon, a refresh
 * icon, the slide view and the title) and supplies static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in the data-binding
 * library's inflateInternal or bind, called with R.layout.layout_sms_slide_captcha_dialog. The
 * library builds the concrete subclass, which fills the final fields through the constructor.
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

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.SmsSlideCaptchaView;

public abstract class LayoutSmsSlideCaptchaDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SmsSlideCaptchaView slideView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four view fields are final and set only here; the subclass in this document passes 0 for
   * _localFieldCount because the layout observes no fields.
   */
  public LayoutSmsSlideCaptchaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivRefresh, SmsSlideCaptchaView slideView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.slideView = slideView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSmsSlideCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmsSlideCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmsSlideCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmsSlideCaptchaDialogBinding>inflateInternal(inflater, R.layout.layout_sms_slide_captcha_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmsSlideCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSmsSlideCaptchaDialogBinding>inflateInternal(inflater, R.layout.layout_sms_slide_captcha_dialog, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the cast relies on the library returning this
   * layout's binding for it.
   */
  public static LayoutSmsSlideCaptchaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmsSlideCaptchaDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSmsSlideCaptchaDialogBinding)bind(component, view, R.layout.layout_sms_slide_captcha_dialog);
  }
}
