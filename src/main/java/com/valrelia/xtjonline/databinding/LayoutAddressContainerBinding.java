/*
 * Gives callers six views of the layout_address_container layout: a location button with its text
 * and triangle icon, a search container with its icon, and avaterContainer. It declares no
 * bindable variables, so it only carries view references. The static factories inflate or bind
 * R.layout.layout_address_container. The short forms fill in DataBindingUtil's default component,
 * and the deprecated forms call into ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutAddressContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avaterContainer;

  @NonNull
  public final ConstraintLayout locationBtn;

  @NonNull
  public final AppCompatImageView locationTriangle;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * The views arrive already located. _localFieldCount is passed on for the library's tracking of
   * observed fields.
   */
  public LayoutAddressContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avaterContainer, ConstraintLayout locationBtn,
      AppCompatImageView locationTriangle, AppCompatTextView locationTv,
      ConstraintLayout searchContainer, AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaterContainer = avaterContainer;
    this.locationBtn = locationBtn;
    this.locationTriangle = locationTriangle;
    this.locationTv = locationTv;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static LayoutAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root view where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAddressContainerBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class is returned.
    return ViewDataBinding.<LayoutAddressContainerBinding>inflateInternal(inflater, R.layout.layout_address_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressContainerBinding>inflateInternal(inflater, R.layout.layout_address_container, null, false, component);
  }

  @Deprecated
  public static LayoutAddressContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_address_container.
    return (LayoutAddressContainerBinding)bind(component, view, R.layout.layout_address_container);
  }
}
