/*
 * Gives typed access to the twelve child views of the pen center device item, including the
 * battery row, the action and upgrade buttons, the color choices, the MAC address and the status
 * line. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * child by ID in a fixed order and either returns an instance whose fields are all set or throws
 * for the first one absent. Callers then read and update views through the public fields; the
 * class keeps no state beyond these references.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;
import com.valrelia.starway.app.widgets.BatteryView;

public final class ItemPenCenterDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llBottomRow;

  @NonNull
  public final TextView tvBatteryPercent;

  /**
   * Typed as LinearLayout, so only container methods apply to it; the black and red labels inside
   * the color choice are reached through their own TextView fields.
   */
  @NonNull
  public final LinearLayout tvColor;

  @NonNull
  public final TextView tvColorBlack;

  @NonNull
  public final TextView tvColorRed;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve lookups have
   * succeeded.
   */
  private ItemPenCenterDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull BatteryView batteryView, @NonNull TextView btnAction, @NonNull TextView btnUpgrade,
      @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout llBattery,
      @NonNull LinearLayout llBottomRow, @NonNull TextView tvBatteryPercent,
      @NonNull LinearLayout tvColor, @NonNull TextView tvColorBlack, @NonNull TextView tvColorRed,
      @NonNull TextView tvMacAddress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.btnAction = btnAction;
    this.btnUpgrade = btnUpgrade;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llBattery = llBattery;
    this.llBottomRow = llBottomRow;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvColor = tvColor;
    this.tvColorBlack = tvColorBlack;
    this.tvColorRed = tvColorRed;
    this.tvMacAddress = tvMacAddress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenCenterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenCenterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attachToRoot is false;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.item_pen_center_device, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenCenterDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the missing view and
    // execution falls through to the throw.
    missingId: {
      id = R.id.battery_view;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a view with this ID that is not a BatteryView throws ClassCastException rather than
      // breaking out.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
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

      id = R.id.ll_bottom_row;
      LinearLayout llBottomRow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRow == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_color;
      // Looked up as a LinearLayout; a view of another type under this ID fails the assignment
      // cast instead of reporting it as missing.
      LinearLayout tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_black;
      TextView tvColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvColorBlack == null) {
        break missingId;
      }

      id = R.id.tv_color_red;
      TextView tvColorRed = ViewBindings.findChildViewById(rootView, id);
      if (tvColorRed == null) {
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

      // Reached only when all twelve lookups found a view; the cast needs the root to be a
      // FrameLayout.
      return new ItemPenCenterDeviceBinding((FrameLayout) rootView, batteryView, btnAction,
          btnUpgrade, ivDeviceIcon, llBattery, llBottomRow, tvBatteryPercent, tvColor, tvColorBlack,
          tvColorRed, tvMacAddress, tvStatus);
    }
    // The resource name comes in package:type/entry form, so a missing status view ends the
    // message with :id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
