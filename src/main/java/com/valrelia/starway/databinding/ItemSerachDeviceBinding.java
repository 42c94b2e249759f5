/*
 * Gives typed access to the eight child views of the search device item, laid out inside a
 * CardView root: battery indicator and percentage, action button, icon, MAC address and status
 * text. The inflate overloads build the layout from item_serach_device and pass its root to bind.
 * bind resolves each child by ID in turn; if one is absent it throws naming it, otherwise it
 * returns an instance with every field set. The class holds only these references.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;
import com.valrelia.starway.app.widgets.BatteryView;

public final class ItemSerachDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llStatusBattery;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvStatus;

  private ItemSerachDeviceBinding(@NonNull CardView rootView, @NonNull BatteryView batteryView,
      @NonNull TextView btnAction, @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout llBattery,
      @NonNull LinearLayout llStatusBattery, @NonNull TextView tvBatteryPercent,
      @NonNull TextView tvMacAddress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.btnAction = btnAction;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llBattery = llBattery;
    this.llStatusBattery = llStatusBattery;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvMacAddress = tvMacAddress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerachDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not applied as layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerachDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // returned view stays the item root.
    View root = inflater.inflate(R.layout.item_serach_device, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerachDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so when a view is missing the break leaves id pointing at it
    // and the code falls through to the throw.
    missingId: {
      id = R.id.battery_view;
      // The generic result is cast on assignment, so a view under this ID that is not a
      // BatteryView throws ClassCastException instead of reaching the missing-view message.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_status_battery;
      // llBattery and llStatusBattery are separate containers, each with its own ID, and both must
      // exist.
      LinearLayout llStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a CardView, matching getRoot's declared type.
      return new ItemSerachDeviceBinding((CardView) rootView, batteryView, btnAction, ivDeviceIcon,
          llBattery, llStatusBattery, tvBatteryPercent, tvMacAddress, tvStatus);
    }
    // The name is in package:type/entry form, so a missing status view ends the message with
    // :id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
