/*
 * Gives typed access to the one text view in the layout_rv_share_info_wx_mark_item layout. It can
 * inflate that layout or wrap a view already inflated from it. Each short overload fills in
 * DataBindingUtil's default binding component and hands off to a deprecated overload that takes
 * the component explicitly. That overload passes this layout's resource id to the ViewDataBinding
 * helpers and casts the result to this type.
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

public abstract class LayoutRvShareInfoWxMarkItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it keeps pointing at the same view
   * for the life of the binding.
   */
  @NonNull
  public final TextView tvMark;

  public LayoutRvShareInfoWxMarkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMark = tvMark;
  }

  /**
   * Wraps an existing view without inflating anything; the cast in the two-argument overload
   * assumes the view came from this layout.
   */
  public static LayoutRvShareInfoWxMarkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRvShareInfoWxMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvShareInfoWxMarkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRvShareInfoWxMarkItemBinding)bind(component, view, R.layout.layout_rv_share_info_wx_mark_item);
  }

  @Deprecated
  @NonNull
  public static LayoutRvShareInfoWxMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRvShareInfoWxMarkItemBinding)inflateInternal(inflater, R.layout.layout_rv_share_info_wx_mark_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvShareInfoWxMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvShareInfoWxMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the inflated view stays detached until the caller
    // adds it somewhere.
    return (LayoutRvShareInfoWxMarkItemBinding)inflateInternal(inflater, R.layout.layout_rv_share_info_wx_mark_item, null, false, component);
  }
}
