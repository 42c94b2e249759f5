/*
 * Typed binding for the layout_sign_in_rule_dialog_fragment layout. It stores one bindable dismiss
 * handler and offers static factories that inflate the layout or wrap a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * matching overload. The subclass implements setClick, and getClick just returns the stored field.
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
import com.valrelia.xtjonline.ui.dialogfragment.SignInRuleDialogFragment;

public abstract class LayoutSignInRuleDialogFragmentBinding extends ViewDataBinding {
  /**
   * Null until setClick stores a handler. The implementing subclass reads it on each click.
   */
  @Bindable
  protected SignInRuleDialogFragment.DismissClickHandler mClick;

  protected LayoutSignInRuleDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable SignInRuleDialogFragment.DismissClickHandler click);

  @Nullable
  public SignInRuleDialogFragment.DismissClickHandler getClick() {
    return mClick;
  }

  /**
   * A null root gives no parent layout params. attachToRoot decides whether the layout is added to
   * root.
   */
  @NonNull
  public static LayoutSignInRuleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRuleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInRuleDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_sign_in_rule_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must insert the returned view.
   */
  @NonNull
  public static LayoutSignInRuleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRuleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInRuleDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_sign_in_rule_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view inflated from layout_sign_in_rule_dialog_fragment, using the default component.
   */
  public static LayoutSignInRuleDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInRuleDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this layout's binding type.
    return (LayoutSignInRuleDialogFragmentBinding)bind(component, view, R.layout.layout_sign_in_rule_dialog_fragment);
  }
}
