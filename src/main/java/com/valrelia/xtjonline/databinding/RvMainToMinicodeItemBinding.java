/*
 * Gives typed access to the two ImageViews of the rv_main_to_minicode_item layout, and offers
 * static factories that inflate the layout or bind a view already inflated from it. The overloads
 * without a component pass on DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, so the subclass
 * for that layout is the object returned.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMainToMinicodeItemBinding extends ViewDataBinding {
  /**
   * Bound to the view with id ivButton.
   */
  @NonNull
  public final ImageView ivButton;

  /**
   * Bound to the view with id iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * ivButton and ivClose arrive from bindings slots 1 and 2 of the subclass, in that order.
   */
  protected RvMainToMinicodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivButton, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivButton = ivButton;
    this.ivClose = ivClose;
  }

  @NonNull
  public static RvMainToMinicodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the deprecated four-argument form, which carries the real work; this entry only
    // supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainToMinicodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMainToMinicodeItemBinding>inflateInternal(inflater, R.layout.rv_main_to_minicode_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainToMinicodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the outer view has no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainToMinicodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvMainToMinicodeItemBinding>inflateInternal(inflater, R.layout.rv_main_to_minicode_item, null, false, component);
  }

  public static RvMainToMinicodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainToMinicodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the id is what makes ViewDataBinding.bind
    // choose this binding type.
    return (RvMainToMinicodeItemBinding)bind(component, view, R.layout.rv_main_to_minicode_item);
  }
}
