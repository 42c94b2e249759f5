/*
 * Abstract binding for the watch_history_child_fragment layout. It holds four views: a
 * SmartRefreshLayout, a SwipeRecyclerView, an empty-state ConstraintLayout and its ImageView. The
 * concrete subclass finds the views and passes them into the constructor, which stores them in
 * final fields. Callers reach those fields after calling inflate or bind. Each inflate overload
 * ends in inflateInternal with that layout id. The two-argument bind also ends there, using the
 * layout id. The overloads without a component use DataBindingUtil's default component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The fields are public and final, so callers get the views directly without any lookup.
 */
public abstract class WatchHistoryChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameter order is fixed, so a subclass must pass the views in this order, whatever slots
   * it found them in.
   */
  public WatchHistoryChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyContainer, ImageView emptyIv,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static WatchHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is null and attachToRoot is false, so no layout params come from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<WatchHistoryChildFragmentBinding>inflateInternal(inflater, R.layout.watch_history_child_fragment, null, false, component);
  }

  @NonNull
  public static WatchHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-taking overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchHistoryChildFragmentBinding>inflateInternal(inflater, R.layout.watch_history_child_fragment, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout; returns its binding.
   */
  public static WatchHistoryChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchHistoryChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding for this layout is the one returned.
    return (WatchHistoryChildFragmentBinding)bind(component, view, R.layout.watch_history_child_fragment);
  }
}
