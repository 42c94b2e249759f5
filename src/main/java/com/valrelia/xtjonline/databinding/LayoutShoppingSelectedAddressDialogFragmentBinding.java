/*
 * Typed binding for the layout_shopping_selected_address_dialog_fragment layout, exposing its
 * list, empty-state views, new-address button and root container, plus a bindable ProxyClick
 * handler. Static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with this one layout resource, substituting DataBindingUtil's default component when none is
 * supplied. The subclass implements setClick and decides which view the handler reacts to; this
 * class only holds the handler in mClick and returns it from getClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment;

public abstract class LayoutShoppingSelectedAddressDialogFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SelectedAddressDialogFragment.ProxyClick mClick;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView newAddressBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the concrete binding this is slot 0, the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutShoppingSelectedAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyContainer, ImageView emptyIv, TextView newAddressBtn,
      RecyclerView recyclerView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.newAddressBtn = newAddressBtn;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  public abstract void setClick(@Nullable SelectedAddressDialogFragment.ProxyClick Click);

  @Nullable
  public SelectedAddressDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutShoppingSelectedAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever was registered through
    // DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoppingSelectedAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoppingSelectedAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingSelectedAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shopping_selected_address_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShoppingSelectedAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned binding's root stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutShoppingSelectedAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shopping_selected_address_dialog_fragment, null, false, component);
  }

  public static LayoutShoppingSelectedAddressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingSelectedAddressDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since the layout id decides which binding
    // class comes back and the cast fails otherwise.
    return (LayoutShoppingSelectedAddressDialogFragmentBinding)bind(component, view, R.layout.layout_shopping_selected_address_dialog_fragment);
  }
}
