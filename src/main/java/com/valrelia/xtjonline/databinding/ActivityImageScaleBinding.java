/*
 * Declares the two image-view fields of the image-scale layout and the static factories that
 * create a binding for it. Every inflate overload ends in inflateInternal with
 * activity_image_scale, and both bind overloads end in the library's bind. Overloads without a
 * component fill in DataBindingUtil's default one. A concrete subclass supplies the views through
 * the protected constructor.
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

public abstract class ActivityImageScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourse;

  /**
   * Stores the two image views that the subclass pulls from the view tree. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ActivityImageScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCourse = ivCourse;
  }

  @NonNull
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageScaleBinding>inflateInternal(inflater, R.layout.activity_image_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityImageScaleBinding>inflateInternal(inflater, R.layout.activity_image_scale, null, false, component);
  }

  public static ActivityImageScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_scale.
    return (ActivityImageScaleBinding)bind(component, view, R.layout.activity_image_scale);
  }
}
