/*
 * Holds the image view reference and the click handler for the invite friends dialog layout. An
 * inflate or bind overload creates it through ViewDataBinding with
 * R.layout.layout_invite_friends_dialog_fragment. The concrete subclass fills in setClick and does
 * the actual listener wiring.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsDialogFragment;

public abstract class LayoutInviteFriendsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Null until setClick stores a handler, and getClick hands it back unchanged.
   */
  @Bindable
  protected InviteFriendsDialogFragment.ProxyClick mClick;

  public LayoutInviteFriendsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * Subclasses store the handler and request a rebind, and null is a valid value.
   */
  public abstract void setClick(@Nullable InviteFriendsDialogFragment.ProxyClick Click);

  @Nullable
  public InviteFriendsDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutInviteFriendsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteFriendsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<LayoutInviteFriendsDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_friends_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteFriendsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteFriendsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<LayoutInviteFriendsDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_friends_dialog_fragment, null, false, component);
  }

  public static LayoutInviteFriendsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteFriendsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and the cast expects that view to come from this
    // layout resource.
    return (LayoutInviteFriendsDialogFragmentBinding)bind(component, view, R.layout.layout_invite_friends_dialog_fragment);
  }
}
