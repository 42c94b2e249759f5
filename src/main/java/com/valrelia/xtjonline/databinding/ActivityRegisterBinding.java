/*
 * Declares the register screen's binding, which holds fields for its views and its nested title
 * layout, two bindable variables for a click handler and a view model, and static ways to create
 * it. The constructor only stores the views it is handed, and a subclass supplies the setters that
 * record the variables. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_register. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * Abstract because setClick, setViewModel and the binding work itself are left to a subclass.
 */
abstract public class ActivityRegisterBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler mClick;
  /**
   * Available to the layout's expressions; it is set through setViewModel, read back with
   * getViewModel, and null until set.
   */
  @Bindable
  protected com.valrelia.xtjonline.viewmodel.RegisterViewModel mViewModel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout etContainer;
  /**
   * The nested title layout's own binding, so its views are reached through include rather than
   * through fields here.
   */
  @NonNull
  public final com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding include;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loginBtn;
  @NonNull
  public final TextView loginTv;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView loginTypeTip;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout passwordContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText passwordEt;
  @NonNull
  public final CheckBox passwordShowHide;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout phoneContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText phoneEt;
  @NonNull
  public final android.widget.LinearLayout protocolContainer;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout verificationContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText verificationEt;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView verificationGet;
  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks, and the
   * view arguments arrive in the same order as the fields they fill.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox checkbox
      , androidx.constraintlayout.widget.ConstraintLayout etContainer
      , com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding include
      , androidx.appcompat.widget.AppCompatTextView loginBtn
      , TextView loginTv
      , androidx.appcompat.widget.AppCompatTextView loginTypeTip
      , androidx.constraintlayout.widget.ConstraintLayout passwordContainer
      , androidx.appcompat.widget.AppCompatEditText passwordEt
      , CheckBox passwordShowHide
      , androidx.constraintlayout.widget.ConstraintLayout phoneContainer
      , androidx.appcompat.widget.AppCompatEditText phoneEt
      , android.widget.LinearLayout protocolContainer
      , androidx.constraintlayout.widget.ConstraintLayout verificationContainer
      , androidx.appcompat.widget.AppCompatEditText verificationEt
      , androidx.appcompat.widget.AppCompatTextView verificationGet
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etContainer = etContainer;
    this.include = include;
    this.loginBtn = loginBtn;
    this.loginTv = loginTv;
    this.loginTypeTip = loginTypeTip;
    this.passwordContainer = passwordContainer;
    this.passwordEt = passwordEt;
    this.passwordShowHide = passwordShowHide;
    this.phoneContainer = phoneContainer;
    this.phoneEt = phoneEt;
    this.protocolContainer = protocolContainer;
    this.verificationContainer = verificationContainer;
    this.verificationEt = verificationEt;
    this.verificationGet = verificationGet;
  }
  /**
   * Implementations store the handler in mClick, so getClick returns whatever was last set, or
   * null.
   */
  public abstract void setClick(@Nullable com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler Click);
  @Nullable
  public com.valrelia.xtjonline.ui.activity.RegisterActivity.ClickHandler getClick() {
    return mClick;
  }
  public abstract void setViewModel(@Nullable com.valrelia.xtjonline.viewmodel.RegisterViewModel ViewModel);
  @Nullable
  public com.valrelia.xtjonline.viewmodel.RegisterViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the parent's layout params are not
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The root-less overload passes a null parent and false for attachToRoot.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned in
    // either case.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds an existing activity_register view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the view against R.layout.activity_register and casts the result to
    // this type.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
