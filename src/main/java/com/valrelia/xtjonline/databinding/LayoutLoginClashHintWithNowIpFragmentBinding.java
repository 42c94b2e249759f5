/*
 * Gives typed access to the four text views of the login clash hint layout, built either by
 * inflating R.layout.layout_login_clash_hint_with_now_ip_fragment or by attaching to a view
 * already inflated from it. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the longer ones, which hand off to ViewDataBinding. The view fields are final and
 * filled once by the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutLoginClashHintWithNowIpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvLastLoginTime;

  @NonNull
  public final TextView tvLastTimeLoginAddress;

  /**
   * The subclass looks the four views up before calling this, so the fields are set before any
   * binding pass can run. The local field count goes unchanged to ViewDataBinding.
   */
  protected LayoutLoginClashHintWithNowIpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, TextView tvIKnow, TextView tvLastLoginTime, TextView tvLastTimeLoginAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvIKnow = tvIKnow;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvLastTimeLoginAddress = tvLastTimeLoginAddress;
  }

  @NonNull
  public static LayoutLoginClashHintWithNowIpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginClashHintWithNowIpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is left for
    // the caller to add.
    return ViewDataBinding.<LayoutLoginClashHintWithNowIpFragmentBinding>inflateInternal(inflater, R.layout.layout_login_clash_hint_with_now_ip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginClashHintWithNowIpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginClashHintWithNowIpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutLoginClashHintWithNowIpFragmentBinding>inflateInternal(inflater, R.layout.layout_login_clash_hint_with_now_ip_fragment, null, false, component);
  }

  public static LayoutLoginClashHintWithNowIpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginClashHintWithNowIpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (LayoutLoginClashHintWithNowIpFragmentBinding)bind(component, view, R.layout.layout_login_clash_hint_with_now_ip_fragment);
  }
}
