/*
 * Declares the binding for layout activity_logout. It holds the included common-title binding and
 * the logout TextView as final fields, and its constructor only stores the views it is handed.
 * Static inflate helpers build the binding from the layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @NonNull
  public final TextView logoutButton;

  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding titleBinding, TextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.logoutButton = logoutButton;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, using the given component.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_logout, null, false, component);
  }
}
