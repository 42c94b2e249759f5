/*
 * Declares the binding for layout activity_my_integral. It exposes the included title binding and
 * three TextViews as final fields, and keeps a bindable IntegralActions handler whose setter is
 * left to the subclass. Static inflate helpers build the binding from the layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.activity.MyIntegralActivity;

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @NonNull
  public final TextView firstAction;

  @NonNull
  public final TextView secondAction;

  @NonNull
  public final TextView thirdInfo;

  /**
   * Read by the subclass on each click; while it is null, clicks do nothing.
   */
  @Bindable
  protected MyIntegralActivity.IntegralActions clickHandler;

  /**
   * Of the views passed in, only the title binding and three TextViews are stored.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding titleBinding, TextView firstAction, TextView secondAction,
      TextView thirdInfo, TextView textView3, ConstraintLayout holderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdInfo = thirdInfo;
  }

  /**
   * The subclass stores the handler, sets its dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable MyIntegralActivity.IntegralActions clickHandler);

  @Nullable
  public MyIntegralActivity.IntegralActions getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyIntegralBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, using the given component.
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_my_integral, null, false, component);
  }
}
