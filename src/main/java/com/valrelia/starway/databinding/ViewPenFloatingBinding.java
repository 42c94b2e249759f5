/*
 * Binds the floating pen view, a FrameLayout root that holds the pen image, online and offline
 * groups, and a battery text. inflate builds the layout and passes its root to bind, which looks
 * up the four children in order and throws with the name of the first one not found. No child
 * field here is the root itself. The ids use snake_case names while the fields use camelCase.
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

public final class ViewPenFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSmartPen;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvBattery;

  private ViewPenFloatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSmartPen,
      @NonNull LinearLayout llOffline, @NonNull LinearLayout llOnline,
      @NonNull TextView tvBattery) {
    this.rootView = rootView;
    this.ivSmartPen = ivSmartPen;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
    this.tvBattery = tvBattery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPenFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPenFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout root, not parent, reaches bind. addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.view_pen_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPenFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order iv_smart_pen, ll_offline, ll_online, tv_battery. If
    // ll_online and tv_battery were both missing, id would stop at ll_online and the message would
    // name that one.
    missingId: {
      id = R.id.iv_smart_pen;
      ImageView ivSmartPen = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartPen == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here, after all four children were found.
      return new ViewPenFloatingBinding((FrameLayout) rootView, ivSmartPen, llOffline, llOnline,
          tvBattery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
