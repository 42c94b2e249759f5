/*
 * Declares the typed binding for the login screen: final references to the layout's views and the
 * included title binding, plus two bindable variables, a LoginActivity.ClickHandler and a
 * LoginViewModel. The setters are abstract and left to a concrete subclass, which also writes the
 * protected fields that the getters return. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_login. The short overloads pass
 * DataBindingUtil's default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.LoginActivity;
import com.valrelia.xtjonline.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout etContainer;

  @NonNull
  public final AppCompatTextView forgetPassword;

  /**
   * This is a binding for the included common title layout, not a plain view. The subclass
   * registers it as a contained binding so that it rebinds along with this one.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final LinearLayoutCompat loginContainer;

  @NonNull
  public final LinearLayoutCompat loginTypeContainer;

  @NonNull
  public final ImageView loginTypeIcon;

  @NonNull
  public final AppCompatTextView loginTypeTip;

  @NonNull
  public final TextView loginTypeTv;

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
  public final TextView phoneTv;

  @NonNull
  public final LinearLayoutCompat protocolContainer;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final ConstraintLayout verificationContainer;

  @NonNull
  public final AppCompatEditText verificationEt;

  @NonNull
  public final AppCompatTextView verificationGet;

  @NonNull
  public final LinearLayoutCompat wxLoginContainer;

  /**
   * Current click handler. In this document only the subclass's setClick writes it, so getClick
   * returns null until setClick has been called.
   */
  @Bindable
  protected LoginActivity.ClickHandler mClick;

  /**
   * Current view model, written by setViewModel and read during binding. It is null until set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives views that have already been located and casts none of them. _localFieldCount goes to
   * ViewDataBinding to size its slots for observed fields; the subclass passes 6.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ConstraintLayout etContainer, AppCompatTextView forgetPassword,
      LayoutCommonTitleBinding include, AppCompatTextView loginBtn,
      LinearLayoutCompat loginContainer, LinearLayoutCompat loginTypeContainer,
      ImageView loginTypeIcon, AppCompatTextView loginTypeTip, TextView loginTypeTv,
      ConstraintLayout passwordContainer, AppCompatEditText passwordEt, CheckBox passwordShowHide,
      ConstraintLayout phoneContainer, AppCompatEditText phoneEt, TextView phoneTv,
      LinearLayoutCompat protocolContainer, TextView registerBtn,
      ConstraintLayout verificationContainer, AppCompatEditText verificationEt,
      AppCompatTextView verificationGet, LinearLayoutCompat wxLoginContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etContainer = etContainer;
    this.forgetPassword = forgetPassword;
    this.include = include;
    this.loginBtn = loginBtn;
    this.loginContainer = loginContainer;
    this.loginTypeContainer = loginTypeContainer;
    this.loginTypeIcon = loginTypeIcon;
    this.loginTypeTip = loginTypeTip;
    this.loginTypeTv = loginTypeTv;
    this.passwordContainer = passwordContainer;
    this.passwordEt = passwordEt;
    this.passwordShowHide = passwordShowHide;
    this.phoneContainer = phoneContainer;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.protocolContainer = protocolContainer;
    this.registerBtn = registerBtn;
    this.verificationContainer = verificationContainer;
    this.verificationEt = verificationEt;
    this.verificationGet = verificationGet;
    this.wxLoginContainer = wxLoginContainer;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind instead of touching
   * views directly.
   */
  public abstract void setClick(@Nullable LoginActivity.ClickHandler click);

  @Nullable
  public LoginActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with DataBindingUtil's default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login through data binding and returns its
    // generated binding. The explicit type argument supplies the cast.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for R.layout.activity_login is cast here, so the view
    // must come from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
