/*
 * Holds the included title binding and the bindable click-handler variable for one layout, plus
 * static factories that inflate the layout or bind a view to it. The concrete subclass implements
 * setClick, which stores the handler in mClick, and getClick reads it back. The factories all
 * resolve through R.layout.activity_integral_strategy.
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
import com.valrelia.xtjonline.ui.activity.IntegralStrategyActivity;

public abstract class ActivityIntegralStrategyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @Bindable
  protected IntegralStrategyActivity.SignInClickHandler mClick;

  protected ActivityIntegralStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * The subclass implements this. It also flags a rebind and notifies BR.click.
   */
  public abstract void setClick(@Nullable IntegralStrategyActivity.SignInClickHandler click);

  @Nullable
  public IntegralStrategyActivity.SignInClickHandler getClick() {
    // Returns whatever setClick last stored, or null before any call.
    return mClick;
  }

  @NonNull
  public static ActivityIntegralStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralStrategyBinding>inflateInternal(inflater, R.layout.activity_integral_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityIntegralStrategyBinding>inflateInternal(inflater, R.layout.activity_integral_strategy, null, false, component);
  }

  public static ActivityIntegralStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ActivityIntegralStrategyBinding)bind(component, view, R.layout.activity_integral_strategy);
  }
}
