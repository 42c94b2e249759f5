/*
 * Declares typed access to the views of the point_exchange_child_fragment layout: an empty-state
 * container and its image, a RecyclerView and a SmartRefreshLayout. Each view is set once in the
 * constructor and is final after that. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout. The bind overloads cast the binding the
 * library returns for a view that is already inflated. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class PointExchangeChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes views a subclass has already found in the tree. _localFieldCount is the number of
   * observable fields the subclass watches, and PointExchangeChildFragmentBindingImpl passes 0.
   */
  public PointExchangeChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, ImageView emptyIv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static PointExchangeChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointExchangeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointExchangeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated tree comes back detached
    // from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.point_exchange_child_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PointExchangeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointExchangeChildFragmentBinding>inflateInternal(inflater, R.layout.point_exchange_child_fragment, root, attachToRoot, component);
  }

  public static PointExchangeChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointExchangeChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a point_exchange_child_fragment
    // layout.
    return (PointExchangeChildFragmentBinding)bind(component, view, R.layout.point_exchange_child_fragment);
  }
}
