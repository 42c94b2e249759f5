/*
 * Declares the view references and the click-actions variable for the selected address screen,
 * along with the inflate entry points. inflate supplies the default binding component, and
 * inflateWithComponent builds the binding from the activity_selected_address layout. The concrete
 * binding passes views from its slot array to the protected constructor. The listener variable is
 * abstract here and is set through setListener, which the concrete binding routes into its click
 * callbacks.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.ui.activity.SelectedAddressActivity;

public abstract class ActivitySelectedAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Kept as a field and read by the click callbacks at click time, so it may be null until
   * setListener is called, and clicks then do nothing.
   */
  @Bindable
  protected SelectedAddressActivity.ClickActions mListener;

  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView confirmText;

  protected ActivitySelectedAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backText, ConstraintLayout addressTopArea,
      TextView addressTitle, TextView saveText, LayoutCommonTitleBinding titleBinding,
      View addressDivider, RecyclerView addressList, RecyclerView secondList,
      LinearLayout addButton, ConstraintLayout container, LinearLayout bottomClickArea,
      TextView deleteText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.saveText = saveText;
    this.titleBinding = titleBinding;
    this.addressList = addressList;
    this.secondList = secondList;
    this.addButton = addButton;
    this.container = container;
    this.deleteText = deleteText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static ActivitySelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedAddressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false for attaching mean the root comes back detached for the caller to
    // place.
    return (ActivitySelectedAddressBinding)ViewDataBinding.<ActivitySelectedAddressBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_selected_address, null, false, bindingComponent);
  }

  /**
   * Variable id 1 passed to setVariable routes here as well.
   */
  public abstract void setListener(@Nullable SelectedAddressActivity.ClickActions listener);
}
