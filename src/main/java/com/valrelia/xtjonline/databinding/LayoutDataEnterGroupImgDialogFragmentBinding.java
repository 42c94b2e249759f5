/*
 * Abstract data-binding type for layout_data_enter_group_img_dialog_fragment. It exposes two
 * ImageViews and a TextView as final public fields. Its static factories inflate that layout or
 * bind an existing view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Only those
 * component-taking overloads reference the layout resource id. The views themselves come from a
 * concrete subclass through the protected constructor.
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

import com.valrelia.xtjonline.R;

public abstract class LayoutDataEnterGroupImgDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvHint;

  /**
   * Keeps the views a subclass has already found. _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected LayoutDataEnterGroupImgDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivImg, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutDataEnterGroupImgDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataEnterGroupImgDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding cast to this class.
    return ViewDataBinding.<LayoutDataEnterGroupImgDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_enter_group_img_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataEnterGroupImgDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataEnterGroupImgDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller receives a detached view tree.
    return ViewDataBinding.<LayoutDataEnterGroupImgDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_enter_group_img_dialog_fragment, null, false, component);
  }

  public static LayoutDataEnterGroupImgDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataEnterGroupImgDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and narrows it to this type with a cast.
    return (LayoutDataEnterGroupImgDialogFragmentBinding)bind(component, view, R.layout.layout_data_enter_group_img_dialog_fragment);
  }
}
