/*
 * Holds direct references to the six named views of the activity_scan_connect layout, including a
 * camera PreviewView, and to its ConstraintLayout root. Inflating goes through bind, which looks
 * up each view by id and fails with a message naming the first id it could not find.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class ActivityScanConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flScanContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreezeFrame;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvScanTips;

  private ActivityScanConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flScanContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivFreezeFrame, @NonNull ImageView ivScanLine,
      @NonNull PreviewView previewView, @NonNull TextView tvScanTips) {
    this.rootView = rootView;
    this.flScanContainer = flScanContainer;
    this.ivBack = ivBack;
    this.ivFreezeFrame = ivFreezeFrame;
    this.ivScanLine = ivScanLine;
    this.previewView = previewView;
    this.tvScanTips = tvScanTips;
  }

  /**
   * Returns the view that bind was given, stored by the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself and not the
    // parent; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first missing view; lookups search only the views below rootView.
    missingId: {
      id = R.id.fl_scan_container;
      FrameLayout flScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScanContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_freeze_frame;
      ImageView ivFreezeFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFreezeFrame == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTips == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityScanConnectBinding((ConstraintLayout) rootView, flScanContainer, ivBack,
          ivFreezeFrame, ivScanLine, previewView, tvScanTips);
    }
    // Turns the numeric id into its resource name for the error; for example, if preview_view is
    // absent, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
