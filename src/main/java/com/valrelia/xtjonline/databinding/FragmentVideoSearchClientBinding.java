/*
 * Holds typed references to three views of the fragment_video_search_client layout: a
 * ConstraintLayout container, a RecyclerView and a SmartRefreshLayout. A subclass supplies them to
 * the protected constructor; the inflate methods build a new tree from this layout and bind
 * attaches to one already inflated, each returning the subclass as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentVideoSearchClientBinding extends ViewDataBinding {
  /**
   * FragmentVideoSearchVideoBinding declares fields with the same names and types but its
   * constructor takes recyclerView first, so the two constructors' argument orders are not
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout emptyIconContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Assigns without checks; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentVideoSearchClientBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyIconContainer, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIconContainer = emptyIconContainer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the tree is
   * added to root.
   */
  @NonNull
  public static FragmentVideoSearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSearchClientBinding>inflateInternal(inflater, R.layout.fragment_video_search_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSearchClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with no parent, so the inflated root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoSearchClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSearchClientBinding>inflateInternal(inflater, R.layout.fragment_video_search_client, null, false, component);
  }

  public static FragmentVideoSearchClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSearchClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_video_search_client for the cast to hold.
    return (FragmentVideoSearchClientBinding)bind(component, view, R.layout.fragment_video_search_client);
  }
}
