/*
 * Declares the binding type for the address selection dialog. It exposes thirteen views (cancel
 * and confirm texts, two containers, the current-location texts, a divider line, two
 * RecyclerViews, reset and selected-city containers, and the selected province and city texts)
 * plus one bindable variable, the SelectedAddressFragment.ClickHandler held in mClick. Instances
 * come from inflate or bind. The short overloads pass DataBindingUtil's default component to the
 * deprecated variants, which use layout_selected_address_dialog_fragment. setClick is abstract so
 * the concrete binding can record the change and request a rebind, while getClick just returns the
 * stored handler.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressFragment;

public abstract class LayoutSelectedAddressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCancel;

  @NonNull
  public final TextView addressConfig;

  @NonNull
  public final ConstraintLayout configContainer;

  @NonNull
  public final ConstraintLayout currentLocationContainer;

  @NonNull
  public final TextView currentLocationTipTv;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final LinearLayout resetLocationContainer;

  @NonNull
  public final LinearLayout selectedCityContainer;

  @NonNull
  public final TextView selectedCityTv;

  @NonNull
  public final TextView selectedProvincialTv;

  @Bindable
  protected SelectedAddressFragment.ClickHandler mClick;

  /**
   * Views are assigned to the final fields in parameter order. Several parameters share a type
   * (seven TextViews, two RecyclerViews), so passing them in the wrong order compiles but silently
   * swaps the fields.
   */
  public LayoutSelectedAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressCancel, TextView addressConfig,
      ConstraintLayout configContainer, ConstraintLayout currentLocationContainer,
      TextView currentLocationTipTv, TextView currentLocationTv, View line,
      RecyclerView recyclerView, RecyclerView recyclerViewCity, LinearLayout resetLocationContainer,
      LinearLayout selectedCityContainer, TextView selectedCityTv, TextView selectedProvincialTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCancel = addressCancel;
    this.addressConfig = addressConfig;
    this.configContainer = configContainer;
    this.currentLocationContainer = currentLocationContainer;
    this.currentLocationTipTv = currentLocationTipTv;
    this.currentLocationTv = currentLocationTv;
    this.line = line;
    this.recyclerView = recyclerView;
    this.recyclerViewCity = recyclerViewCity;
    this.resetLocationContainer = resetLocationContainer;
    this.selectedCityContainer = selectedCityContainer;
    this.selectedCityTv = selectedCityTv;
    this.selectedProvincialTv = selectedProvincialTv;
  }

  public static LayoutSelectedAddressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectedAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectedAddressDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_selected_address_dialog_fragment; a view
    // from another layout yields a different binding type.
    return (LayoutSelectedAddressDialogFragmentBinding)bind(component, view, R.layout.layout_selected_address_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectedAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_selected_address_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectedAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, leaving it to
    // the caller to add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_selected_address_dialog_fragment, null, false, component);
  }

  /**
   * In the implementation, this stores the handler and requests a rebind; passing null makes every
   * wired click do nothing.
   */
  public abstract void setClick(@Nullable SelectedAddressFragment.ClickHandler Click);

  @Nullable
  public SelectedAddressFragment.ClickHandler getClick() {
    return mClick;
  }
}
