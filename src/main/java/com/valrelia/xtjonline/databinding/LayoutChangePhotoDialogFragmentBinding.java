/*
 * Declares the change-photo dialog's views as public fields and a bindable ClickHandler slot whose
 * setter the subclass supplies. Static factories inflate
 * R.layout.layout_change_photo_dialog_fragment or bind an existing view. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and hands it to the deprecated
 * overload that takes one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.ChangePhotoDialogFragment;

public abstract class LayoutChangePhotoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView takePicture;

  /**
   * Written by the subclass's setClick and returned by getClick; it stays null until a handler is
   * set.
   */
  @Bindable
  protected ChangePhotoDialogFragment.ClickHandler mClick;

  public LayoutChangePhotoDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView dismissBtn, View line,
      TextView photoAlbum, TextView takePicture) {
    // The superclass takes the root and the count of observed local fields, while the views arrive
    // already located and cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dismissBtn = dismissBtn;
    this.line = line;
    this.photoAlbum = photoAlbum;
    this.takePicture = takePicture;
  }

  public abstract void setClick(@Nullable ChangePhotoDialogFragment.ClickHandler Click);

  @Nullable
  public ChangePhotoDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutChangePhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChangePhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which the component overload below does by passing a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangePhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChangePhotoDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_change_photo_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChangePhotoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload every other inflate path ends in when a parent is given; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<LayoutChangePhotoDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_change_photo_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutChangePhotoDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangePhotoDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this dialog layout.
    return (LayoutChangePhotoDialogFragmentBinding)bind(component, view, R.layout.layout_change_photo_dialog_fragment);
  }
}
