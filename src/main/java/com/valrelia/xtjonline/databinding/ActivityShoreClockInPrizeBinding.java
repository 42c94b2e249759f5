/*
 * Abstract binding for the activity_shore_clock_in_prize layout that exposes the imgLl view and
 * the included marquee title binding as public final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload passes an existing
 * view to ViewDataBinding.bind with the same id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityShoreClockInPrizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat imgLl;

  /**
   * This field holds a binding object for the included layout, not a view, so callers reach the
   * title's views through its own fields.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityShoreClockInPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat imgLl, LayoutCommonMarqueeTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLl = imgLl;
    this.include = include;
  }

  @NonNull
  public static ActivityShoreClockInPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoreClockInPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoreClockInPrizeBinding>inflateInternal(inflater, R.layout.activity_shore_clock_in_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoreClockInPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoreClockInPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so the caller must add the
    // returned binding's root view to a container itself.
    return ViewDataBinding.<ActivityShoreClockInPrizeBinding>inflateInternal(inflater, R.layout.activity_shore_clock_in_prize, null, false, component);
  }

  public static ActivityShoreClockInPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoreClockInPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, which is why the layout id is
    // passed for the lookup.
    return (ActivityShoreClockInPrizeBinding)bind(component, view, R.layout.activity_shore_clock_in_prize);
  }
}
