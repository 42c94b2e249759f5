/*
 * Exposes the rv_mock_tab_item layout's inner ConstraintLayout and its name TextView as public
 * final fields, and offers static factories that inflate that layout or bind a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id; the ones that take no component pass DataBindingUtil's default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMockTabItemBinding extends ViewDataBinding {
  /**
   * Holds the view with id layout_root; the subclass takes it from slot 1, not slot 0, so it is a
   * view nested inside the layout and not the binding's own root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  /**
   * layoutRoot and tvName come from bindings slots 1 and 2, in that order.
   */
  protected RvMockTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static RvMockTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes parent and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMockTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMockTabItemBinding>inflateInternal(inflater, R.layout.rv_mock_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMockTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates against a null parent with attachToRoot false, so the result has no LayoutParams
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMockTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvMockTabItemBinding>inflateInternal(inflater, R.layout.rv_mock_tab_item, null, false, component);
  }

  public static RvMockTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMockTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from rv_mock_tab_item; the layout id selects the binding
    // class.
    return (RvMockTabItemBinding)bind(component, view, R.layout.rv_mock_tab_item);
  }
}
