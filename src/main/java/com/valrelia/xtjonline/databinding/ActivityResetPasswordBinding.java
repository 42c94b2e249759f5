/*
 * Declares the binding type for the reset-password layout. It holds final references to that
 * layout's views and to the included title binding, plus a bindable click handler and view model
 * that subclass setters assign. The static inflate and bind factories all target
 * R.layout.activity_reset_password and use the default binding component when none is given.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ResetPasswordActivity;
import com.valrelia.xtjonline.viewmodel.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout etContainer;

  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final TextView jumpVerification;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final AppCompatTextView loginTypeTip;

  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final CheckBox passwordShowHide;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final AppCompatEditText resetPasswordEt;

  @NonNull
  public final CheckBox resetPasswordShowHide;

  @NonNull
  public final ConstraintLayout verificationContainer;

  @NonNull
  public final AppCompatEditText verificationEt;

  @NonNull
  public final AppCompatTextView verificationGet;

  @NonNull
  public final ConstraintLayout verifyPasswordContainer;

  /**
   * Assigned only through the abstract setClick; getClick returns null until that is called.
   */
  @Bindable
  protected ResetPasswordActivity.ClickHandler mClick;

  /**
   * Assigned only through the abstract setViewModel; getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Takes views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass will track, and it is passed on to ViewDataBinding.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout etContainer, LayoutCommonTitleBinding include, TextView jumpVerification,
      AppCompatTextView loginBtn, AppCompatTextView loginTypeTip,
      ConstraintLayout passwordContainer, AppCompatEditText passwordEt, CheckBox passwordShowHide,
      ConstraintLayout phoneContainer, AppCompatEditText phoneEt, AppCompatEditText resetPasswordEt,
      CheckBox resetPasswordShowHide, ConstraintLayout verificationContainer,
      AppCompatEditText verificationEt, AppCompatTextView verificationGet,
      ConstraintLayout verifyPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContainer = etContainer;
    this.include = include;
    this.jumpVerification = jumpVerification;
    this.loginBtn = loginBtn;
    this.loginTypeTip = loginTypeTip;
    this.passwordContainer = passwordContainer;
    this.passwordEt = passwordEt;
    this.passwordShowHide = passwordShowHide;
    this.phoneContainer = phoneContainer;
    this.phoneEt = phoneEt;
    this.resetPasswordEt = resetPasswordEt;
    this.resetPasswordShowHide = resetPasswordShowHide;
    this.verificationContainer = verificationContainer;
    this.verificationEt = verificationEt;
    this.verificationGet = verificationGet;
    this.verifyPasswordContainer = verifyPasswordContainer;
  }

  /**
   * Subclasses store the handler and schedule a rebind.
   */
  public abstract void setClick(@Nullable ResetPasswordActivity.ClickHandler Click);

  @Nullable
  public ResetPasswordActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel ViewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the global default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_reset_password and returns its binding, which is cast to
    // this type.
    return (ActivityResetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return (ActivityResetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_reset_password; the result is cast to this type.
    return (ActivityResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
  }
}
