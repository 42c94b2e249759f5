/*
 * Exposes the two text views of layout R.layout.layout_rv_job_detail_info_item as fields. Inflate
 * and bind factories produce instances through the base class's inflateInternal and bind helpers.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRvJobDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass, which passes tvContent and tvTitle in its slot order 1
   * and 2.
   */
  protected LayoutRvJobDetailInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent supplies layout params for the root. attachToRoot decides whether the view is also
   * added to it.
   */
  @NonNull
  public static LayoutRvJobDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvJobDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that accepts an explicit binding component instead of the default one.
    return ViewDataBinding.<LayoutRvJobDetailInfoItemBinding>inflateInternal(inflater, R.layout.layout_rv_job_detail_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvJobDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvJobDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved into params.
    return ViewDataBinding.<LayoutRvJobDetailInfoItemBinding>inflateInternal(inflater, R.layout.layout_rv_job_detail_info_item, null, false, component);
  }

  public static LayoutRvJobDetailInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvJobDetailInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root. A binding already tagged on the view is
    // returned again.
    return (LayoutRvJobDetailInfoItemBinding)bind(component, view, R.layout.layout_rv_job_detail_info_item);
  }
}
