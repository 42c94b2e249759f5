/*
 * Declares the pay-success screen binding: one field for the included title layout, a handler
 * slot, and static inflate and bind overloads that all use activity_shopping_pay_success.
 * Overloads without a component fill in DataBindingUtil's default, and those without a parent
 * inflate with a null root. The subclass's setClick writes the handler, and getClick reads it
 * back.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ShoppingPaySuccessActivity;

public abstract class ActivityShoppingPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding include;

  /**
   * Holds the ActionHandler. It is null until setClick runs, and while it is null clicks do
   * nothing in the subclass.
   */
  @Bindable
  protected ShoppingPaySuccessActivity.ActionHandler mClick;

  /**
   * include arrives already cast from slot 3 of the subclass's bindings array.
   */
  public ActivityShoppingPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable ShoppingPaySuccessActivity.ActionHandler click);

  @Nullable
  public ShoppingPaySuccessActivity.ActionHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShoppingPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated layout without a parent container.
    return ViewDataBinding.<ActivityShoppingPaySuccessBinding>inflateInternal(inflater, R.layout.activity_shopping_pay_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingPaySuccessBinding>inflateInternal(inflater, R.layout.activity_shopping_pay_success, root, attachToRoot, component);
  }

  public static ActivityShoppingPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShoppingPaySuccessBinding)bind(component, view, R.layout.activity_shopping_pay_success);
  }
}
