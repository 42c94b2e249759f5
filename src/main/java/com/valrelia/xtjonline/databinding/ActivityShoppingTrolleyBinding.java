/*
 * Declares the typed binding for the activity_shopping_trolley layout. It holds one public final
 * field for each view that has an id, the included marquee title binding, and a bindable click
 * handler. Every static inflate and bind method ends in ViewDataBinding, which builds the concrete
 * binding for this layout. The overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated ones. The constructor only stores the views it is given, so the
 * subclass must first find them in the view tree.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ShoppingTrolleyActivity;

/**
 * Abstract so that the implementation can supply setClick, which also marks the binding dirty and
 * notifies observers of the change.
 */
public abstract class ActivityShoppingTrolleyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allSelectedIv;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout clearInvalidContainer;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ConstraintLayout currentPriceContainer;

  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * This is the binding of the included marquee title layout, not a view; reach the views inside
   * that layout through it.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final ConstraintLayout jiFenContainer;

  @NonNull
  public final TextView jiFenPrice;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shoppingTotalNum;

  @NonNull
  public final ConstraintLayout shoppingTotalNumContainer;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView yhTv;

  /**
   * The implementation reads this handler when a bound view is tapped. It is null until setClick
   * runs, and while it is null those taps do nothing.
   */
  @Bindable
  protected ShoppingTrolleyActivity.ClickHandler mClick;

  protected ActivityShoppingTrolleyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView allSelectedIv, ConstraintLayout bottomContainer, ConstraintLayout clearInvalidContainer, TextView currentPrice, ConstraintLayout currentPriceContainer, ConstraintLayout emptyContainer, LayoutCommonMarqueeTitleBinding include, ConstraintLayout jiFenContainer, TextView jiFenPrice, ConstraintLayout priceContainer, RecyclerView recyclerView, TextView shoppingTotalNum, ConstraintLayout shoppingTotalNumContainer, TextView submitBtn, TextView yhTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectedIv = allSelectedIv;
    this.bottomContainer = bottomContainer;
    this.clearInvalidContainer = clearInvalidContainer;
    this.currentPrice = currentPrice;
    this.currentPriceContainer = currentPriceContainer;
    this.emptyContainer = emptyContainer;
    this.include = include;
    this.jiFenContainer = jiFenContainer;
    this.jiFenPrice = jiFenPrice;
    this.priceContainer = priceContainer;
    this.recyclerView = recyclerView;
    this.shoppingTotalNum = shoppingTotalNum;
    this.shoppingTotalNumContainer = shoppingTotalNumContainer;
    this.submitBtn = submitBtn;
    this.yhTv = yhTv;
  }

  /**
   * Implementations must store the handler in mClick so that both getClick and the click dispatch
   * see it.
   */
  public abstract void setClick(@Nullable ShoppingTrolleyActivity.ClickHandler click);

  @Nullable
  public ShoppingTrolleyActivity.ClickHandler getClick() {
    // Returns whatever setClick last stored, which may be null.
    return mClick;
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shopping_trolley and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters and the returned view is not added to it.
    return ViewDataBinding.<ActivityShoppingTrolleyBinding>inflateInternal(inflater, R.layout.activity_shopping_trolley, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityShoppingTrolleyBinding>inflateInternal(inflater, R.layout.activity_shopping_trolley, null, false, component);
  }

  public static ActivityShoppingTrolleyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingTrolleyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_shopping_trolley layout; the cast assumes
    // the binding found belongs to that layout.
    return (ActivityShoppingTrolleyBinding)bind(component, view, R.layout.activity_shopping_trolley);
  }
}
