/*
 * Binds the layout_ai_input_bottom view tree: a LinearLayout root holding a text input, send,
 * voice and keyboard-switch icons, recording controls, a real-time text area and a RecordWaveView.
 * Callers get an instance through inflate, which inflates the layout and hands its root to bind,
 * or by calling bind directly on a tree that is already inflated. bind looks up all fourteen
 * children by id in a fixed order and builds the object only when every one is found. The fields
 * are final, so the references stay fixed for the life of the binding.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;
import com.valrelia.xtjonline.widget.RecordWaveView;

public final class LayoutAiInputBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAiInput;

  @NonNull
  public final ImageView ivAiSend;

  @NonNull
  public final ImageView ivAiVoice;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final ImageView ivSwitchKeyboard;

  @NonNull
  public final LinearLayout llAiInputMode;

  @NonNull
  public final LinearLayout llAiRealTimeText;

  @NonNull
  public final LinearLayout llAiVoiceModeIng;

  @NonNull
  public final LinearLayout llAiVoiceModeReady;

  @NonNull
  public final LinearLayout llCancelRecord;

  @NonNull
  public final LinearLayout llFinishRecord;

  @NonNull
  public final RelativeLayout rlRecordingBottom;

  @NonNull
  public final TextView tvAiRealTimeText;

  /**
   * Custom wave view from the widget package; this class only stores the reference and never calls
   * into it.
   */
  @NonNull
  public final RecordWaveView voiceAnim;

  /**
   * Private, so every instance comes from bind, which passes in only views it has actually found.
   */
  private LayoutAiInputBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText etAiInput,
      @NonNull ImageView ivAiSend, @NonNull ImageView ivAiVoice, @NonNull ImageView ivStartVoice,
      @NonNull ImageView ivSwitchKeyboard, @NonNull LinearLayout llAiInputMode,
      @NonNull LinearLayout llAiRealTimeText, @NonNull LinearLayout llAiVoiceModeIng,
      @NonNull LinearLayout llAiVoiceModeReady, @NonNull LinearLayout llCancelRecord,
      @NonNull LinearLayout llFinishRecord, @NonNull RelativeLayout rlRecordingBottom,
      @NonNull TextView tvAiRealTimeText, @NonNull RecordWaveView voiceAnim) {
    this.rootView = rootView;
    this.etAiInput = etAiInput;
    this.ivAiSend = ivAiSend;
    this.ivAiVoice = ivAiVoice;
    this.ivStartVoice = ivStartVoice;
    this.ivSwitchKeyboard = ivSwitchKeyboard;
    this.llAiInputMode = llAiInputMode;
    this.llAiRealTimeText = llAiRealTimeText;
    this.llAiVoiceModeIng = llAiVoiceModeIng;
    this.llAiVoiceModeReady = llAiVoiceModeReady;
    this.llCancelRecord = llCancelRecord;
    this.llFinishRecord = llFinishRecord;
    this.rlRecordingBottom = rlRecordingBottom;
    this.tvAiRealTimeText = tvAiRealTimeText;
    this.voiceAnim = voiceAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_ai_input_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiInputBottomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below, so a binding is never built with a null field.
    missingId: {
      id = R.id.et_ai_input;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when no view has the id or rootView is not a ViewGroup.
      EditText etAiInput = ViewBindings.findChildViewById(rootView, id);
      if (etAiInput == null) {
        break missingId;
      }

      id = R.id.iv_ai_send;
      ImageView ivAiSend = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSend == null) {
        break missingId;
      }

      id = R.id.iv_ai_voice;
      ImageView ivAiVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAiVoice == null) {
        break missingId;
      }

      id = R.id.iv_start_voice;
      ImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.iv_switch_keyboard;
      ImageView ivSwitchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_ai_input_mode;
      LinearLayout llAiInputMode = ViewBindings.findChildViewById(rootView, id);
      if (llAiInputMode == null) {
        break missingId;
      }

      id = R.id.ll_ai_real_time_text;
      LinearLayout llAiRealTimeText = ViewBindings.findChildViewById(rootView, id);
      if (llAiRealTimeText == null) {
        break missingId;
      }

      id = R.id.ll_ai_voice_mode_ing;
      LinearLayout llAiVoiceModeIng = ViewBindings.findChildViewById(rootView, id);
      if (llAiVoiceModeIng == null) {
        break missingId;
      }

      id = R.id.ll_ai_voice_mode_ready;
      LinearLayout llAiVoiceModeReady = ViewBindings.findChildViewById(rootView, id);
      if (llAiVoiceModeReady == null) {
        break missingId;
      }

      id = R.id.ll_cancel_record;
      LinearLayout llCancelRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRecord == null) {
        break missingId;
      }

      id = R.id.ll_finish_record;
      LinearLayout llFinishRecord = ViewBindings.findChildViewById(rootView, id);
      if (llFinishRecord == null) {
        break missingId;
      }

      id = R.id.rl_recording_bottom;
      RelativeLayout rlRecordingBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordingBottom == null) {
        break missingId;
      }

      id = R.id.tv_ai_real_time_text;
      TextView tvAiRealTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRealTimeText == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      RecordWaveView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type throws
      // ClassCastException, even though all the lookups succeeded.
      return new LayoutAiInputBottomBinding((LinearLayout) rootView, etAiInput, ivAiSend, ivAiVoice,
          ivStartVoice, ivSwitchKeyboard, llAiInputMode, llAiRealTimeText, llAiVoiceModeIng,
          llAiVoiceModeReady, llCancelRecord, llFinishRecord, rlRecordingBottom, tvAiRealTimeText,
          voiceAnim);
    }
    // getResourceName turns the int id into its readable package:type/name form, so a missing
    // tv_ai_real_time_text, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
