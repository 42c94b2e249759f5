/*
 * Holds typed references to the views of a hot-exam list item layout: a ShadowLayout root and
 * three text views for name, time and extra text. It declares no bindable variables, so any text
 * must be set on the views directly. Static inflate and bind factories that take no component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads inflate or
 * bind this layout's id.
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

public abstract class LayoutItemRvInfoRecommendHotExamBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutRoot;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExtra;

  /**
   * Stores each view in the public final field of the same name; a subclass must pass the views in
   * this order.
   */
  public LayoutItemRvInfoRecommendHotExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutRoot, TextView tvExamName, TextView tvExamTime,
      TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvExamName = tvExamName;
    this.tvExamTime = tvExamTime;
    this.tvExtra = tvExtra;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params and the returned view is
   * not added to it.
   */
  @NonNull
  public static LayoutItemRvInfoRecommendHotExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRvInfoRecommendHotExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRvInfoRecommendHotExamBinding>inflateInternal(inflater, R.layout.layout_item_rv_info_recommend_hot_exam, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRvInfoRecommendHotExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRvInfoRecommendHotExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root view comes back unattached and without container layout
    // params.
    return ViewDataBinding.<LayoutItemRvInfoRecommendHotExamBinding>inflateInternal(inflater, R.layout.layout_item_rv_info_recommend_hot_exam, null, false, component);
  }

  public static LayoutItemRvInfoRecommendHotExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRvInfoRecommendHotExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for an already inflated view of this layout to this type.
    return (LayoutItemRvInfoRecommendHotExamBinding)bind(component, view, R.layout.layout_item_rv_info_recommend_hot_exam);
  }
}
