/*
 * Holds typed references to the views of the invite-record dialog layout, a RecyclerView, a
 * description text, a divider view and two containers, plus a bindable click handler. Static
 * inflate and bind factories that take no component pass DataBindingUtil's default component on to
 * the overloads that take one. Those overloads inflate or bind this layout's id. A concrete
 * subclass passes the views through the constructor and implements setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.InviteRecordDialogFragment;

public abstract class LayoutInviteRecordDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final TextView tvInviteDescription;

  /**
   * Read by the concrete binding when its clickable image view is clicked; while it is null the
   * click does nothing.
   */
  @Bindable
  protected InviteRecordDialogFragment.ClickHandler mClick;

  /**
   * Arguments land in the public final fields in this order, so a subclass must pass the views in
   * the same order.
   */
  public LayoutInviteRecordDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat emptyContainer, View line, RecyclerView recyclerView,
      LinearLayoutCompat titleContainer, TextView tvInviteDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.line = line;
    this.recyclerView = recyclerView;
    this.titleContainer = titleContainer;
    this.tvInviteDescription = tvInviteDescription;
  }

  /**
   * The implementation stores the handler and schedules a rebind; null turns clicks off.
   */
  public abstract void setClick(@Nullable InviteRecordDialogFragment.ClickHandler click);

  @Nullable
  public InviteRecordDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutInviteRecordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteRecordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteRecordDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_record_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInviteRecordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInviteRecordDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached and gets no container
    // layout params.
    return ViewDataBinding.<LayoutInviteRecordDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_invite_record_dialog_fragment, null, false, component);
  }

  public static LayoutInviteRecordDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInviteRecordDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (LayoutInviteRecordDialogFragmentBinding)bind(component, view, R.layout.layout_invite_record_dialog_fragment);
  }
}
