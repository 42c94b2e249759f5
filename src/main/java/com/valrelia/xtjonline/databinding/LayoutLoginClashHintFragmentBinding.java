/*
 * Abstract binding for the login clash hint dialog layout. It holds two fixed text view references
 * and a bindable click handler whose setter the concrete subclass implements. Each static factory
 * inflates R.layout.layout_login_clash_hint_fragment or binds an existing tree through
 * ViewDataBinding. The overloads without a component default to
 * DataBindingUtil.getDefaultComponent().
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
import com.valrelia.xtjonline.ui.dialogfragment.LoginClashHintDialogFragment;

public abstract class LayoutLoginClashHintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView llLoginLastTimeHint;

  @NonNull
  public final TextView tvLastTimeMsg;

  /**
   * Written by the subclass's setClick and read on click, so it stays null until a handler is
   * supplied.
   */
  @Bindable
  protected LoginClashHintDialogFragment.ClickHandler mClick;

  /**
   * Receives the two text views found in the inflated layout; they stay fixed for the binding's
   * life.
   */
  protected LayoutLoginClashHintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView llLoginLastTimeHint, TextView tvLastTimeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginLastTimeHint = llLoginLastTimeHint;
    this.tvLastTimeMsg = tvLastTimeMsg;
  }

  public abstract void setClick(@Nullable LoginClashHintDialogFragment.ClickHandler click);

  @Nullable
  public LoginClashHintDialogFragment.ClickHandler getClick() {
    // Returns null until setClick has supplied a handler.
    return mClick;
  }

  @NonNull
  public static LayoutLoginClashHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginClashHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<LayoutLoginClashHintFragmentBinding>inflateInternal(inflater, R.layout.layout_login_clash_hint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginClashHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginClashHintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.<LayoutLoginClashHintFragmentBinding>inflateInternal(inflater, R.layout.layout_login_clash_hint_fragment, null, false, component);
  }

  public static LayoutLoginClashHintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginClashHintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout and casts the result to this type.
    return (LayoutLoginClashHintFragmentBinding)bind(component, view, R.layout.layout_login_clash_hint_fragment);
  }
}
