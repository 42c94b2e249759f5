/*
 * Declares the typed handle for the collect screen's layout: a marquee title include, a
 * MagicIndicator and a ViewPager2, each stored in a final field by the constructor. The static
 * inflate and bind methods all end in the data binding library, passing
 * R.layout.activity_my_collect, and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only a subclass can build this; it hands the root and local field count to ViewDataBinding and
   * keeps the three views it was given.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, MagicIndicator magicIndicator, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component, so this is the usual entry point when a parent and
    // attach flag are needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view can be checked against the collect layout before the
    // binding is cast to this type.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
