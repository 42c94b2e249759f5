/*
 * Gives callers the handouts cache layout's included empty-state binding and its RecyclerView, and
 * provides static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.handouts_cache_fragment, so the data
 * binding library picks the concrete subclass from that layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class HandoutsCacheFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty-state layout. The subclass registers it as a
   * contained binding, so it rebinds together with this one.
   */
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  public HandoutsCacheFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyOneBinding emptyInclude, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HandoutsCacheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params. With
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HandoutsCacheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HandoutsCacheFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandoutsCacheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The library returns the binding class it maps
    // to that id.
    return ViewDataBinding.<HandoutsCacheFragmentBinding>inflateInternal(inflater, R.layout.handouts_cache_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HandoutsCacheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned root view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<HandoutsCacheFragmentBinding>inflateInternal(inflater, R.layout.handouts_cache_fragment, null, false, component);
  }

  @Deprecated
  public static HandoutsCacheFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from handouts_cache_fragment, since the result is cast to this
    // type.
    return (HandoutsCacheFragmentBinding)bind(component, view, R.layout.handouts_cache_fragment);
  }
}
