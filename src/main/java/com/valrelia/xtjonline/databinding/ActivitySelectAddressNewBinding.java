/*
 * Binds the address selection layout, with its province and city lists, location row and skip
 * action, to typed fields and a click handler the layout can use. The static inflate methods
 * create the tree from activity_select_address_new, and bind wraps a tree that already exists.
 * Either way the constructor receives each view and keeps it in a final field. The handler lives
 * in mClick, which the subclass's setClick writes and getClick reads.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.SelectAddressNewActivity;

/**
 * Abstract; the concrete subclass returned by inflate or bind supplies setClick.
 */
public abstract class ActivitySelectAddressNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLocation;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvLocationCityName;

  @NonNull
  public final TextView tvLocationSure;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceHint;

  @NonNull
  public final TextView tvReloaction;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @Bindable
  protected SelectAddressNewActivity.ClickHandler mClick;

  /**
   * Stores each view reference as given, with no null checks of its own.
   */
  public ActivitySelectAddressNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLocation, ImageView ivHead,
      AppCompatImageView ivLocation, RecyclerView rvCity, RecyclerView rvProvince,
      TextView tvLocationCityName, TextView tvLocationSure, TextView tvProvince,
      TextView tvProvinceHint, TextView tvReloaction, TextView tvSkip, TextView tvTitleFirst,
      TextView tvTitleSecond) {
    // Comes first, as Java requires; _localFieldCount sets how many observable local fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLocation = constraintLocation;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvLocationCityName = tvLocationCityName;
    this.tvLocationSure = tvLocationSure;
    this.tvProvince = tvProvince;
    this.tvProvinceHint = tvProvinceHint;
    this.tvReloaction = tvReloaction;
    this.tvSkip = tvSkip;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
  }

  /**
   * getClick returns mClick, so an implementation must write that field for the getter to reflect
   * the new handler.
   */
  public abstract void setClick(@Nullable SelectAddressNewActivity.ClickHandler click);

  @Nullable
  public SelectAddressNewActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySelectAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, null unless one was registered with DataBindingUtil, before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySelectAddressNewBinding>inflateInternal(inflater, R.layout.activity_select_address_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree comes back detached and must be attached by the caller.
    return ViewDataBinding.<ActivitySelectAddressNewBinding>inflateInternal(inflater, R.layout.activity_select_address_new, null, false, component);
  }

  public static ActivitySelectAddressNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view by the activity_select_address_new layout id; the cast expects
    // that layout's root view.
    return (ActivitySelectAddressNewBinding)bind(component, view, R.layout.activity_select_address_new);
  }
}
