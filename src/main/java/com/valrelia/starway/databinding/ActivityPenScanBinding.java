/*
 * Gives typed access to the views of the activity_pen_scan layout and to two data-binding
 * variables, a SmartPenViewModel and a PenScanActivity. The static inflate and bind methods pass
 * the layout id and a binding component to ViewDataBinding, which builds the concrete subclass;
 * that subclass hands every view to the constructor here. The subclass implements the two setters
 * and keeps the dirty-flag state, while this class holds the variable fields and their getters.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.starway.R;
import com.valrelia.starway.app.ui.pen.PenScanActivity;
import com.valrelia.starway.module.SmartPenViewModel;

public abstract class ActivityPenScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnRescan;

  @NonNull
  public final Button btnSearchNew;

  @NonNull
  public final ConstraintLayout ctlPenInfo;

  @NonNull
  public final ConstraintLayout devicesFoundLayout;

  @NonNull
  public final ImageView ivLeftBluetooth;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ImageView ivRadarBg;

  @NonNull
  public final ImageView ivRadarScan;

  @NonNull
  public final ConstraintLayout noDeviceLayout;

  @NonNull
  public final FrameLayout radarContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rightStatusContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rvDevices;

  @NonNull
  public final RecyclerView rvDevicesrv;

  @NonNull
  public final ConstraintLayout scanningLayout;

  /**
   * An included layout is exposed as its own binding object rather than as a View, so its child
   * views are reached through this field.
   */
  @NonNull
  public final TitlebarCommonBinding titleBar;

  @NonNull
  public final CardView topHeader;

  @NonNull
  public final TextView tvFoundTitle;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds whatever the subclass setter last stored; the getter returns null until a value has been
   * set.
   */
  @Bindable
  protected SmartPenViewModel mVm;

  @Bindable
  protected PenScanActivity mActivity;

  /**
   * The view arguments arrive in this fixed order from the subclass, which casts each slot of its
   * mapped-view array to the matching type; reordering the parameters without changing that call
   * would put views into the wrong fields or fail the casts.
   */
  public ActivityPenScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, Button btnRescan, Button btnSearchNew, ConstraintLayout ctlPenInfo,
      ConstraintLayout devicesFoundLayout, ImageView ivLeftBluetooth, ImageView ivLogo,
      ImageView ivNoDevice, ImageView ivRadarBg, ImageView ivRadarScan,
      ConstraintLayout noDeviceLayout, FrameLayout radarContainer, SmartRefreshLayout refreshLayout,
      ConstraintLayout rightStatusContainer, ConstraintLayout rootLayout,
      ConstraintLayout rvDevices, RecyclerView rvDevicesrv, ConstraintLayout scanningLayout,
      TitlebarCommonBinding titleBar, CardView topHeader, TextView tvFoundTitle,
      TextView tvMacAddress, TextView tvStatus) {
    // _localFieldCount tells the parent how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnRescan = btnRescan;
    this.btnSearchNew = btnSearchNew;
    this.ctlPenInfo = ctlPenInfo;
    this.devicesFoundLayout = devicesFoundLayout;
    this.ivLeftBluetooth = ivLeftBluetooth;
    this.ivLogo = ivLogo;
    this.ivNoDevice = ivNoDevice;
    this.ivRadarBg = ivRadarBg;
    this.ivRadarScan = ivRadarScan;
    this.noDeviceLayout = noDeviceLayout;
    this.radarContainer = radarContainer;
    this.refreshLayout = refreshLayout;
    this.rightStatusContainer = rightStatusContainer;
    this.rootLayout = rootLayout;
    this.rvDevices = rvDevices;
    this.rvDevicesrv = rvDevicesrv;
    this.scanningLayout = scanningLayout;
    this.titleBar = titleBar;
    this.topHeader = topHeader;
    this.tvFoundTitle = tvFoundTitle;
    this.tvMacAddress = tvMacAddress;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract so the concrete class decides what storing a new view model does; null clears it.
   */
  public abstract void setVm(@Nullable SmartPenViewModel vm);

  @Nullable
  public SmartPenViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable PenScanActivity activity);

  @Nullable
  public PenScanActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent, using the process-wide default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityPenScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPenScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method: the layout id ties the inflated tree
    // to this binding type, and the result is typed as it.
    return ViewDataBinding.<ActivityPenScanBinding>inflateInternal(inflater, R.layout.activity_pen_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPenScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPenScanBinding>inflateInternal(inflater, R.layout.activity_pen_scan, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_pen_scan, using the default component.
   */
  public static ActivityPenScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPenScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast assumes the view really is this
    // layout's root.
    return (ActivityPenScanBinding)bind(component, view, R.layout.activity_pen_scan);
  }
}
