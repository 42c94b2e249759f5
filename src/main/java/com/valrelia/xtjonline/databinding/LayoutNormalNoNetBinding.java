/*
 * Abstract data-binding holder for the no-network layout, exposing its inner ConstraintLayout and
 * a SmartRefreshLayout. It has no bindable variables, so the holder only carries the captured
 * views. The static inflate and bind overloads all pass this layout's id to the library's
 * inflateInternal or bind. The library builds the concrete binding for that id and returns it cast
 * to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutNormalNoNetBinding extends ViewDataBinding {
  /**
   * Distinct from the outer root view, which the subclass keeps privately; this is the inner
   * container mapped by its own id.
   */
  @NonNull
  public final ConstraintLayout layoutNoNetRoot;

  @NonNull
  public final SmartRefreshLayout refreshBtn;

  /**
   * The subclass passes both views from the id-mapped slots of its view array, in this argument
   * order.
   */
  protected LayoutNormalNoNetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutNoNetRoot, SmartRefreshLayout refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoNetRoot = layoutNoNetRoot;
    this.refreshBtn = refreshBtn;
  }

  @NonNull
  public static LayoutNormalNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the default or given component; root and attachToRoot behave as for
    // LayoutInflater.
    return ViewDataBinding.<LayoutNormalNoNetBinding>inflateInternal(inflater, R.layout.layout_normal_no_net, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalNoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalNoNetBinding>inflateInternal(inflater, R.layout.layout_normal_no_net, null, false, component);
  }

  public static LayoutNormalNoNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalNoNetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutNormalNoNetBinding)bind(component, view, R.layout.layout_normal_no_net);
  }
}
