/*
 * Holds typed references to the five named views of the fragment_integral_ji_lu layout and offers
 * static ways to inflate it or bind an existing tree. Every path ends in inflateInternal or the
 * base bind with that layout resource, using the default component when none is passed. A concrete
 * subclass maps the views and hands them to the constructor, which stores them in public final
 * fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentIntegralJiLuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow alphabetical field order, and the subclass passes its slot casts in that
   * order with 0 local fields, as nothing is observed.
   */
  public FragmentIntegralJiLuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyContainer, ImageView emptyIv, TextView emptyTv,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentIntegralJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntegralJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentIntegralJiLuBinding>inflateInternal(inflater, R.layout.fragment_integral_ji_lu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralJiLuBinding>inflateInternal(inflater, R.layout.fragment_integral_ji_lu, null, false, component);
  }

  public static FragmentIntegralJiLuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralJiLuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout resource id selects this class's implementation for the
    // tree.
    return (FragmentIntegralJiLuBinding)bind(component, view, R.layout.fragment_integral_ji_lu);
  }
}
