/*
 * Holds typed references to the views of the activity_order_details layout and one bindable click
 * handler, so an activity reaches each view as a field instead of looking it up by id. The static
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Both paths end in ViewDataBinding with a binding component, which is the default
 * one unless a caller passes its own. The class is abstract: a concrete subclass supplies
 * setClick, and getClick reads the mClick field they share.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.OrderDetailsActivity;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ImageView addressJump;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final AppCompatCheckBox checkboxProtocol;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ConstraintLayout currentPriceContainer;

  @NonNull
  public final TextView currentPriceFlag;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout itemNameContainer;

  @NonNull
  public final TextView itemTelephone;

  @NonNull
  public final ConstraintLayout jiFenContainer;

  @NonNull
  public final ImageView jiFenIcon;

  @NonNull
  public final TextView jiFenPrice;

  @NonNull
  public final LinearLayout llYhRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderBianHaoCopy;

  @NonNull
  public final TextView orderBianHaoTip;

  @NonNull
  public final TextView orderBianHaoTv;

  @NonNull
  public final TextView orderCloseTime;

  @NonNull
  public final ImageView orderDetailsBg;

  @NonNull
  public final TextView orderJinETv;

  @NonNull
  public final ConstraintLayout orderJinJiFenContainer;

  @NonNull
  public final ImageView orderJinJiFenIcon;

  @NonNull
  public final TextView orderJinJiFenPrice;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTypeOne;

  @NonNull
  public final TextView orderTypeTwo;

  @NonNull
  public final LinearLayout orderTypeTwoContainer;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payPlatform;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final LinearLayoutCompat protocolContainer;

  @NonNull
  public final AppCompatTextView protocolSpanTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView totalOrderNumTv;

  @NonNull
  public final ConstraintLayout wxJiaoYiNumContainer;

  @NonNull
  public final TextView wxJiaoYiNumCopy;

  @NonNull
  public final TextView wxJiaoYiNumTip;

  @NonNull
  public final TextView wxJiaoYiNumTv;

  @NonNull
  public final TextView yhCurrentPrice;

  @NonNull
  public final ConstraintLayout yhCurrentPriceContainer;

  @NonNull
  public final TextView yhCurrentPriceFlag;

  @NonNull
  public final ConstraintLayout yhJiFenContainer;

  @NonNull
  public final ImageView yhJiFenIcon;

  @NonNull
  public final TextView yhJiFenPrice;

  @NonNull
  public final ConstraintLayout yhPriceContainer;

  @NonNull
  public final TextView yunFeiNum;

  @Bindable
  protected OrderDetailsActivity.ClickHandler mClick;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view. The argument order must match the parameter order
   * exactly, because many parameters share a type. For example, swapping the currentPrice and
   * currentPriceFlag arguments would still compile, but each field would then point at the other
   * TextView.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, ImageView addressJump, AppCompatImageView backBtn,
      ConstraintLayout bottomContainer, TextView cancelOrderBtn,
      AppCompatCheckBox checkboxProtocol, TextView currentPrice,
      ConstraintLayout currentPriceContainer, TextView currentPriceFlag, TextView itemAddress,
      TextView itemName, ConstraintLayout itemNameContainer, TextView itemTelephone,
      ConstraintLayout jiFenContainer, ImageView jiFenIcon, TextView jiFenPrice,
      LinearLayout llYhRoot, NestedScrollView nestedScrollView, TextView orderBianHaoCopy,
      TextView orderBianHaoTip, TextView orderBianHaoTv, TextView orderCloseTime,
      ImageView orderDetailsBg, TextView orderJinETv, ConstraintLayout orderJinJiFenContainer,
      ImageView orderJinJiFenIcon, TextView orderJinJiFenPrice, TextView orderTimeTv,
      TextView orderTypeOne, TextView orderTypeTwo, LinearLayout orderTypeTwoContainer,
      TextView payBtn, TextView payPlatform, ConstraintLayout priceContainer,
      LinearLayoutCompat protocolContainer, AppCompatTextView protocolSpanTv,
      RecyclerView recyclerView, TextView title, ConstraintLayout titleContainer,
      TextView totalOrderNumTv, ConstraintLayout wxJiaoYiNumContainer, TextView wxJiaoYiNumCopy,
      TextView wxJiaoYiNumTip, TextView wxJiaoYiNumTv, TextView yhCurrentPrice,
      ConstraintLayout yhCurrentPriceContainer, TextView yhCurrentPriceFlag,
      ConstraintLayout yhJiFenContainer, ImageView yhJiFenIcon, TextView yhJiFenPrice,
      ConstraintLayout yhPriceContainer, TextView yunFeiNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressJump = addressJump;
    this.backBtn = backBtn;
    this.bottomContainer = bottomContainer;
    this.cancelOrderBtn = cancelOrderBtn;
    this.checkboxProtocol = checkboxProtocol;
    this.currentPrice = currentPrice;
    this.currentPriceContainer = currentPriceContainer;
    this.currentPriceFlag = currentPriceFlag;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemNameContainer = itemNameContainer;
    this.itemTelephone = itemTelephone;
    this.jiFenContainer = jiFenContainer;
    this.jiFenIcon = jiFenIcon;
    this.jiFenPrice = jiFenPrice;
    this.llYhRoot = llYhRoot;
    this.nestedScrollView = nestedScrollView;
    this.orderBianHaoCopy = orderBianHaoCopy;
    this.orderBianHaoTip = orderBianHaoTip;
    this.orderBianHaoTv = orderBianHaoTv;
    this.orderCloseTime = orderCloseTime;
    this.orderDetailsBg = orderDetailsBg;
    this.orderJinETv = orderJinETv;
    this.orderJinJiFenContainer = orderJinJiFenContainer;
    this.orderJinJiFenIcon = orderJinJiFenIcon;
    this.orderJinJiFenPrice = orderJinJiFenPrice;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeOne = orderTypeOne;
    this.orderTypeTwo = orderTypeTwo;
    this.orderTypeTwoContainer = orderTypeTwoContainer;
    this.payBtn = payBtn;
    this.payPlatform = payPlatform;
    this.priceContainer = priceContainer;
    this.protocolContainer = protocolContainer;
    this.protocolSpanTv = protocolSpanTv;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.totalOrderNumTv = totalOrderNumTv;
    this.wxJiaoYiNumContainer = wxJiaoYiNumContainer;
    this.wxJiaoYiNumCopy = wxJiaoYiNumCopy;
    this.wxJiaoYiNumTip = wxJiaoYiNumTip;
    this.wxJiaoYiNumTv = wxJiaoYiNumTv;
    this.yhCurrentPrice = yhCurrentPrice;
    this.yhCurrentPriceContainer = yhCurrentPriceContainer;
    this.yhCurrentPriceFlag = yhCurrentPriceFlag;
    this.yhJiFenContainer = yhJiFenContainer;
    this.yhJiFenIcon = yhJiFenIcon;
    this.yhJiFenPrice = yhJiFenPrice;
    this.yhPriceContainer = yhPriceContainer;
    this.yunFeiNum = yunFeiNum;
  }

  /**
   * Shortest path for an activity. It calls the two-argument component overload, which inflates
   * with no parent and attachToRoot false, so the returned root has no parent layout params until
   * it is set as content or added to a container.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known. With attachToRoot true, the inflated root is added to root;
   * with false, root only supplies layout params. It passes the default component so binding
   * adapters use the app-wide setup.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads hand R.layout.activity_order_details to inflateInternal,
   * which inflates that layout and returns its binding. The explicit type argument fixes the
   * return type, so no cast is needed here.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false. The annotation
   * allows component to be null.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, such as by setContentView. The view should be
   * the root of activity_order_details, because that layout id decides which binding is produced.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so this cast narrows it. The cast holds
    // only when the layout id maps to this class.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }

  /**
   * Returns the handler without copying it or checking it, so callers must handle null.
   */
  @Nullable
  public OrderDetailsActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Abstract, so each concrete subclass defines how a new handler reaches the views that reference
   * click. The annotation allows null as an argument.
   */
  public abstract void setClick(@Nullable OrderDetailsActivity.ClickHandler click);
}
