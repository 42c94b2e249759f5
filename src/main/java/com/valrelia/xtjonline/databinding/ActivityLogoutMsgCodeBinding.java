/*
 * Holds typed references to the activity_logout_msg_code layout's views: two EditText inputs, a
 * ConstraintLayout, a ShadowLayout, an ImageView and three TextViews. It declares no variables and
 * no included layouts, so it only gives callers direct access to those views once they obtain it
 * through inflate or bind. Each overload reduces to ViewDataBinding with this layout's resource
 * id, and the concrete subclass supplies the views to the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityLogoutMsgCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ConstraintLayout layoutGetSmscode;

  /**
   * Typed as com.lihang.ShadowLayout, so the layout must declare that same class at this id, or
   * the subclass's cast fails.
   */
  @NonNull
  public final ShadowLayout layoutStartSignOut;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGetSmscode;

  /**
   * ActivityLogoutMsgCodeBindingImpl passes bindings[1] to bindings[8] in this order, so the
   * parameter order must match those array indices.
   */
  protected ActivityLogoutMsgCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhoneNum, EditText etSmscode, ImageView ivFinish, ConstraintLayout layoutGetSmscode, ShadowLayout layoutStartSignOut, TextView tvClose, TextView tvError, TextView tvGetSmscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNum = etPhoneNum;
    this.etSmscode = etSmscode;
    this.ivFinish = ivFinish;
    this.layoutGetSmscode = layoutGetSmscode;
    this.layoutStartSignOut = layoutStartSignOut;
    this.tvClose = tvClose;
    this.tvError = tvError;
    this.tvGetSmscode = tvGetSmscode;
  }

  @NonNull
  public static ActivityLogoutMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityLogoutMsgCodeBinding>inflateInternal(inflater, R.layout.activity_logout_msg_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutMsgCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutMsgCodeBinding>inflateInternal(inflater, R.layout.activity_logout_msg_code, null, false, component);
  }

  public static ActivityLogoutMsgCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutMsgCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutMsgCodeBinding)bind(component, view, R.layout.activity_logout_msg_code);
  }
}
