/*
 * Holds typed references to the views of the activity_integral_details layout: two TextViews, a
 * MagicIndicator, a ViewPager2 and the included title binding. It also offers static inflate and
 * bind factories. Each convenience overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which passes this layout's id to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentMonthJiFen;

  /**
   * The included title layout's binding rather than a View.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  /**
   * Filled from the view with id ji_fen_tv, which the subclass maps to slot 3.
   */
  @NonNull
  public final TextView jiFenTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views as given; _localFieldCount is handed up to ViewDataBinding.
   */
  protected ActivityIntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentMonthJiFen, LayoutCommonMarqueeTitleBinding include, TextView jiFenTv, MagicIndicator magicIndicator, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMonthJiFen = currentMonthJiFen;
    this.include = include;
    this.jiFenTv = jiFenTv;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters only, since attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
  }

  public static ActivityIntegralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call resolves the binding for this layout id, and the cast narrows it.
    return (ActivityIntegralDetailsBinding)bind(component, view, R.layout.activity_integral_details);
  }
}
