/*
 * Holds the handle to the single text view, tvMark, of the layout_rv_item_recommend_info_mark
 * layout and provides the static ways to obtain it. The inflate and bind overloads that take no
 * component forward with DataBindingUtil.getDefaultComponent(). The overloads that take a
 * component pass this layout's resource id to inflateInternal or bind.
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

public abstract class LayoutRvItemRecommendInfoMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMark;

  /**
   * The concrete subclass passes tvMark from array slot 1.
   */
  protected LayoutRvItemRecommendInfoMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMark = tvMark;
  }

  @NonNull
  public static LayoutRvItemRecommendInfoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemRecommendInfoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the view to root itself; root still supplies
    // layout parameters.
    return ViewDataBinding.<LayoutRvItemRecommendInfoMarkBinding>inflateInternal(inflater, R.layout.layout_rv_item_recommend_info_mark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemRecommendInfoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemRecommendInfoMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutRvItemRecommendInfoMarkBinding>inflateInternal(inflater, R.layout.layout_rv_item_recommend_info_mark, null, false, component);
  }

  public static LayoutRvItemRecommendInfoMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemRecommendInfoMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to hold this layout.
    return (LayoutRvItemRecommendInfoMarkBinding)bind(component, view, R.layout.layout_rv_item_recommend_info_mark);
  }
}
