/*
 * Declares the view fields and factory methods for the main shopping screen binding and leaves
 * variable handling to a subclass. Each view reference, including the nested
 * LayoutCommonTitleBinding for the included title bar, is handed to the constructor once and
 * stored in a final field. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_shopping_main. Overloads without
 * a component fill in DataBindingUtil's default component. The click handler lives in the
 * protected mClick field, which the subclass's setClick writes and getClick reads back.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ShoppingActivity;
import com.valrelia.xtjonline.widget.wetablayout.WeTabLayout;
import com.youth.banner.Banner;

public abstract class ActivityShoppingMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerContainer;

  @NonNull
  public final AppCompatImageView changeShoppingMode;

  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout magicIndicatorContainer;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final View searchShade;

  @NonNull
  public final ImageView shoppingIcon;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final WeTabLayout weTabLayout;

  @NonNull
  public final View zheZhaoView;

  @Bindable
  protected ShoppingActivity.ClickHandler mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already cast from the subclass's bindings array in the order declared here, so the subclass
   * call must keep this parameter order.
   */
  public ActivityShoppingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerContainer, AppCompatImageView changeShoppingMode,
      LayoutCommonTitleBinding commonTitle, View line, ConstraintLayout magicIndicatorContainer,
      ConstraintLayout searchContainer, AppCompatEditText searchEt, AppCompatImageView searchIcon,
      View searchShade, ImageView shoppingIcon, ViewPager2 viewpager, WeTabLayout weTabLayout,
      View zheZhaoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.changeShoppingMode = changeShoppingMode;
    this.commonTitle = commonTitle;
    this.line = line;
    this.magicIndicatorContainer = magicIndicatorContainer;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.searchShade = searchShade;
    this.shoppingIcon = shoppingIcon;
    this.viewpager = viewpager;
    this.weTabLayout = weTabLayout;
    this.zheZhaoView = zheZhaoView;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable ShoppingActivity.ClickHandler click);

  @Nullable
  public ShoppingActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that every overload shares the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the layout is inflated without a parent
    // container.
    return ViewDataBinding.<ActivityShoppingMainBinding>inflateInternal(inflater, R.layout.activity_shopping_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingMainBinding>inflateInternal(inflater, R.layout.activity_shopping_main, root, attachToRoot, component);
  }

  /**
   * Uses the default component. The layout id is passed to ViewDataBinding.bind in the overload
   * below, and the result is cast to this type.
   */
  public static ActivityShoppingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShoppingMainBinding)bind(component, view, R.layout.activity_shopping_main);
  }
}
