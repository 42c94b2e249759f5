/*
 * Gives typed access to the two TextViews of the sort-type popup layout and offers static helpers
 * that inflate that layout or attach a binding to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 * Those call the ViewDataBinding base methods bind or inflateInternal with the same layout
 * resource and cast the result to this type.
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

public abstract class LayoutInfoSortTypePopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSortTypeComprehensive;

  @NonNull
  public final TextView tvSortTypeTime;

  /**
   * The views come in already resolved from the inflated hierarchy, and the fields are final, so
   * each binding keeps the same two views for its whole lifetime.
   */
  public LayoutInfoSortTypePopupwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSortTypeComprehensive, TextView tvSortTypeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSortTypeComprehensive = tvSortTypeComprehensive;
    this.tvSortTypeTime = tvSortTypeTime;
  }

  public static LayoutInfoSortTypePopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoSortTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoSortTypePopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast depends
    // on that binding being a subtype of this class.
    return (LayoutInfoSortTypePopupwindowBinding)bind(component, view, R.layout.layout_info_sort_type_popupwindow);
  }

  @Deprecated
  @NonNull
  public static LayoutInfoSortTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root, while false only uses root for
    // layout parameters.
    return (LayoutInfoSortTypePopupwindowBinding)inflateInternal(inflater, R.layout.layout_info_sort_type_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoSortTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoSortTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so it has no
    // layout parameters from a parent until the caller adds it somewhere.
    return (LayoutInfoSortTypePopupwindowBinding)inflateInternal(inflater, R.layout.layout_info_sort_type_popupwindow, null, false, component);
  }
}
