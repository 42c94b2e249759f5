/*
 * Holds typed references to every view in the product details layout, plus a click handler that
 * the layout can bind to, so an activity can reach its banners, price rows, bottom bar and list
 * without looking up views by id. A caller gets an instance from a static inflate method, which
 * creates the view tree from activity_product_details, or from bind, which wraps a tree that
 * already exists. The base ViewDataBinding then passes each view to the constructor, which keeps
 * it in a final field. The handler is written through setClick and read back through getClick, and
 * both work on the shared mClick field.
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
import com.valrelia.xtjonline.ui.activity.ProductDetailsActivity;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come only from the static factories below; the object they return is a
 * concrete subclass, which supplies setClick.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ConstraintLayout currentPriceContainer;

  @NonNull
  public final TextView currentPriceFlag;

  @NonNull
  public final TextView gouMaiBtn;

  @NonNull
  public final ConstraintLayout gouMaiContainer;

  @NonNull
  public final TextView gouWuCheBtn;

  @NonNull
  public final LinearLayout gouWuCheContainer;

  /**
   * Unlike the other fields, this holds a binding object rather than a view, so the views of the
   * included title layout are reached through its own fields, not through members of this class.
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
  public final ConstraintLayout notifyContainer;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final ConstraintLayout originalJiFenContainer;

  @NonNull
  public final ImageView originalJiFenIcon;

  @NonNull
  public final TextView originalJiFenPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout originalPriceContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView soldOutTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView totalTypeTv;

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
  protected ProductDetailsActivity.ClickHandler mClick;

  /**
   * Only stores references: it inflates nothing and checks no argument, so a null passed here
   * would surface only when a caller touches that field.
   */
  public ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerContainer, Banner bannerContainerNotScroll, LinearLayout baoZhangContainer,
      TextView baoZhangTitle, ConstraintLayout bottomBar, ConstraintLayout constraintNotScroll,
      ConstraintLayout constraintScroll, TextView currentPrice,
      ConstraintLayout currentPriceContainer, TextView currentPriceFlag, TextView gouMaiBtn,
      ConstraintLayout gouMaiContainer, TextView gouWuCheBtn, LinearLayout gouWuCheContainer,
      LayoutCommonTitleBinding include, ConstraintLayout jiFenContainer, ImageView jiFenIcon,
      TextView jiFenPrice, TextView jumpCourse, LinearLayout keFuContainer,
      ConstraintLayout notifyContainer, TextView notifyTv,
      ConstraintLayout originalJiFenContainer, ImageView originalJiFenIcon,
      TextView originalJiFenPrice, TextView originalPrice, LinearLayout originalPriceContainer,
      ConstraintLayout priceContainer, RecyclerView recyclerView, ConstraintLayout rootView,
      TextView soldOutTv, TextView title, ConstraintLayout titleContainer, TextView titleContent,
      TextView totalTypeTv, ConstraintLayout typeContainer, TextView xuZhi,
      ConstraintLayout xuZhiContainer, TextView xuZhiTitle, ImageView xuanZeArrow,
      ConstraintLayout xuanZeContainer, TextView xuanZeTitle) {
    // Must come first, as Java requires; _localFieldCount tells the base class how many observable
    // local fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerContainerNotScroll = bannerContainerNotScroll;
    this.baoZhangContainer = baoZhangContainer;
    this.baoZhangTitle = baoZhangTitle;
    this.bottomBar = bottomBar;
    this.constraintNotScroll = constraintNotScroll;
    this.constraintScroll = constraintScroll;
    this.currentPrice = currentPrice;
    this.currentPriceContainer = currentPriceContainer;
    this.currentPriceFlag = currentPriceFlag;
    this.gouMaiBtn = gouMaiBtn;
    this.gouMaiContainer = gouMaiContainer;
    this.gouWuCheBtn = gouWuCheBtn;
    this.gouWuCheContainer = gouWuCheContainer;
    this.include = include;
    this.jiFenContainer = jiFenContainer;
    this.jiFenIcon = jiFenIcon;
    this.jiFenPrice = jiFenPrice;
    this.jumpCourse = jumpCourse;
    this.keFuContainer = keFuContainer;
    this.notifyContainer = notifyContainer;
    this.notifyTv = notifyTv;
    this.originalJiFenContainer = originalJiFenContainer;
    this.originalJiFenIcon = originalJiFenIcon;
    this.originalJiFenPrice = originalJiFenPrice;
    this.originalPrice = originalPrice;
    this.originalPriceContainer = originalPriceContainer;
    this.priceContainer = priceContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.soldOutTv = soldOutTv;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleContent = titleContent;
    this.totalTypeTv = totalTypeTv;
    this.typeContainer = typeContainer;
    this.xuZhi = xuZhi;
    this.xuZhiContainer = xuZhiContainer;
    this.xuZhiTitle = xuZhiTitle;
    this.xuanZeArrow = xuanZeArrow;
    this.xuanZeContainer = xuanZeContainer;
    this.xuanZeTitle = xuanZeTitle;
  }

  /**
   * Because getClick returns mClick, an implementation must write that field, or getClick keeps
   * returning the earlier handler.
   */
  public abstract void setClick(@Nullable ProductDetailsActivity.ClickHandler click);

  /**
   * Returns the handler stored in mClick, which is null before any handler has been set.
   */
  @Nullable
  public ProductDetailsActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component, which is null unless the app has registered one with
   * DataBindingUtil.setDefaultComponent, and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_details as LayoutInflater does: with attachToRoot true the new
    // tree is added to root, with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the tree is created detached and without
    // parent layout parameters; the caller must set it as content or add it to a parent.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view should be the root of
   * activity_product_details, since the lookup uses that layout id.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout; a view from another
    // layout would not produce this type.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
