/*
 * Gives typed access to an arrow image, a nested RecyclerView and a title text view in the
 * layout_rv_standard_express_item layout. Callers either inflate the layout or bind a view already
 * inflated from it. The short overloads fill in DataBindingUtil's default component and forward to
 * deprecated overloads, which pass this layout's resource id to ViewDataBinding and cast the
 * result.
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

public abstract class LayoutRvStandardExpressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Exposed so callers can attach an adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementing class passes mapped views by position, so this parameter order must stay in
   * step with that call.
   */
  public LayoutRvStandardExpressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, RecyclerView rvChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an existing view from this layout with the default component instead of inflating.
   */
  public static LayoutRvStandardExpressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRvStandardExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the new view to root; a null root leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvStandardExpressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutRvStandardExpressItemBinding)bind(component, view, R.layout.layout_rv_standard_express_item);
  }

  @Deprecated
  @NonNull
  public static LayoutRvStandardExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRvStandardExpressItemBinding)inflateInternal(inflater, R.layout.layout_rv_standard_express_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvStandardExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvStandardExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (LayoutRvStandardExpressItemBinding)inflateInternal(inflater, R.layout.layout_rv_standard_express_item, null, false, component);
  }
}
