/*
 * Exposes the views of the activity_my_msg layout as typed fields, along with a bindable click
 * handler variable. Static factories either inflate that layout or bind a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_msg, using the default DataBindingComponent unless the caller passes one. A
 * concrete subclass supplies setClick and the binding work itself.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.MyMsgActivity;

public abstract class ActivityMyMsgBinding extends ViewDataBinding {
  /**
   * Holds the handler that the layout's click listeners call. It stays null until setClick runs,
   * and ActivityMyMsgBindingImpl ignores clicks while it is null.
   */
  @Bindable
  protected MyMsgActivity.ClickHandler mClick;

  @NonNull
  public final TextView closeIcon;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  /**
   * This is the nested binding of the common title include, not a View; the title's views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final ConstraintLayout openMsgContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already located and cast by the caller. _localFieldCount is passed up so the base
   * class can size its table of observed fields.
   */
  public ActivityMyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeIcon, LinearLayoutCompat emptyContainer, LayoutCommonTitleBinding include,
      ImageView msgIcon, ConstraintLayout openMsgContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.emptyContainer = emptyContainer;
    this.include = include;
    this.msgIcon = msgIcon;
    this.openMsgContainer = openMsgContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind.
   */
  public abstract void setClick(@Nullable MyMsgActivity.ClickHandler click);

  @Nullable
  public MyMsgActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. A null root with attachToRoot false returns a view
    // tree that is not attached to anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as root null and attachToRoot false, so the root ignores
    // any parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMsgBinding>inflateInternal(inflater, R.layout.activity_my_msg, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMsgBinding>inflateInternal(inflater, R.layout.activity_my_msg, root, attachToRoot, component);
  }

  public static ActivityMyMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_my_msg layout; the base lookup's result
    // is cast to this type.
    return (ActivityMyMsgBinding)bind(component, view, R.layout.activity_my_msg);
  }
}
