/*
 * Declares the binding for the wrong number hint layout, which exposes no view fields and holds
 * one bindable LoginWrongNumHintDialogFragment.CloseClickHandler. getClick reads mClick directly
 * while setClick is abstract, leaving the subclass to decide how a new handler is stored and
 * flagged for rebinding. Every inflate and bind overload resolves against
 * R.layout.layout_login_wrong_num_hint_fragment, the shorter ones filling in DataBindingUtil's
 * default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.LoginWrongNumHintDialogFragment;

public abstract class LayoutLoginWrongNumHintFragmentBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter writes it directly; it stays null until setClick runs.
   */
  @Bindable
  protected LoginWrongNumHintDialogFragment.CloseClickHandler mClick;

  protected LayoutLoginWrongNumHintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed here; the implementing class then skips the call when the view is clicked.
   */
  public abstract void setClick(@Nullable LoginWrongNumHintDialogFragment.CloseClickHandler click);

  @Nullable
  public LoginWrongNumHintDialogFragment.CloseClickHandler getClick() {
    // Returns the last stored handler, or null if none was set.
    return mClick;
  }

  @NonNull
  public static LayoutLoginWrongNumHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginWrongNumHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginWrongNumHintFragmentBinding>inflateInternal(inflater, R.layout.layout_login_wrong_num_hint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginWrongNumHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginWrongNumHintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<LayoutLoginWrongNumHintFragmentBinding>inflateInternal(inflater, R.layout.layout_login_wrong_num_hint_fragment, null, false, component);
  }

  public static LayoutLoginWrongNumHintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginWrongNumHintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (LayoutLoginWrongNumHintFragmentBinding)bind(component, view, R.layout.layout_login_wrong_num_hint_fragment);
  }
}
