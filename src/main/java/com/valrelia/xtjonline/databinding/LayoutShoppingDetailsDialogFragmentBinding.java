/*
 * Holds typed references to the thirty-three views of layout_shopping_details_dialog_fragment,
 * plus a bindable ShoppingDetailsDialogFragment.ClickHandler. The views include eight
 * ConstraintLayout containers, fourteen TextViews, six ImageViews, four plain Views named line1 to
 * line4, and one RecyclerView. Callers get an instance by binding an inflated view or by inflating
 * the layout. Each route ends in a ViewDataBinding helper keyed by
 * R.layout.layout_shopping_details_dialog_fragment and a cast to this type. The handler is read
 * through getClick, and storing it is left to the concrete subclass's setClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingDetailsDialogFragment;

public abstract class LayoutShoppingDetailsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomGouMaiBtnContainer;

  @NonNull
  public final TextView cheMaiBtn;

  @NonNull
  public final ImageView closeIcon;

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
  public final TextView gouMaiFangShi;

  @NonNull
  public final TextView gouWuCheBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout jiFenContainer;

  @NonNull
  public final ImageView jiFenIcon;

  @NonNull
  public final TextView jiFenMaiBtn;

  @NonNull
  public final TextView jiFenPrice;

  /**
   * line1 to line4 are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView maiNum;

  @NonNull
  public final TextView maiNumTip;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final ConstraintLayout originalJiFenContainer;

  @NonNull
  public final ImageView originalJiFenIcon;

  @NonNull
  public final TextView originalJiFenPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ConstraintLayout originalPriceContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView yuanJiaMaiBtn;

  @Bindable
  protected ShoppingDetailsDialogFragment.ClickHandler mClick;

  /**
   * All thirty-three views are passed by position, in the alphabetical order of the fields. Many
   * neighbours share a type, for example cheMaiBtn, currentPrice and currentPriceFlag are all
   * TextViews. Adding or moving a view therefore needs the parameter list, this assignment block
   * and the field list kept in the same order.
   */
  public LayoutShoppingDetailsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBtn, ConstraintLayout bottomContainer,
      ConstraintLayout bottomGouMaiBtnContainer, TextView cheMaiBtn, ImageView closeIcon,
      TextView currentPrice, ConstraintLayout currentPriceContainer, TextView currentPriceFlag,
      TextView gouMaiBtn, ConstraintLayout gouMaiContainer, TextView gouMaiFangShi,
      TextView gouWuCheBtn, ImageView iv, ConstraintLayout jiFenContainer, ImageView jiFenIcon,
      TextView jiFenMaiBtn, TextView jiFenPrice, View line1, View line2, View line3, View line4,
      TextView maiNum, TextView maiNumTip, ImageView minusBtn,
      ConstraintLayout originalJiFenContainer, ImageView originalJiFenIcon,
      TextView originalJiFenPrice, TextView originalPrice,
      ConstraintLayout originalPriceContainer, ConstraintLayout priceContainer,
      RecyclerView recyclerView, TextView typeTv, TextView yuanJiaMaiBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.bottomContainer = bottomContainer;
    this.bottomGouMaiBtnContainer = bottomGouMaiBtnContainer;
    this.cheMaiBtn = cheMaiBtn;
    this.closeIcon = closeIcon;
    this.currentPrice = currentPrice;
    this.currentPriceContainer = currentPriceContainer;
    this.currentPriceFlag = currentPriceFlag;
    this.gouMaiBtn = gouMaiBtn;
    this.gouMaiContainer = gouMaiContainer;
    this.gouMaiFangShi = gouMaiFangShi;
    this.gouWuCheBtn = gouWuCheBtn;
    this.iv = iv;
    this.jiFenContainer = jiFenContainer;
    this.jiFenIcon = jiFenIcon;
    this.jiFenMaiBtn = jiFenMaiBtn;
    this.jiFenPrice = jiFenPrice;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.maiNum = maiNum;
    this.maiNumTip = maiNumTip;
    this.minusBtn = minusBtn;
    this.originalJiFenContainer = originalJiFenContainer;
    this.originalJiFenIcon = originalJiFenIcon;
    this.originalJiFenPrice = originalJiFenPrice;
    this.originalPrice = originalPrice;
    this.originalPriceContainer = originalPriceContainer;
    this.priceContainer = priceContainer;
    this.recyclerView = recyclerView;
    this.typeTv = typeTv;
    this.yuanJiaMaiBtn = yuanJiaMaiBtn;
  }

  /**
   * Abstract, so the concrete subclass decides how the handler is stored in mClick and delivered
   * to the views. Null is allowed.
   */
  public abstract void setClick(@Nullable ShoppingDetailsDialogFragment.ClickHandler click);

  @Nullable
  public ShoppingDetailsDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  public static LayoutShoppingDetailsDialogFragmentBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component and defers to the two-argument overload,
    // keeping a single bind path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingDetailsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the view against this layout id. The returned ViewDataBinding
    // is cast to this class.
    return (LayoutShoppingDetailsDialogFragmentBinding)bind(component, view, R.layout.layout_shopping_details_dialog_fragment);
  }

  @NonNull
  public static LayoutShoppingDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the (inflater, component) overload with the default component, which inflates without
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoppingDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoppingDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflate path passes this layout id to inflateInternal and casts its result to
    // this type.
    return (LayoutShoppingDetailsDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_shopping_details_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShoppingDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach returns a detached root view without
    // parent-derived layout parameters.
    return (LayoutShoppingDetailsDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_shopping_details_dialog_fragment, null, false, component);
  }
}
