/*
 * Gives typed access to the views of the activity_group_buy_orders layout: two Group objects, a
 * progress bar, a list inside a refresh container, a text view, and the binding of an included
 * title layout. Static inflate and bind overloads pass the work to ViewDataBinding with either a
 * given component or the default one. The protected constructor sets every final field once, and a
 * concrete subclass supplies the views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityGroupBuyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  /**
   * Holds a binding object for the included layout rather than a View. The concrete class forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding includeTitle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Parameters follow field order, so includeTitle comes second even though its slot in the mapped
   * view array is 1, ahead of emptyGroup's slot 2.
   */
  protected ActivityGroupBuyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, LayoutCommonMarqueeTitleBinding includeTitle, ProgressBar loadingProgress, Group netErrorGroup, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.includeTitle = includeTitle;
    this.loadingProgress = loadingProgress;
    this.netErrorGroup = netErrorGroup;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  /**
   * Takes the default component from DataBindingUtil; root and attachToRoot work as they do for
   * LayoutInflater.
   */
  @NonNull
  public static ActivityGroupBuyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_group_buy_orders and returns the binding that ViewDataBinding
   * creates for it, handing over the component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupBuyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBuyOrdersBinding>inflateInternal(inflater, R.layout.activity_group_buy_orders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container: the four-argument overload below is called with null and
   * false.
   */
  @NonNull
  public static ActivityGroupBuyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBuyOrdersBinding>inflateInternal(inflater, R.layout.activity_group_buy_orders, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of creating new views.
   */
  public static ActivityGroupBuyOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuyOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the same layout id, which is what makes the cast hold.
    return (ActivityGroupBuyOrdersBinding)bind(component, view, R.layout.activity_group_buy_orders);
  }
}
