/*
 * Holds non-null references to eighteen views of the helper dialog layout and offers static ways
 * to inflate or bind it. Each entry point without a component argument supplies DataBindingUtil's
 * default component. It then calls a deprecated overload, which reaches ViewDataBinding through
 * R.layout.layout_info_helper_dialog. An inflated or bound instance is a subclass that passes each
 * view to the protected constructor, and those references stay fixed for the binding's life.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutInfoHelperDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceBt;

  @NonNull
  public final ImageView ivVoiceStatus;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutInput;

  /**
   * A named view field, distinct from the _root view handed to the constructor; nothing here ties
   * the two together.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutToggle;

  @NonNull
  public final ConstraintLayout layoutVoice;

  /**
   * One of two RecyclerViews in this layout; each takes its own adapter.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvMenuPromptList;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final View viewSubmitBg;

  @NonNull
  public final View viewVoiceBg;

  /**
   * The fields are assigned in parameter order. Swapping two arguments of the same type, such as
   * two ImageViews, would compile but wire the wrong view to a field.
   */
  protected LayoutInfoHelperDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etQuestion, ImageView ivClose, ImageView ivKeyboard, ImageView ivSubmit, ImageView ivVoice, ImageView ivVoiceBt, ImageView ivVoiceStatus, ConstraintLayout layoutBg, ConstraintLayout layoutBottom, ConstraintLayout layoutInput, ConstraintLayout layoutRoot, ConstraintLayout layoutToggle, ConstraintLayout layoutVoice, RecyclerView rvChat, RecyclerView rvMenuPromptList, TextView tvVoiceStatus, View viewSubmitBg, View viewVoiceBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.ivClose = ivClose;
    this.ivKeyboard = ivKeyboard;
    this.ivSubmit = ivSubmit;
    this.ivVoice = ivVoice;
    this.ivVoiceBt = ivVoiceBt;
    this.ivVoiceStatus = ivVoiceStatus;
    this.layoutBg = layoutBg;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
    this.layoutToggle = layoutToggle;
    this.layoutVoice = layoutVoice;
    this.rvChat = rvChat;
    this.rvMenuPromptList = rvMenuPromptList;
    this.tvVoiceStatus = tvVoiceStatus;
    this.viewSubmitBg = viewSubmitBg;
    this.viewVoiceBg = viewVoiceBg;
  }

  @NonNull
  public static LayoutInfoHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads differ only in whether a parent and attach flag are
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoHelperDialogBinding>inflateInternal(inflater, R.layout.layout_info_helper_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoHelperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoHelperDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<LayoutInfoHelperDialogBinding>inflateInternal(inflater, R.layout.layout_info_helper_dialog, null, false, component);
  }

  public static LayoutInfoHelperDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoHelperDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which only holds for a view whose layout is layout_info_helper_dialog.
    return (LayoutInfoHelperDialogBinding)bind(component, view, R.layout.layout_info_helper_dialog);
  }
}
