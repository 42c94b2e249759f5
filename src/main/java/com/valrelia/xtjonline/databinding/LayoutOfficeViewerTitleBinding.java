/*
 * Abstract data-binding holder for a title bar layout, exposing six views: four text views and two
 * image views. It has no bindable variables, so callers set texts, images and listeners on the
 * fields directly. The static inflate and bind overloads all pass this layout's id to the
 * library's inflateInternal or bind. The library returns the concrete binding cast to this type.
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

public abstract class LayoutOfficeViewerTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Argument order matches the subclass's mapped indexes 1 to 6, so reordering parameters here
   * requires reordering the casts there.
   */
  protected LayoutOfficeViewerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ImageView backIv, ImageView rightIv, TextView title, TextView titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIv = backIv;
    this.rightIv = rightIv;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutOfficeViewerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfficeViewerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as for LayoutInflater; the layout id lets the library choose
    // the concrete binding.
    return ViewDataBinding.<LayoutOfficeViewerTitleBinding>inflateInternal(inflater, R.layout.layout_office_viewer_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfficeViewerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfficeViewerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutOfficeViewerTitleBinding>inflateInternal(inflater, R.layout.layout_office_viewer_title, null, false, component);
  }

  public static LayoutOfficeViewerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfficeViewerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (LayoutOfficeViewerTitleBinding)bind(component, view, R.layout.layout_office_viewer_title);
  }
}
