/*
 * Typed binding for the layout_shore_clock_in_select_activity_dialog_fragment layout that holds
 * its close icon, activity list and title text, with no bindable variables. The static inflate
 * overloads send this layout resource to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind, using DataBindingUtil's default component when the caller gives
 * none. Filling the list and title and handling the close icon are left to the holder of the
 * binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutShoreClockInSelectActivityDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete binding passes in the views it located; _localFieldCount is how many observable
   * fields it tracks, forwarded unchanged to ViewDataBinding.
   */
  public LayoutShoreClockInSelectActivityDialogFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvActivity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvActivity = rvActivity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutShoreClockInSelectActivityDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over to the four-argument overload with the default component, so every inflate path
    // shares one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoreClockInSelectActivityDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoreClockInSelectActivityDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoreClockInSelectActivityDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shore_clock_in_select_activity_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShoreClockInSelectActivityDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<LayoutShoreClockInSelectActivityDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shore_clock_in_select_activity_dialog_fragment, null, false, component);
  }

  public static LayoutShoreClockInSelectActivityDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoreClockInSelectActivityDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, as the layout id picks the binding class that the cast
    // assumes.
    return (LayoutShoreClockInSelectActivityDialogFragmentBinding)bind(component, view, R.layout.layout_shore_clock_in_select_activity_dialog_fragment);
  }
}
