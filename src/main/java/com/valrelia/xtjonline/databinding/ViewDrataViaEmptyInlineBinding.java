/*
 * Abstract binding for the view_study_report_empty_inline layout, holding its single TextView.
 * Each inflate overload ends in inflateInternal with that layout id. The two-argument bind also
 * ends there, using the layout id. The overloads without a component fill in DataBindingUtil's
 * default component.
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

public abstract class ViewDrataViaEmptyInlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInlineEmptyMessage;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; a subclass supplies the TextView it
   * already looked up.
   */
  public ViewDrataViaEmptyInlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInlineEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInlineEmptyMessage = tvInlineEmptyMessage;
  }

  @NonNull
  public static ViewDrataViaEmptyInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is null and attachToRoot is false, so no layout params come from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrataViaEmptyInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ViewDrataViaEmptyInlineBinding>inflateInternal(inflater, R.layout.view_study_report_empty_inline, null, false, component);
  }

  @NonNull
  public static ViewDrataViaEmptyInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-taking overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrataViaEmptyInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrataViaEmptyInlineBinding>inflateInternal(inflater, R.layout.view_study_report_empty_inline, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout; returns its binding.
   */
  public static ViewDrataViaEmptyInlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrataViaEmptyInlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding for this layout is the one returned.
    return (ViewDrataViaEmptyInlineBinding)bind(component, view, R.layout.view_study_report_empty_inline);
  }
}
