/*
 * Exposes the single TextView of a material item layout and the static ways to obtain a binding
 * for it. Both inflate paths end in inflateInternal with the same layout id, and the path without
 * a parent leaves the result detached. bind wraps a view that is already inflated, and the library
 * picks the concrete subclass that fills tvContent from that layout.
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

public abstract class FragmentShenlunMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is assigned once here and cannot be replaced, so code holding the binding may keep
   * the TextView reference.
   */
  public FragmentShenlunMaterialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentShenlunMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShenlunMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShenlunMaterialItemBinding>inflateInternal(inflater, R.layout.fragment_shenlun_material_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenlunMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShenlunMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied, and the caller attaches the
    // root.
    return ViewDataBinding.<FragmentShenlunMaterialItemBinding>inflateInternal(inflater, R.layout.fragment_shenlun_material_item, null, false, component);
  }

  public static FragmentShenlunMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShenlunMaterialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this item layout for the cast to succeed.
    return (FragmentShenlunMaterialItemBinding)bind(component, view, R.layout.fragment_shenlun_material_item);
  }
}
