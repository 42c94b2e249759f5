/*
 * Gives the common title bar layout a typed binding that exposes its back area, back and menu
 * icons, bar container and three text views. Inflate overloads create the layout, optionally
 * inside a parent, and bind wraps a view that is already inflated. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated versions,
 * which pass R.layout.titlebar_common. A subclass hands in the resolved views through the
 * protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class TitlebarCommonBinding extends ViewDataBinding {
  @NonNull
  public final View backView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * titleBar is a named ConstraintLayout inside the layout, kept separately from the binding's
   * root view.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected TitlebarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, View backView, ImageView ivBack, ImageView ivMenu, ConstraintLayout titleBar, TextView titleText, TextView tvRight, TextView tvTitle) {
    // The views are assigned after the base constructor returns. The parameter order must match
    // the order the subclass passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitlebarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the bar is added to root or whether root only provides its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarCommonBinding>inflateInternal(inflater, R.layout.titlebar_common, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the title bar is returned detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the four-argument path with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<TitlebarCommonBinding>inflateInternal(inflater, R.layout.titlebar_common, null, false, component);
  }

  public static TitlebarCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the titlebar_common layout id, which is what makes the cast hold.
    return (TitlebarCommonBinding)bind(component, view, R.layout.titlebar_common);
  }
}
