/*
 * Declares the binding for a delete confirmation dialog whose layout exposes one named TextView,
 * and holds one bindable click handler for the subclass to set. The static inflate and bind
 * overloads pass the layout resource id to ViewDataBinding and return the concrete subclass,
 * taking the binding component from DataBindingUtil when none is given.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.DeletePingLunDialogFragment;

public abstract class LayoutDeletePingLunDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTip;

  /**
   * Assigned only through the subclass's setClick and returned by getClick.
   */
  @Bindable
  protected DeletePingLunDialogFragment.ClickHandler mClick;

  /**
   * Only nameTip is exposed; the subclass keeps the dialog's two clickable views private.
   */
  public LayoutDeletePingLunDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTip = nameTip;
  }

  public abstract void setClick(@Nullable DeletePingLunDialogFragment.ClickHandler Click);

  @Nullable
  public DeletePingLunDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutDeletePingLunDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeletePingLunDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeletePingLunDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_delete_ping_lun_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller adds the root view.
   */
  @NonNull
  public static LayoutDeletePingLunDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeletePingLunDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeletePingLunDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_delete_ping_lun_dialog_fragment, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LayoutDeletePingLunDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeletePingLunDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDeletePingLunDialogFragmentBinding)bind(component, view, R.layout.layout_delete_ping_lun_dialog_fragment);
  }
}
