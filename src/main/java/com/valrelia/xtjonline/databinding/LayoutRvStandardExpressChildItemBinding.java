/*
 * Gives typed access to seven views of the layout_rv_standard_express_child_item layout: three
 * ShadowLayout containers, three text views and a divider view. Callers either inflate the layout
 * or bind a view already inflated from it. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which give ViewDataBinding this layout's resource id and
 * cast what comes back. All fields are public and final and are assigned once in the constructor.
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

public abstract class LayoutRvStandardExpressChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutAnswerStatus;

  @NonNull
  public final ShadowLayout layoutMaterialLanguage;

  @NonNull
  public final ShadowLayout layoutStandardExpress;

  @NonNull
  public final TextView tvAnswerStatus;

  @NonNull
  public final TextView tvMaterialLanguage;

  @NonNull
  public final TextView tvStandardExpress;

  @NonNull
  public final View viewDivider;

  /**
   * The implementing class passes mapped views to this constructor by position. Reordering these
   * parameters without changing that call would put views into the wrong fields or make its casts
   * fail.
   */
  public LayoutRvStandardExpressChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutAnswerStatus, ShadowLayout layoutMaterialLanguage,
      ShadowLayout layoutStandardExpress, TextView tvAnswerStatus, TextView tvMaterialLanguage,
      TextView tvStandardExpress, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnswerStatus = layoutAnswerStatus;
    this.layoutMaterialLanguage = layoutMaterialLanguage;
    this.layoutStandardExpress = layoutStandardExpress;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvMaterialLanguage = tvMaterialLanguage;
    this.tvStandardExpress = tvStandardExpress;
    this.viewDivider = viewDivider;
  }

  /**
   * Binds an already-inflated view with the default component; no new views are created.
   */
  public static LayoutRvStandardExpressChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRvStandardExpressChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root. With false, root
    // only supplies layout parameters, and a null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvStandardExpressChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout's resource id.
    return (LayoutRvStandardExpressChildItemBinding)bind(component, view, R.layout.layout_rv_standard_express_child_item);
  }

  @Deprecated
  @NonNull
  public static LayoutRvStandardExpressChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRvStandardExpressChildItemBinding)inflateInternal(inflater, R.layout.layout_rv_standard_express_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvStandardExpressChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvStandardExpressChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRvStandardExpressChildItemBinding)inflateInternal(inflater, R.layout.layout_rv_standard_express_child_item, null, false, component);
  }
}
