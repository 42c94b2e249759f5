/*
 * Gives typed access to the RecyclerView rvExamType inside
 * layout_info_calendar_filter_popupwindow. Its static inflate and bind factories each pass that
 * layout id to ViewDataBinding, which returns the concrete binding. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent and forward to the deprecated variants that
 * take one explicitly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutInfoCalendarFilterPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamType;

  /**
   * Called by the concrete subclass once the RecyclerView has been located in the inflated tree.
   */
  public LayoutInfoCalendarFilterPopupwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvExamType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamType = rvExamType;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only measured against it;
   * root may be null.
   */
  @NonNull
  public static LayoutInfoCalendarFilterPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoCalendarFilterPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoCalendarFilterPopupwindowBinding>inflateInternal(inflater, R.layout.layout_info_calendar_filter_popupwindow, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutInfoCalendarFilterPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoCalendarFilterPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false explicitly, matching the one-argument convenience overload.
    return ViewDataBinding.<LayoutInfoCalendarFilterPopupwindowBinding>inflateInternal(inflater, R.layout.layout_info_calendar_filter_popupwindow, null, false, component);
  }

  /**
   * For views already inflated from layout_info_calendar_filter_popupwindow; other layouts do not
   * match the id used in the lookup.
   */
  public static LayoutInfoCalendarFilterPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoCalendarFilterPopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving a binding for this layout's id.
    return (LayoutInfoCalendarFilterPopupwindowBinding)bind(component, view, R.layout.layout_info_calendar_filter_popupwindow);
  }
}
