/*
 * Typed binding for the layout_shore_clock_join_group_dialog_fragment layout. It exposes two
 * ImageViews as public final fields and keeps one bindable dismiss handler. The static factories
 * inflate that layout or wrap an already inflated view. Each factory without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. The
 * subclass supplies setClick and the views that this constructor stores.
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
import com.valrelia.xtjonline.ui.dialogfragment.ShoreClockInJoinGroupDialogFragment;

public abstract class LayoutShoreClockJoinGroupDialogFragmentBinding extends ViewDataBinding {
  /**
   * Filled once from the constructor. Because it is final, it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView erWeiMaIcon;

  /**
   * Set only by the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Left null until setClick runs. The subclass reads it whenever a click arrives.
   */
  @Bindable
  protected ShoreClockInJoinGroupDialogFragment.DismissClickHandler mClick;

  /**
   * Receives views that were already looked up. It only stores them after the ViewDataBinding
   * setup.
   */
  protected LayoutShoreClockJoinGroupDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView erWeiMaIcon, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erWeiMaIcon = erWeiMaIcon;
    this.iv = iv;
  }

  public abstract void setClick(@Nullable ShoreClockInJoinGroupDialogFragment.DismissClickHandler click);

  @Nullable
  public ShoreClockInJoinGroupDialogFragment.DismissClickHandler getClick() {
    return mClick;
  }

  /**
   * With a null root, attachToRoot has no parent to add to, and no parent layout params apply.
   */
  @NonNull
  public static LayoutShoreClockJoinGroupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoreClockJoinGroupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoreClockJoinGroupDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shore_clock_join_group_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach. The caller must add the returned root.
   */
  @NonNull
  public static LayoutShoreClockJoinGroupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoreClockJoinGroupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoreClockJoinGroupDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shore_clock_join_group_dialog_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Uses the default component.
   */
  public static LayoutShoreClockJoinGroupDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoreClockJoinGroupDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShoreClockJoinGroupDialogFragmentBinding)bind(component, view, R.layout.layout_shore_clock_join_group_dialog_fragment);
  }
}
