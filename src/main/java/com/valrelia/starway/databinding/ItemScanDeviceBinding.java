/*
 * Gives typed access to the connect button, device icon and MAC address text of the scan device
 * list item. The inflate overloads create the layout and pass its root to bind, which checks the
 * three children by ID and throws for the first one absent; otherwise it returns an instance
 * holding them.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvMacAddress;

  /**
   * Private; only bind calls it, after all three children have been found.
   */
  private ItemScanDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConnect,
      @NonNull ImageView ivDeviceIcon, @NonNull TextView tvMacAddress) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvMacAddress = tvMacAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself; the parent, if given, only
    // provides its layout params.
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step sets id before looking up, so a break leaves id naming the absent view for the
    // message below.
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ivDeviceIcon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tvMacAddress;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemScanDeviceBinding((ConstraintLayout) rootView, btnConnect, ivDeviceIcon,
          tvMacAddress);
    }
    // getResourceName gives package:type/entry, so a missing button ends the message with
    // :id/btnConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
