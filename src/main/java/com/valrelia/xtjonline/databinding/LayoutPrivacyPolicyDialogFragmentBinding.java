/*
 * Gives typed access to xieYiJumpTv, the one view with an id in
 * layout_privacy_policy_dialog_fragment, and holds the PrivacyPolicyDialogFragment.ClickHandler
 * that the layout's click wiring reports to. Instances come from the static inflate and bind
 * methods, which pass this layout's id to ViewDataBinding. The subclass's setClick fills mClick,
 * and getClick reads it back.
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
import com.valrelia.xtjonline.ui.dialogfragment.PrivacyPolicyDialogFragment;

public abstract class LayoutPrivacyPolicyDialogFragmentBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor. The subclass below attaches no listener to it; it wires
   * two other views.
   */
  @NonNull
  public final TextView xieYiJumpTv;

  /**
   * Null until setClick is called.
   */
  @Bindable
  protected PrivacyPolicyDialogFragment.ClickHandler mClick;

  /**
   * Receives the view from binding slot 1; the subclass passes 0 for _localFieldCount.
   */
  protected LayoutPrivacyPolicyDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView xieYiJumpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xieYiJumpTv = xieYiJumpTv;
  }

  public abstract void setClick(@Nullable PrivacyPolicyDialogFragment.ClickHandler click);

  @Nullable
  public PrivacyPolicyDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutPrivacyPolicyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyPolicyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutPrivacyPolicyDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_privacy_policy_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrivacyPolicyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyPolicyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a view with no parent, which the caller must attach.
    return ViewDataBinding.<LayoutPrivacyPolicyDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_privacy_policy_dialog_fragment, null, false, component);
  }

  public static LayoutPrivacyPolicyDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivacyPolicyDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of layout_privacy_policy_dialog_fragment and casts the result to this
    // type.
    return (LayoutPrivacyPolicyDialogFragmentBinding)bind(component, view, R.layout.layout_privacy_policy_dialog_fragment);
  }
}
