/*
 * Types one layout's views and its included title binding as public fields, and supplies static
 * factories that inflate the layout or bind a view to it. The factories all resolve through
 * R.layout.activity_key_login. The concrete subclass passes the looked-up views into the protected
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * This field holds a nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  /**
   * The field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View jumpVerificationCode;

  @NonNull
  public final TextView keyLoginBtn;

  @NonNull
  public final TextView protocolSpanTv;

  /**
   * The fields keep the instances passed in. The subclass passes an observed field count of 1, for
   * the nested binding.
   */
  protected ActivityKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, LayoutCommonMarqueeTitleBinding include, View jumpVerificationCode, TextView keyLoginBtn, TextView protocolSpanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.include = include;
    this.jumpVerificationCode = jumpVerificationCode;
    this.keyLoginBtn = keyLoginBtn;
    this.protocolSpanTv = protocolSpanTv;
  }

  @NonNull
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityKeyLoginBinding>inflateInternal(inflater, R.layout.activity_key_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityKeyLoginBinding>inflateInternal(inflater, R.layout.activity_key_login, null, false, component);
  }

  public static ActivityKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ActivityKeyLoginBinding)bind(component, view, R.layout.activity_key_login);
  }
}
