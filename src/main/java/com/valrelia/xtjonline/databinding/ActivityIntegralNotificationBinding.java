/*
 * Exposes the two views of one layout as typed fields and offers static factories that inflate the
 * layout or bind an existing view to it. All factories end in inflateInternal or bind with
 * R.layout.activity_integral_notification. The concrete subclass fills the fields through the
 * protected constructor.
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

public abstract class ActivityIntegralNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView ivClose;

  /**
   * The constructor stores the views it is handed. The subclass passes a local field count of 0,
   * because nothing is observed.
   */
  protected ActivityIntegralNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityIntegralNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityIntegralNotificationBinding>inflateInternal(inflater, R.layout.activity_integral_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityIntegralNotificationBinding>inflateInternal(inflater, R.layout.activity_integral_notification, null, false, component);
  }

  public static ActivityIntegralNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ActivityIntegralNotificationBinding)bind(component, view, R.layout.activity_integral_notification);
  }
}
