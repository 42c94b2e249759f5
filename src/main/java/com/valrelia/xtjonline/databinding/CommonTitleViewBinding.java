/*
 * Gives typed references to the six views of layout common_title_view, filled once by the
 * protected constructor when ViewDataBinding inflates or binds that layout; the non-deprecated
 * factories add DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class CommonTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleBackTag;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the subclass's call exactly: five of the six views are TextViews,
   * so a swapped argument would compile yet bind the wrong view.
   */
  protected CommonTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton, ImageView ivBack, TextView titleBackTag, TextView titleText, TextView tvSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivBack = ivBack;
    this.titleBackTag = titleBackTag;
    this.titleText = titleText;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated title view is added to root; with false, root only
   * supplies layout params and the caller adds getRoot() itself.
   */
  @NonNull
  public static CommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTitleViewBinding>inflateInternal(inflater, R.layout.common_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonTitleViewBinding>inflateInternal(inflater, R.layout.common_title_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_title_view instead of inflating it again; the view
   * must be that layout's root for the lookup by layout id to match.
   */
  public static CommonTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonTitleViewBinding)bind(component, view, R.layout.common_title_view);
  }
}
