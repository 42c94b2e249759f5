/*
 * Declares typed handles for the fragment_shopping_main layout: a banner, a search container with
 * its icon and edit text, a view named searchShade, a tab container with a WeTabLayout, a
 * ViewPager2, a shopping icon, a mode-switch icon, a view named zheZhaoView and the nested binding
 * of the included common title. It also holds the bindable ProxyClick handler, whose callbacks the
 * concrete binding wires to four of these views. The public inflate and bind overloads supply the
 * default binding component and forward to deprecated overloads that pass fragment_shopping_main
 * to ViewDataBinding.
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
import com.valrelia.xtjonline.ui.fragment.MainShoppingFragment;
import com.valrelia.xtjonline.widget.wetablayout.WeTabLayout;
import com.youth.banner.Banner;

public abstract class FragmentShoppingMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerContainer;

  @NonNull
  public final AppCompatImageView changeShoppingMode;

  /**
   * This is the binding of the included title layout, not a plain view. The concrete class watches
   * it and forwards invalidation, pending checks and the lifecycle owner to it.
   */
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

  /**
   * Clicks on the four wired views are routed to this handler; while it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected MainShoppingFragment.ProxyClick mClick;

  /**
   * _localFieldCount counts observed fields; for the concrete binding the only one is the included
   * title binding.
   */
  public FragmentShoppingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete binding implements this; besides storing the handler, it marks it dirty and
   * notifies property observers.
   */
  public abstract void setClick(@Nullable MainShoppingFragment.ProxyClick click);

  @Nullable
  public MainShoppingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentShoppingMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<FragmentShoppingMainBinding>inflateInternal(inflater, R.layout.fragment_shopping_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentShoppingMainBinding)ViewDataBinding.<FragmentShoppingMainBinding>inflateInternal(inflater, R.layout.fragment_shopping_main, root, attachToRoot, component);
  }

  public static FragmentShoppingMainBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingMainBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view inflated elsewhere; the cast assumes it was inflated from
      // fragment_shopping_main.
      return (FragmentShoppingMainBinding)bind(component, view, R.layout.fragment_shopping_main);
  }
}
