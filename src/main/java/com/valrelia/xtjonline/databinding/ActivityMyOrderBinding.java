/*
 * Exposes the activity_my_order layout as typed fields. These are a common title include, a search
 * bar (container, icon, edit text, clear icon), a MagicIndicator, a ViewPager2 and another
 * ImageView. No bindable variables are declared. Static factories inflate the layout or bind an
 * existing root, each reaching ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_my_order. They use the default DataBindingComponent unless one is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the title include, not a View.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ImageView selfServiceIcon;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is forwarded so the base class can size its table of observed fields. Each
   * view passed in is stored in its public final field.
   */
  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding include, MagicIndicator magicIndicator,
      AppCompatImageView searchClearIcon, ConstraintLayout searchContainer,
      AppCompatEditText searchEt, AppCompatImageView searchIcon, ImageView selfServiceIcon,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.magicIndicator = magicIndicator;
    this.searchClearIcon = searchClearIcon;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.searchIcon = searchIcon;
    this.selfServiceIcon = selfServiceIcon;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the result is a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload lets a caller supply its own DataBindingComponent instead of the default one.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of an activity_my_order
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
