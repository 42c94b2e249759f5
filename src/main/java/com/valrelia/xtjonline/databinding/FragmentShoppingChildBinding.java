/*
 * Declares typed handles for the fragment_shopping_child layout: an empty-state container with its
 * image, a RecyclerView and a SmartRefreshLayout, plus a bindable click handler. A concrete
 * subclass passes the already-mapped views into the constructor and implements setClick. The two
 * public inflate overloads and the one-argument bind fill in the default binding component. They
 * forward to the deprecated overloads, which hand the layout id to ViewDataBinding so the matching
 * concrete binding is created.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.ShoppingChildFragment;

public abstract class FragmentShoppingChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the handler last passed to setClick. getClick returns it as stored, and it starts as
   * null.
   */
  @Bindable
  protected ShoppingChildFragment.ClickHandler mClick;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The view
   * arguments arrive already cast from its mapped bindings array.
   */
  public FragmentShoppingChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, ImageView emptyIv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setClick(@Nullable ShoppingChildFragment.ClickHandler click);

  @Nullable
  public ShoppingChildFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentShoppingChildBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentShoppingChildBinding>inflateInternal(inflater, R.layout.fragment_shopping_child, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentShoppingChildBinding)ViewDataBinding.<FragmentShoppingChildBinding>inflateInternal(inflater, R.layout.fragment_shopping_child, root, attachToRoot, component);
  }

  public static FragmentShoppingChildBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingChildBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view that was already inflated instead of inflating one; the cast assumes the view
      // came from fragment_shopping_child.
      return (FragmentShoppingChildBinding)bind(component, view, R.layout.fragment_shopping_child);
  }
}
