/*
 * Typed holder for the two TextViews of layout_rv_inf_albums_item, tvLeftTitle and tvName. The
 * static inflate and bind methods return the library-built subclass, which has set both fields.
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

/**
 * Abstract base filled by LayoutRvInfAlbumsItemBindingImpl through the protected constructor.
 */
public abstract class LayoutRvInfAlbumsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Filled from the view with id tv_name; the field name drops the underscore.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the subclass's reads from bindings[1] and bindings[2].
   */
  protected LayoutRvInfAlbumsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeftTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftTitle = tvLeftTitle;
    this.tvName = tvName;
  }

  /**
   * A non-null root gives layout parameters; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static LayoutRvInfAlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvInfAlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfAlbumsItemBinding>inflateInternal(inflater, R.layout.layout_rv_inf_albums_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static LayoutRvInfAlbumsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvInfAlbumsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfAlbumsItemBinding>inflateInternal(inflater, R.layout.layout_rv_inf_albums_item, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout. The later cast assumes it came from
   * layout_rv_inf_albums_item.
   */
  public static LayoutRvInfAlbumsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvInfAlbumsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvInfAlbumsItemBinding)bind(component, view, R.layout.layout_rv_inf_albums_item);
  }
}
