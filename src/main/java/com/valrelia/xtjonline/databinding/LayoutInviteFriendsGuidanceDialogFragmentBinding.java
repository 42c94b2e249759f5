/*
 * Binds the invite friends guidance dialog layout, which exposes no view fields here and carries
 * only a click handler. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.layout_invite_friends_guidance_dialog_fragment. The concrete subclass implements
 * setClick and attaches the close listener.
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
import com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsGuidanceDialogFragment;

public abstract class LayoutInviteFriendsGuidanceDialogFragmentBinding extends ViewDataBinding {
  /**
   * Null until setClick stores a handler, and getClick returns it as stored.
   */
  @Bindable
  protected InviteFriendsGuidanceDialogFragment.ProxyClick mClick;

  /**
   * Passes only the component, root and local field count, because this layout exposes no view
   * references.
   */
  public LayoutInviteFriendsGuidanceDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler, which may be null, and request a rebind.
   */
  public abstract void setClick(@Nullable InviteFriendsGuidanceDialogFragment.ProxyClick Click);

  @Nullable
  public InviteFriendsGuidanceDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutInviteFriendsGuidanceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteFriendsGuidanceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, and root and attachToRoot keep LayoutInflater's meaning.
    return ViewDataBinding.<LayoutInviteFriendsGuidanceDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_friends_guidance_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteFriendsGuidanceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInviteFriendsGuidanceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the caller must put the root view in place.
    return ViewDataBinding.<LayoutInviteFriendsGuidanceDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_friends_guidance_dialog_fragment, null, false, component);
  }

  public static LayoutInviteFriendsGuidanceDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteFriendsGuidanceDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast expects this layout resource.
    return (LayoutInviteFriendsGuidanceDialogFragmentBinding)bind(component, view, R.layout.layout_invite_friends_guidance_dialog_fragment);
  }
}
