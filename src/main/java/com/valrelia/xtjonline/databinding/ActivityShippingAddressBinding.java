/*
 * Declares the view references and the add-address navigator variable for the shipping address
 * screen, and inflates the activity_shipping_address layout through data binding. The concrete
 * binding passes views from its slot array to the protected constructor and implements
 * setListener. setListener stores the navigator used when the add-address text is clicked. inflate
 * uses the default binding component and delegates to inflateWithComponent.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.ui.activity.ShoppingAddressActivity;

public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  /**
   * Filled from slot 4, the view with id add_title_area, not from the root layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @Bindable
  protected ShoppingAddressActivity.NewAddressNavigator mListener;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Filled from slot 6, the view with id ll_no_ship.
   */
  @NonNull
  public final LinearLayout llNoShip;

  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView imageView, LayoutCommonTitleBinding titleBinding,
      RecyclerView addressList, LinearLayout llNoShip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBinding = titleBinding;
    this.addressList = addressList;
    this.llNoShip = llNoShip;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShippingAddressBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false for attaching return a detached root for the caller to place.
    return (ActivityShippingAddressBinding)ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_shipping_address, null, false, bindingComponent);
  }

  public abstract void setListener(@Nullable ShoppingAddressActivity.NewAddressNavigator listener);
}
