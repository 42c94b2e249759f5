/*
 * Abstract data-binding holder for the message dialog layout, exposing the message text view and
 * one bindable click handler whose setter a subclass supplies. The static inflate and bind
 * overloads all pass this layout's id to the library's inflateInternal or bind. From that id the
 * library chooses the concrete binding and returns it cast to this type. The shorter overloads
 * only add the library's default binding component.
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
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment;

public abstract class LayoutNormalMessageDialogFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps by id; it carries no binding
   * expression of its own.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Shared with the subclass, whose click callbacks read it when a click happens, not when the
   * listener is attached.
   */
  @Bindable
  protected NormalMessageDialogFragment.ClickHandler mClick;

  protected LayoutNormalMessageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setClick(@Nullable NormalMessageDialogFragment.ClickHandler click);

  /**
   * Returns whatever setClick last stored, or null before any handler has been set.
   */
  @Nullable
  public NormalMessageDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutNormalMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as for LayoutInflater; the layout id lets the library pick the
    // concrete binding.
    return ViewDataBinding.<LayoutNormalMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_normal_message_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalMessageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalMessageDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_normal_message_dialog_fragment, null, false, component);
  }

  public static LayoutNormalMessageDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalMessageDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id decides
    // which binding class the library builds.
    return (LayoutNormalMessageDialogFragmentBinding)bind(component, view, R.layout.layout_normal_message_dialog_fragment);
  }
}
