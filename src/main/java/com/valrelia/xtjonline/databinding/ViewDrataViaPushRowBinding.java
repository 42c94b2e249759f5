/*
 * Abstract binding for the view_study_report_push_row layout, holding its two TextViews, tvPushGo
 * and tvPushTitleCell. Each inflate overload ends in inflateInternal with that layout id. The
 * two-argument bind also ends there, using the layout id. The overloads without a component fill
 * in DataBindingUtil's default component.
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

public abstract class ViewDrataViaPushRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPushGo;

  @NonNull
  public final TextView tvPushTitleCell;

  /**
   * The TextViews come in as the subclass found them and are stored once; the fields are final.
   */
  public ViewDrataViaPushRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPushGo, TextView tvPushTitleCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPushGo = tvPushGo;
    this.tvPushTitleCell = tvPushTitleCell;
  }

  @NonNull
  public static ViewDrataViaPushRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is null and attachToRoot is false, so no layout params come from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrataViaPushRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ViewDrataViaPushRowBinding>inflateInternal(inflater, R.layout.view_study_report_push_row, null, false, component);
  }

  @NonNull
  public static ViewDrataViaPushRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-taking overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrataViaPushRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrataViaPushRowBinding>inflateInternal(inflater, R.layout.view_study_report_push_row, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout; returns its binding.
   */
  public static ViewDrataViaPushRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrataViaPushRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding for this layout is the one returned.
    return (ViewDrataViaPushRowBinding)bind(component, view, R.layout.view_study_report_push_row);
  }
}
