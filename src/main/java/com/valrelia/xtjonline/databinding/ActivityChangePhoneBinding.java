/*
 * Abstract view binding for the change-phone layout. It exposes the title include, the phone and
 * code edits, the send-code and submit buttons, a cancel text and a phone text. It also holds two
 * bindable variables, a VerifyHandler for clicks and a ChangePhoneViewModel for text, which the
 * subclass wires into those views. Static inflate methods build the concrete binding for
 * activity_change_phone, and callers supply both variables through the abstract setters.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.activity.ChangePhoneActivity;
import com.valrelia.xtjonline.viewmodel.ChangePhoneViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView submitButton;
  
  @NonNull
  public final TextView cancelText;
  
  @NonNull
  public final LayoutCommonTitleBinding titleBinding;
  
  @NonNull
  public final AppCompatEditText phoneEdit;
  
  @NonNull
  public final AppCompatEditText codeEdit;
  
  @NonNull
  public final AppCompatTextView sendCodeButton;
  
  /**
   * The subclass reads this field only when a button is clicked, so a new handler takes effect on
   * the next click without a rebind.
   */
  @Bindable
  protected ChangePhoneActivity.VerifyHandler mListener;

  /**
   * Source of the phone and code observable fields. The subclass shows them in the two edits and
   * writes typed text back into them.
   */
  @Bindable
  protected ChangePhoneViewModel mViewModel;
  @NonNull
  public final android.widget.TextView phoneText;

  
  /**
   * The submit button arrives as changePhoneButton and the send-code button as sendButton. The
   * layout and image views in between are accepted, but only the listed fields are stored.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView changePhoneButton, TextView cancelText, ConstraintLayout constraintLayout, LayoutCommonTitleBinding titleBinding, AppCompatImageView appCompatImageView, AppCompatImageView phoneEditImage, AppCompatImageView appCompatImageView1, ConstraintLayout codeConstraint, AppCompatEditText phoneEdit, ConstraintLayout codeConstraint1, AppCompatEditText codeEdit, AppCompatTextView sendButton, android.widget.TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneText = phoneText;
    this.submitButton = changePhoneButton;
    this.cancelText = cancelText;
    this.titleBinding = titleBinding;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendCodeButton = sendButton;
  }
  
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_change_phone, null, false, component);
  }
  
  /**
   * The subclass stores the handler and marks it dirty. With a null handler, both button clicks do
   * nothing.
   */
  public abstract void setListener(@Nullable ChangePhoneActivity.VerifyHandler paramVerifyHandler);
  
  @Nullable
  public ChangePhoneActivity.VerifyHandler getListener() {
    return this.mListener;
  }
  
  /**
   * With a null view model, both edits get null text and typed input is not stored anywhere.
   */
  public abstract void setViewModel(@Nullable ChangePhoneViewModel paramChangePhoneViewModel);
  
  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return this.mViewModel;
  }
}
