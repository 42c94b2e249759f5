/*
 * Gives typed access to the views of the activity_search_pen layout, among them several
 * ConstraintLayout sections, two FrameLayouts, a SmartRefreshLayout, a RecyclerView and a shared
 * title bar. inflate builds the tree and hands it to bind, which looks up each required view in a
 * fixed order below the root. The title bar is wrapped in its own TitlebarCommonBinding as soon as
 * its view is found. A missing view stops the lookup and raises a NullPointerException naming that
 * view's resource.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.starway.R;

public final class ActivitySearchPenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRescan;

  @NonNull
  public final ConstraintLayout clFoundDevices;

  @NonNull
  public final ConstraintLayout clNoDevice;

  @NonNull
  public final ConstraintLayout clScanning;

  @NonNull
  public final ImageView ivRadarBg;

  @NonNull
  public final ImageView ivRadarScan;

  @NonNull
  public final FrameLayout radarContainer;

  @NonNull
  public final FrameLayout radarErrorContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * Nested binding of the included title bar rather than a View; its child views are reached
   * through it.
   */
  @NonNull
  public final TitlebarCommonBinding titleBar;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvNoDeviceTitle;

  @NonNull
  public final TextView tvScanningStatus;

  @NonNull
  public final TextView tvSuggestTitle;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySearchPenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRescan,
      @NonNull ConstraintLayout clFoundDevices, @NonNull ConstraintLayout clNoDevice,
      @NonNull ConstraintLayout clScanning, @NonNull ImageView ivRadarBg,
      @NonNull ImageView ivRadarScan, @NonNull FrameLayout radarContainer,
      @NonNull FrameLayout radarErrorContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDevices, @NonNull TitlebarCommonBinding titleBar,
      @NonNull TextView tvContactUs, @NonNull TextView tvInstruction,
      @NonNull TextView tvNoDeviceTitle, @NonNull TextView tvScanningStatus,
      @NonNull TextView tvSuggestTitle) {
    this.rootView = rootView;
    this.btnRescan = btnRescan;
    this.clFoundDevices = clFoundDevices;
    this.clNoDevice = clNoDevice;
    this.clScanning = clScanning;
    this.ivRadarBg = ivRadarBg;
    this.ivRadarScan = ivRadarScan;
    this.radarContainer = radarContainer;
    this.radarErrorContainer = radarErrorContainer;
    this.refreshLayout = refreshLayout;
    this.rvDevices = rvDevices;
    this.titleBar = titleBar;
    this.tvContactUs = tvContactUs;
    this.tvInstruction = tvInstruction;
    this.tvNoDeviceTitle = tvNoDeviceTitle;
    this.tvScanningStatus = tvScanningStatus;
    this.tvSuggestTitle = tvSuggestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; with attachToParent true it is
    // added by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and id is set before each one, so on a break it names the
    // first missing view; if both tv_contact_us and tv_suggest_title were absent, only
    // tv_contact_us would be reported.
    missingId: {
      id = R.id.btn_rescan;
      Button btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
        break missingId;
      }

      id = R.id.cl_found_devices;
      ConstraintLayout clFoundDevices = ViewBindings.findChildViewById(rootView, id);
      if (clFoundDevices == null) {
        break missingId;
      }

      id = R.id.cl_no_device;
      ConstraintLayout clNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (clNoDevice == null) {
        break missingId;
      }

      id = R.id.cl_scanning;
      ConstraintLayout clScanning = ViewBindings.findChildViewById(rootView, id);
      if (clScanning == null) {
        break missingId;
      }

      id = R.id.ivRadarBg;
      ImageView ivRadarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarBg == null) {
        break missingId;
      }

      id = R.id.ivRadarScan;
      ImageView ivRadarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarScan == null) {
        break missingId;
      }

      id = R.id.radarContainer;
      FrameLayout radarContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarContainer == null) {
        break missingId;
      }

      id = R.id.radarErrorContainer;
      FrameLayout radarErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarErrorContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because TitlebarCommonBinding.bind decides the included layout's
      // root type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound as soon as the view is found; if a later lookup fails, this nested binding is
      // discarded along with the other views.
      TitlebarCommonBinding binding_titleBar = TitlebarCommonBinding.bind(titleBar);

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_no_device_title;
      TextView tvNoDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_scanning_status;
      TextView tvScanningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggest_title;
      TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new ActivitySearchPenBinding((ConstraintLayout) rootView, btnRescan, clFoundDevices,
          clNoDevice, clScanning, ivRadarBg, ivRadarScan, radarContainer, radarErrorContainer,
          refreshLayout, rvDevices, binding_titleBar, tvContactUs, tvInstruction, tvNoDeviceTitle,
          tvScanningStatus, tvSuggestTitle);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
