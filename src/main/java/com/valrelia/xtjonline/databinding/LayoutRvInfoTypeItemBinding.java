/*
 * Gives typed access to the two views of the layout_rv_info_type_item layout: a ShadowLayout
 * container and a text view. Each inflate and bind overload routes this layout id to
 * ViewDataBinding. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * first. Both fields are final and assigned once in the protected constructor.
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

public abstract class LayoutRvInfoTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutType;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views the subclass located. The count argument tells the base class how many
   * observed fields to track.
   */
  protected LayoutRvInfoTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout layoutType, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutType = layoutType;
    this.tvType = tvType;
  }

  /**
   * A true attachToRoot adds the tree to root. A false one uses root, if present, only for layout
   * parameters.
   */
  @NonNull
  public static LayoutRvInfoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as an Object and returns inflateInternal's binding for the type-item
   * layout.
   */
  @NonNull
  @Deprecated
  public static LayoutRvInfoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfoTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_info_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static LayoutRvInfoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvInfoTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfoTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_info_type_item, null, false, component);
  }

  /**
   * The view must come from the type-item layout, because the overload below checks it against
   * that id.
   */
  public static LayoutRvInfoTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvInfoTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvInfoTypeItemBinding)bind(component, view, R.layout.layout_rv_info_type_item);
  }
}
