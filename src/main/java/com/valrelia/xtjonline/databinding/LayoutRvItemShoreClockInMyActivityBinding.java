/*
 * Holds handles to the ivCheckBox image view and the tvActivityName text view of the
 * layout_rv_item_shore_clock_in_my_activity layout, set once through the protected constructor.
 * Instances come from inflating the layout or binding an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one.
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

public abstract class LayoutRvItemShoreClockInMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvActivityName;

  /**
   * A subclass passes the views from array slots 1 and 2, in this order.
   */
  protected LayoutRvItemShoreClockInMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, TextView tvActivityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.tvActivityName = tvActivityName;
  }

  @NonNull
  public static LayoutRvItemShoreClockInMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemShoreClockInMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<LayoutRvItemShoreClockInMyActivityBinding>inflateInternal(inflater, R.layout.layout_rv_item_shore_clock_in_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemShoreClockInMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemShoreClockInMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view's XML layout parameters are not resolved and the view comes back
    // detached.
    return ViewDataBinding.<LayoutRvItemShoreClockInMyActivityBinding>inflateInternal(inflater, R.layout.layout_rv_item_shore_clock_in_my_activity, null, false, component);
  }

  public static LayoutRvItemShoreClockInMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemShoreClockInMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds this layout.
    return (LayoutRvItemShoreClockInMyActivityBinding)bind(component, view, R.layout.layout_rv_item_shore_clock_in_my_activity);
  }
}
