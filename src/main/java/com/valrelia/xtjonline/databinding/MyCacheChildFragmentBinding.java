/*
 * Holds the three views of the my_cache_child_fragment layout: a MagicIndicator, the FrameLayout
 * that contains it and a ViewPager2. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.my_cache_child_fragment, which yields a
 * concrete subclass of this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyCacheChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout magicIndicatorContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, and the three views are stored as
   * final public fields.
   */
  public MyCacheChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, FrameLayout magicIndicatorContainer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.magicIndicatorContainer = magicIndicatorContainer;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MyCacheChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCacheChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCacheChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCacheChildFragmentBinding>inflateInternal(inflater, R.layout.my_cache_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCacheChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument overload with
    // null and false.
    return ViewDataBinding.<MyCacheChildFragmentBinding>inflateInternal(inflater, R.layout.my_cache_child_fragment, null, false, component);
  }

  public static MyCacheChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCacheChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to MyCacheChildFragmentBinding fails.
    return (MyCacheChildFragmentBinding)bind(component, view, R.layout.my_cache_child_fragment);
  }
}
