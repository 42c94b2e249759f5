/*
 * Holds the single TextView of rv_data_search_hint_item, tvText. The static inflate and bind
 * methods create or adopt that layout's view tree. When no binding component is passed, they
 * default to DataBindingUtil.getDefaultComponent(). RvDataSearchHintItemBindingImpl is the
 * subclass that fills tvText.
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

public abstract class RvDataSearchHintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * tvText is the view that the Impl maps from id tv_text.
   */
  protected RvDataSearchHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static RvDataSearchHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataSearchHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; call getRoot() for the inflated view.
    return ViewDataBinding.<RvDataSearchHintItemBinding>inflateInternal(inflater, R.layout.rv_data_search_hint_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDataSearchHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDataSearchHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent and no attaching.
    return ViewDataBinding.<RvDataSearchHintItemBinding>inflateInternal(inflater, R.layout.rv_data_search_hint_item, null, false, component);
  }

  public static RvDataSearchHintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDataSearchHintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new tree.
    return (RvDataSearchHintItemBinding)bind(component, view, R.layout.rv_data_search_hint_item);
  }
}
