/*
 * Binds the dialog_pen_firmware_update layout, whose ConstraintLayout root contains three inner
 * ConstraintLayouts for prompt, updating and result content. It also holds a progress frame, a
 * loading image and eight TextViews for labels, progress and buttons. bind resolves thirteen of
 * these by id and uses the root itself as clRoot. inflate only creates the hierarchy and delegates
 * to bind, and which section is visible is left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class DialogPenFirmwareUpdateBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is the same object stored in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * Assigned from the root view rather than found by id, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clUpdating;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResultKnow;

  @NonNull
  public final TextView tvResultMsg;

  @NonNull
  public final TextView tvUpdatingMsg;

  private DialogPenFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrompt, @NonNull ConstraintLayout clResult,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clUpdating,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivLoading, @NonNull TextView tvCancel,
      @NonNull TextView tvContentDesc, @NonNull TextView tvContentLabel, @NonNull TextView tvOk,
      @NonNull TextView tvProgress, @NonNull TextView tvResultKnow, @NonNull TextView tvResultMsg,
      @NonNull TextView tvUpdatingMsg) {
    this.rootView = rootView;
    this.clPrompt = clPrompt;
    this.clResult = clResult;
    this.clRoot = clRoot;
    this.clUpdating = clUpdating;
    this.flProgress = flProgress;
    this.ivLoading = ivLoading;
    this.tvCancel = tvCancel;
    this.tvContentDesc = tvContentDesc;
    this.tvContentLabel = tvContentLabel;
    this.tvOk = tvOk;
    this.tvProgress = tvProgress;
    this.tvResultKnow = tvResultKnow;
    this.tvResultMsg = tvResultMsg;
    this.tvUpdatingMsg = tvUpdatingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is attached only by the addView below.
    // Calling with attachToParent true and no parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_pen_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenFirmwareUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one exit: on the first null, control leaves the block with id holding
    // that view's id. For example, if cl_updating and tv_ok were both missing, only cl_updating
    // would appear in the message because it is checked earlier.
    missingId: {
      id = R.id.cl_prompt;
      ConstraintLayout clPrompt = ViewBindings.findChildViewById(rootView, id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      // clRoot is the root cast to ConstraintLayout, with no search. Placing it between cl_result
      // and cl_updating does not change which ids are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_updating;
      ConstraintLayout clUpdating = ViewBindings.findChildViewById(rootView, id);
      if (clUpdating == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      // ivLoading must be an ImageView in the layout; a view with this id but another type is not
      // accepted as a match.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_result_know;
      TextView tvResultKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvResultKnow == null) {
        break missingId;
      }

      id = R.id.tv_result_msg;
      TextView tvResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMsg == null) {
        break missingId;
      }

      id = R.id.tv_updating_msg;
      TextView tvUpdatingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatingMsg == null) {
        break missingId;
      }

      // The root goes in as both rootView and clRoot, so the two fields always refer to the same
      // view. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogPenFirmwareUpdateBinding((ConstraintLayout) rootView, clPrompt, clResult,
          clRoot, clUpdating, flProgress, ivLoading, tvCancel, tvContentDesc, tvContentLabel, tvOk,
          tvProgress, tvResultKnow, tvResultMsg, tvUpdatingMsg);
    }
    // The failing id is turned into a name ending in id/ plus the view id, giving a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
