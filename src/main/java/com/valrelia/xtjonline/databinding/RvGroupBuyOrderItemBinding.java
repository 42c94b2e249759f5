/*
 * Holds final handles to the twelve views of the rv_group_buy_order_item layout: two ImageViews,
 * the root ConstraintLayout and nine TextViews. The root is exposed as rootView next to its
 * children. inflate builds a tree from that layout resource, and bind wraps a tree already built
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that accept one. The constructor sends the root and local field
 * count to ViewDataBinding and stores each view.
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

public abstract class RvGroupBuyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * The root of the row, taken from the same tree. It is passed in separately from _root but holds
   * the same root view object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGoToWatchCourse;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvLookLogistics;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Twelve view parameters are ordered alphabetically by field name rather than by position in the
   * layout. Callers must match this order exactly, because several TextView arguments are
   * interchangeable by type.
   */
  protected RvGroupBuyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourseImg, ImageView ivOrderStatus, ConstraintLayout rootView, TextView tvCancelOrder, TextView tvCopy, TextView tvDateTime, TextView tvGoToWatchCourse, TextView tvGoodName, TextView tvGroupBuyPrice, TextView tvLookLogistics, TextView tvOrderNumber, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseImg = ivCourseImg;
    this.ivOrderStatus = ivOrderStatus;
    this.rootView = rootView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCopy = tvCopy;
    this.tvDateTime = tvDateTime;
    this.tvGoToWatchCourse = tvGoToWatchCourse;
    this.tvGoodName = tvGoodName;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvLookLogistics = tvLookLogistics;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @NonNull
  public static RvGroupBuyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // params under LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvGroupBuyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout resource is what yields a tree whose id'd views can be cast to the
    // parameter types above.
    return ViewDataBinding.<RvGroupBuyOrderItemBinding>inflateInternal(inflater, R.layout.rv_group_buy_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvGroupBuyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvGroupBuyOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<RvGroupBuyOrderItemBinding>inflateInternal(inflater, R.layout.rv_group_buy_order_item, null, false, component);
  }

  public static RvGroupBuyOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvGroupBuyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from rv_group_buy_order_item, because bind resolves the
    // binding class by that layout id.
    return (RvGroupBuyOrderItemBinding)bind(component, view, R.layout.rv_group_buy_order_item);
  }
}
