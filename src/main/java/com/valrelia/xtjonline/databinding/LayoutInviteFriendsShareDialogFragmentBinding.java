/*
 * Holds typed references to the views of the invite-friends share dialog layout, plus a bindable
 * click handler, and offers static factories that inflate that layout or bind a view already
 * inflated from it. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * hand this layout's id to ViewDataBinding. A concrete subclass supplies the views through the
 * constructor and implements setClick, which stores the handler and schedules a rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.InviteFriendsShareDialogFragment;

public abstract class LayoutInviteFriendsShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RoundedImageView header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat maContainer;

  @NonNull
  public final RoundedImageView miniProgramIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat saveIconContainer;

  @NonNull
  public final LinearLayoutCompat shareWxQuanContainer;

  @NonNull
  public final LinearLayoutCompat shareWxYouContainer;

  @NonNull
  public final TextView title;

  /**
   * Handler the concrete binding reads when a wired view is clicked; it stays null until setClick
   * runs, and while it is null clicks do nothing.
   */
  @Bindable
  protected InviteFriendsShareDialogFragment.ClickHandler mClick;

  /**
   * Each view argument is stored in the public final field of the same name, so a subclass must
   * pass the views in exactly this order; _localFieldCount is the number of observable fields the
   * superclass tracks.
   */
  public LayoutInviteFriendsShareDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, RoundedImageView header,
      ImageView iv, View line, LinearLayoutCompat maContainer, RoundedImageView miniProgramIv,
      TextView name, ConstraintLayout rootView, LinearLayoutCompat saveIconContainer,
      LinearLayoutCompat shareWxQuanContainer, LinearLayoutCompat shareWxYouContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.iv = iv;
    this.line = line;
    this.maContainer = maContainer;
    this.miniProgramIv = miniProgramIv;
    this.name = name;
    this.rootView = rootView;
    this.saveIconContainer = saveIconContainer;
    this.shareWxQuanContainer = shareWxQuanContainer;
    this.shareWxYouContainer = shareWxYouContainer;
    this.title = title;
  }

  /**
   * Implementations store the handler in mClick and schedule a rebind; null is accepted and turns
   * clicks off.
   */
  public abstract void setClick(@Nullable InviteFriendsShareDialogFragment.ClickHandler click);

  @Nullable
  public InviteFriendsShareDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutInviteFriendsShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view gets layout params from that root, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteFriendsShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteFriendsShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_friends_share_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteFriendsShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteFriendsShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root view gets no layout params from a container and is
    // returned unattached.
    return ViewDataBinding.<LayoutInviteFriendsShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_friends_share_dialog_fragment, null, false, component);
  }

  public static LayoutInviteFriendsShareDialogFragmentBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; the returned binding is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteFriendsShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInviteFriendsShareDialogFragmentBinding)bind(component, view, R.layout.layout_invite_friends_share_dialog_fragment);
  }
}
