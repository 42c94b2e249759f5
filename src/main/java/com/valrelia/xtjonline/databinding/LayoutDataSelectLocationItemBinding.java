/*
 * Abstract data-binding type for layout_data_select_location_item. It exposes a ShadowLayout from
 * the com.lihang library and a TextView as final public fields. Its static factories inflate that
 * layout or bind an existing view of it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to those that take one. The layout resource id appears
 * only in the component-taking overloads. A concrete subclass supplies the two views through the
 * protected constructor.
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

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutDataSelectLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutCategory;

  @NonNull
  public final TextView tvDataCategory;

  /**
   * Holds the two views found by the subclass. _localFieldCount is forwarded unchanged, and the
   * subclass gives 0.
   */
  protected LayoutDataSelectLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout layoutCategory, TextView tvDataCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategory = layoutCategory;
    this.tvDataCategory = tvDataCategory;
  }

  @NonNull
  public static LayoutDataSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id with the given component and returns the binding
    // as this type.
    return ViewDataBinding.<LayoutDataSelectLocationItemBinding>inflateInternal(inflater, R.layout.layout_data_select_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataSelectLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<LayoutDataSelectLocationItemBinding>inflateInternal(inflater, R.layout.layout_data_select_location_item, null, false, component);
  }

  public static LayoutDataSelectLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataSelectLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on view and casts it to this type.
    return (LayoutDataSelectLocationItemBinding)bind(component, view, R.layout.layout_data_select_location_item);
  }
}
