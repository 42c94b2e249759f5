/*
 * Declares the binding for layout activity_new_address. It exposes the included title binding plus
 * the name, phone and address inputs, the region row and text, a tip, a default switch and a save
 * button as final fields. It also holds two bindable values, a NewAddressViewModel and an
 * AddressClickHandler, whose setters are left to the subclass and whose getters return the stored
 * fields unchanged. Static inflate helpers build the binding from the layout.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.activity.NewAddressActivity;
import com.valrelia.xtjonline.viewmodel.NewAddressViewModel;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final LayoutCommonTitleBinding titleBinding;

  @NonNull
  public final LinearLayout regionContainer;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final SwitchCompat defaultSwitch;

  /**
   * Null until setViewModel is called; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected NewAddressViewModel mViewModel;

  /**
   * Null until setClickHandler is called; getClickHandler returns it as stored.
   */
  @Bindable
  protected NewAddressActivity.AddressClickHandler mClickHandler;

  /**
   * Takes every view passed by the subclass but keeps only ten of them as public fields.
   */
  protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ConstraintLayout constraintLayout, TextView tipText,
      AppCompatEditText nameInput, TextView editView, LayoutCommonTitleBinding titleBinding,
      ConstraintLayout nameContainer, View lineView, View lineView2, View lineView3,
      LinearLayout regionContainer, ConstraintLayout regionInnerContainer,
      AppCompatEditText phoneInput, ConstraintLayout addressInnerContainer,
      AppCompatEditText addressInput, ConstraintLayout defaultInnerContainer, TextView regionText,
      TextView saveButton, SwitchCompat defaultSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.tipText = tipText;
    this.nameInput = nameInput;
    this.titleBinding = titleBinding;
    this.regionContainer = regionContainer;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.regionText = regionText;
    this.saveButton = saveButton;
    this.defaultSwitch = defaultSwitch;
  }

  public abstract void setViewModel(@Nullable NewAddressViewModel viewModel);

  @Nullable
  public NewAddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable NewAddressActivity.AddressClickHandler clickHandler);

  @Nullable
  public NewAddressActivity.AddressClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default component, so callers need not supply one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the binding from activity_new_address with no parent and without attaching it, using
    // the given component, which may be null.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.activity_new_address, null, false, component);
  }
}
