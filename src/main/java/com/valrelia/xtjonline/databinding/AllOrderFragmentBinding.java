/*
 * Holds the views of the all_order_fragment layout as final fields: an empty-state
 * ConstraintLayout with an ImageView, a RecyclerView and a SmartRefreshLayout. It also offers
 * static factories for inflating or binding that layout. Overloads without a component pass
 * DataBindingUtil's default component, and those with one call inflateInternal or bind with
 * R.layout.all_order_fragment.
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

public abstract class AllOrderFragmentBinding extends ViewDataBinding {
  /**
   * Container for the empty state; nothing in this class changes its visibility.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library; no listener is attached in this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Unlike the activity bindings, no included binding is passed here, only plain views.
   */
  public AllOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, ImageView emptyIv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; component is the binding component to use, and null is accepted.
   */
  @NonNull
  @Deprecated
  public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllOrderFragmentBinding>inflateInternal(inflater, R.layout.all_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllOrderFragmentBinding>inflateInternal(inflater, R.layout.all_order_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  public static AllOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllOrderFragmentBinding)bind(component, view, R.layout.all_order_fragment);
  }
}
