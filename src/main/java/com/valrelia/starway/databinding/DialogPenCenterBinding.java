/*
 * Binds the dialog_pen_center layout into typed fields: close, refresh and tip-close icons, a
 * title bar, a tips frame, several linear sections, a scroll view and a RecyclerView. Both inflate
 * overloads delegate to bind. bind resolves fourteen children by id and takes rootLayout from the
 * root view itself. All fifteen views must be present, or bind throws before any instance is
 * created.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class DialogPenCenterBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flBindTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llAddNew;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSyncService;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not found by id but taken from the root itself, so it always equals rootView and can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final NestedScrollView svDevice;

  @NonNull
  public final TextView tvTitle;

  private DialogPenCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flBindTips,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseTips, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llAddNew, @NonNull LinearLayout llBottomButtons,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRefresh,
      @NonNull LinearLayout llSyncService, @NonNull RelativeLayout rlTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvDevice,
      @NonNull NestedScrollView svDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flBindTips = flBindTips;
    this.ivClose = ivClose;
    this.ivCloseTips = ivCloseTips;
    this.ivRefresh = ivRefresh;
    this.llAddNew = llAddNew;
    this.llBottomButtons = llBottomButtons;
    this.llEmpty = llEmpty;
    this.llRefresh = llRefresh;
    this.llSyncService = llSyncService;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.rvDevice = rvDevice;
    this.svDevice = svDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to resolve the root's layout params. Attaching happens through
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_pen_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id still naming the view just tried.
    // So when both ll_empty and rv_device are absent, the message names ll_empty, which is checked
    // first.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the views under rootView. A null result here means the layout
      // has no descendant with this id, or one of an incompatible type was not matched.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_bind_tips;
      FrameLayout flBindTips = ViewBindings.findChildViewById(rootView, id);
      if (flBindTips == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_add_new;
      LinearLayout llAddNew = ViewBindings.findChildViewById(rootView, id);
      if (llAddNew == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_sync_service;
      LinearLayout llSyncService = ViewBindings.findChildViewById(rootView, id);
      if (llSyncService == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, with no lookup. Where it sits among the lookups does
      // not change which ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.sv_device;
      NestedScrollView svDevice = ViewBindings.findChildViewById(rootView, id);
      if (svDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout, so both fields refer to
      // the same ConstraintLayout. The cast throws ClassCastException for any other root type.
      return new DialogPenCenterBinding((ConstraintLayout) rootView, contentLayout, flBindTips,
          ivClose, ivCloseTips, ivRefresh, llAddNew, llBottomButtons, llEmpty, llRefresh,
          llSyncService, rlTitle, rootLayout, rvDevice, svDevice, tvTitle);
    }
    // The integer id is converted to its resource name, such as one ending in id/rv_device, so the
    // thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
