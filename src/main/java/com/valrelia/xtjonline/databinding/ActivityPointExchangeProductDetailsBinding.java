/*
 * Gives an activity typed access to the views of the activity_point_exchange_product_details
 * layout plus a bindable click handler. It has the same structure as ActivityOrderDetailsBinding:
 * inflate overloads build the tree, bind overloads wrap an existing one, and both go through
 * ViewDataBinding with the default component or one the caller supplies. Besides plain views it
 * holds two Banner widgets and a nested LayoutCommonTitleBinding for an included layout. A
 * concrete subclass implements setClick, and getClick reads the shared mClick field.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.PointExchangeProductDetailsActivity;
import com.youth.banner.Banner;

public abstract class ActivityPointExchangeProductDetailsBinding extends ViewDataBinding {
  /**
   * Banner comes from the com.youth.banner library. This field and bannerContainerNotScroll are
   * separate widgets, so code that fills one does not update the other.
   */
  @NonNull
  public final Banner bannerContainer;

  @NonNull
  public final Banner bannerContainerNotScroll;

  @NonNull
  public final LinearLayout baoZhangContainer;

  @NonNull
  public final TextView baoZhangTitle;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout constraintNotScroll;

  @NonNull
  public final ConstraintLayout constraintScroll;

  /**
   * The included title layout is exposed as its own binding, not as a view. Its child views are
   * reached through the fields of include.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout jiFenContainer;

  @NonNull
  public final ImageView jiFenIcon;

  @NonNull
  public final TextView jiFenPrice;

  @NonNull
  public final TextView jumpCourse;

  @NonNull
  public final LinearLayout keFuContainer;

  @NonNull
  public final ConstraintLayout originalJiFenContainer;

  @NonNull
  public final ImageView originalJiFenIcon;

  @NonNull
  public final TextView originalJiFenPrice;

  @NonNull
  public final LinearLayout originalPriceContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout sendPlaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView totalTypeTv;

  @NonNull
  public final TextView tvAlreadyExchanged;

  @NonNull
  public final TextView tvExchangeNow;

  @NonNull
  public final TextView tvExchangesTimes;

  @NonNull
  public final TextView tvLeftCanExchangeTimes;

  @NonNull
  public final TextView tvSendPlace;

  @NonNull
  public final ConstraintLayout typeContainer;

  @NonNull
  public final TextView xuZhi;

  @NonNull
  public final ConstraintLayout xuZhiContainer;

  @NonNull
  public final TextView xuZhiTitle;

  @NonNull
  public final ImageView xuanZeArrow;

  @NonNull
  public final ConstraintLayout xuanZeContainer;

  @NonNull
  public final TextView xuanZeTitle;

  @Bindable
  protected PointExchangeProductDetailsActivity.ClickHandler mClick;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then assigns each
   * view. Many arguments share a type, such as the two Banners and the many TextViews, so swapping
   * any two of them would compile and silently mix up the views.
   */
  public ActivityPointExchangeProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerContainer, Banner bannerContainerNotScroll,
      LinearLayout baoZhangContainer, TextView baoZhangTitle, ConstraintLayout bottomBar,
      ConstraintLayout constraintNotScroll, ConstraintLayout constraintScroll,
      LayoutCommonTitleBinding include, ConstraintLayout jiFenContainer, ImageView jiFenIcon,
      TextView jiFenPrice, TextView jumpCourse, LinearLayout keFuContainer,
      ConstraintLayout originalJiFenContainer, ImageView originalJiFenIcon,
      TextView originalJiFenPrice, LinearLayout originalPriceContainer,
      ConstraintLayout priceContainer, RecyclerView recyclerView, ConstraintLayout rootView,
      LinearLayout sendPlaceContainer, TextView title, ConstraintLayout titleContainer,
      TextView titleContent, TextView totalTypeTv, TextView tvAlreadyExchanged,
      TextView tvExchangeNow, TextView tvExchangesTimes, TextView tvLeftCanExchangeTimes,
      TextView tvSendPlace, ConstraintLayout typeContainer, TextView xuZhi,
      ConstraintLayout xuZhiContainer, TextView xuZhiTitle, ImageView xuanZeArrow,
      ConstraintLayout xuanZeContainer, TextView xuanZeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerContainerNotScroll = bannerContainerNotScroll;
    this.baoZhangContainer = baoZhangContainer;
    this.baoZhangTitle = baoZhangTitle;
    this.bottomBar = bottomBar;
    this.constraintNotScroll = constraintNotScroll;
    this.constraintScroll = constraintScroll;
    this.include = include;
    this.jiFenContainer = jiFenContainer;
    this.jiFenIcon = jiFenIcon;
    this.jiFenPrice = jiFenPrice;
    this.jumpCourse = jumpCourse;
    this.keFuContainer = keFuContainer;
    this.originalJiFenContainer = originalJiFenContainer;
    this.originalJiFenIcon = originalJiFenIcon;
    this.originalJiFenPrice = originalJiFenPrice;
    this.originalPriceContainer = originalPriceContainer;
    this.priceContainer = priceContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sendPlaceContainer = sendPlaceContainer;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleContent = titleContent;
    this.totalTypeTv = totalTypeTv;
    this.tvAlreadyExchanged = tvAlreadyExchanged;
    this.tvExchangeNow = tvExchangeNow;
    this.tvExchangesTimes = tvExchangesTimes;
    this.tvLeftCanExchangeTimes = tvLeftCanExchangeTimes;
    this.tvSendPlace = tvSendPlace;
    this.typeContainer = typeContainer;
    this.xuZhi = xuZhi;
    this.xuZhiContainer = xuZhiContainer;
    this.xuZhiTitle = xuZhiTitle;
    this.xuanZeArrow = xuanZeArrow;
    this.xuanZeContainer = xuanZeContainer;
    this.xuanZeTitle = xuanZeTitle;
  }

  /**
   * Calls the two-argument component overload with the default component. That ends in
   * inflateInternal with root null and attachToRoot false, so the returned view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPointExchangeProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params for the returned view.
   */
  @NonNull
  public static ActivityPointExchangeProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_point_exchange_product_details through inflateInternal. The type
   * argument makes the result this binding type without a cast.
   */
  @NonNull
  @Deprecated
  public static ActivityPointExchangeProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointExchangeProductDetailsBinding>inflateInternal(inflater, R.layout.activity_point_exchange_product_details, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPointExchangeProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointExchangeProductDetailsBinding>inflateInternal(inflater, R.layout.activity_point_exchange_product_details, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component. The view should be the root of
   * this layout, because the layout id chooses the binding.
   */
  public static ActivityPointExchangeProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointExchangeProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the inherited bind to this type. The cast relies on
    // the layout id mapping to this class.
    return (ActivityPointExchangeProductDetailsBinding)bind(component, view, R.layout.activity_point_exchange_product_details);
  }

  @Nullable
  public PointExchangeProductDetailsActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Left to a concrete subclass, which decides how a new handler reaches the bound views. Null is
   * an allowed argument.
   */
  public abstract void setClick(@Nullable PointExchangeProductDetailsActivity.ClickHandler click);
}
