/*
 * Holds final handles to one ImageView and four TextViews of the rv_draw_current_price_item
 * layout, plus the static ways to get them. inflate creates fresh views from that layout, while
 * bind wraps a view tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * The constructor passes the root and local field count to ViewDataBinding and then only stores
 * the views it is given.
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

public abstract class RvDrawCurrentPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursePriceUnit;

  @NonNull
  public final TextView tvIsBuy;

  @NonNull
  public final TextView tvPriceName;

  /**
   * The caller must supply views already located in the inflated tree, in this parameter order.
   * Swapping two TextViews would compile but point the fields at the wrong views.
   */
  protected RvDrawCurrentPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourseType, TextView tvCoursePrice, TextView tvCoursePriceUnit, TextView tvIsBuy, TextView tvPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseType = ivCourseType;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceUnit = tvCoursePriceUnit;
    this.tvIsBuy = tvIsBuy;
    this.tvPriceName = tvPriceName;
  }

  @NonNull
  public static RvDrawCurrentPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater's rules, a non-null root with attachToRoot false only supplies layout
    // params, and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDrawCurrentPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvDrawCurrentPriceItemBinding>inflateInternal(inflater, R.layout.rv_draw_current_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvDrawCurrentPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDrawCurrentPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has neither a
    // parent nor layout params taken from one.
    return ViewDataBinding.<RvDrawCurrentPriceItemBinding>inflateInternal(inflater, R.layout.rv_draw_current_price_item, null, false, component);
  }

  public static RvDrawCurrentPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDrawCurrentPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_draw_current_price_item, since bind resolves
    // the binding class by that layout id.
    return (RvDrawCurrentPriceItemBinding)bind(component, view, R.layout.rv_draw_current_price_item);
  }
}
