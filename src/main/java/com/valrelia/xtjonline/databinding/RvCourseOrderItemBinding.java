/*
 * Defines the binding type for the rv_course_order_item layout, a row with fourteen views found by
 * id and no bindable variables. The constructor stores each view in a public final field, so code
 * that fills a row reaches every widget without findViewById. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() into deprecated overloads that
 * use this layout's id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class RvCourseOrderItemBinding extends ViewDataBinding {
  /**
   * ImageFilterView is an ImageView subclass from ConstraintLayout, so ImageView methods work on
   * it directly.
   */
  @NonNull
  public final ImageFilterView ivCourseImg;

  @NonNull
  public final ShadowLayout layoutOrderStatus;

  /**
   * rootView is a ConstraintLayout found by its own id; getRoot() is a separate accessor for the
   * layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGoToWatchCourse;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGroupBuySuccessGiftBook;

  @NonNull
  public final TextView tvGroupOrDiscountBuy;

  @NonNull
  public final TextView tvLookExpress;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTitle;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Eleven of the fourteen arguments are TextViews, so their order must match the order the
   * subclass passes them; a swap compiles and shows text in the wrong place.
   */
  protected RvCourseOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivCourseImg, ShadowLayout layoutOrderStatus, ConstraintLayout rootView, TextView tvCopy, TextView tvDateTime, TextView tvGoToWatchCourse, TextView tvGoodName, TextView tvGroupBuySuccessGiftBook, TextView tvGroupOrDiscountBuy, TextView tvLookExpress, TextView tvOrderNumber, TextView tvOrderPrice, TextView tvOrderPriceTitle, TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseImg = ivCourseImg;
    this.layoutOrderStatus = layoutOrderStatus;
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDateTime = tvDateTime;
    this.tvGoToWatchCourse = tvGoToWatchCourse;
    this.tvGoodName = tvGoodName;
    this.tvGroupBuySuccessGiftBook = tvGroupBuySuccessGiftBook;
    this.tvGroupOrDiscountBuy = tvGroupOrDiscountBuy;
    this.tvLookExpress = tvLookExpress;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTitle = tvOrderPriceTitle;
    this.tvOrderStatus = tvOrderStatus;
  }

  @NonNull
  public static RvCourseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // parameters without being added to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCourseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCourseOrderItemBinding>inflateInternal(inflater, R.layout.rv_course_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvCourseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCourseOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root is created without layout parameters from a container.
    return ViewDataBinding.<RvCourseOrderItemBinding>inflateInternal(inflater, R.layout.rv_course_order_item, null, false, component);
  }

  public static RvCourseOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCourseOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from this layout can be bound, which any row view reused through
    // bind must satisfy.
    return (RvCourseOrderItemBinding)bind(component, view, R.layout.rv_course_order_item);
  }
}
