/*
 * Abstract data-binding holder for the points hint layout, exposing a cancel text view and a
 * confirm-or-earn-points text view. It has no bindable variables, so the holder only carries views
 * for callers to configure. Every static inflate and bind overload passes this layout's id to the
 * library's inflateInternal or bind. The library returns the concrete binding cast to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding extends ViewDataBinding {
  /**
   * Set once from index 1 of the subclass's mapped view array, the view with id tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Set once from index 2 of the mapped array, the view with id tvSureOrToEarnPoints.
   */
  @NonNull
  public final TextView tvSureOrToEarnPoints;

  protected LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvSureOrToEarnPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSureOrToEarnPoints = tvSureOrToEarnPoints;
  }

  @NonNull
  public static LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as for LayoutInflater; the layout id lets the library build the
    // concrete binding.
    return ViewDataBinding.<LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding>inflateInternal(inflater, R.layout.layout_normal_shore_clock_in_replace_card_point_hint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding>inflateInternal(inflater, R.layout.layout_normal_shore_clock_in_replace_card_point_hint_fragment, null, false, component);
  }

  public static LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding)bind(component, view, R.layout.layout_normal_shore_clock_in_replace_card_point_hint_fragment);
  }
}
