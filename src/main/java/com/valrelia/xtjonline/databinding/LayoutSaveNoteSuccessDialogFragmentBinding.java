/*
 * Gives typed access to the views of the layout_save_note_success_dialog_fragment layout and holds
 * a click handler from SaveNoteSuccessDialogFragment for the layout's expressions. Callers inflate
 * the layout or bind an already-inflated view. The short overloads fill in DataBindingUtil's
 * default component and forward to deprecated overloads that pass this layout's resource id to
 * ViewDataBinding and cast the result. The handler is read through getClick, and storing it is
 * left to a concrete subclass through the abstract setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SaveNoteSuccessDialogFragment;

/**
 * Two image views and two text views are exposed directly, and each is assigned once in the
 * constructor.
 */
public abstract class LayoutSaveNoteSuccessDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDoNotShowAgain;

  @NonNull
  public final TextView tvIKnow;

  @Bindable
  protected SaveNoteSuccessDialogFragment.ClickHandler mClick;

  /**
   * Views are stored exactly as passed; a subclass supplies them by position, so this parameter
   * order must match its call.
   */
  public LayoutSaveNoteSuccessDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivClose, TextView tvDoNotShowAgain,
      TextView tvIKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvDoNotShowAgain = tvDoNotShowAgain;
    this.tvIKnow = tvIKnow;
  }

  @NonNull
  public static LayoutSaveNoteSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root; a null root leaves
    // it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSaveNoteSuccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSaveNoteSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding for this layout, which the resource id
    // guarantees.
    return (LayoutSaveNoteSuccessDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_save_note_success_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaveNoteSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSaveNoteSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits a dialog that supplies its own
    // window.
    return (LayoutSaveNoteSuccessDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_save_note_success_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static LayoutSaveNoteSuccessDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (LayoutSaveNoteSuccessDialogFragmentBinding)bind(component, view, R.layout.layout_save_note_success_dialog_fragment);
  }

  @Nullable
  public SaveNoteSuccessDialogFragment.ClickHandler getClick() {
    // Returns whatever was last stored in mClick, or null if nothing has been stored.
    return mClick;
  }

  /**
   * Declared abstract so the concrete subclass can store the handler and trigger a rebind of any
   * expressions that use it.
   */
  public abstract void setClick(@Nullable SaveNoteSuccessDialogFragment.ClickHandler click);
}
