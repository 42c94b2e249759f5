/*
 * Gives typed handles to the views of the activity_my_video layout: an included common title
 * binding, a MagicIndicator and a ViewPager2. Each inflate overload inflates
 * R.layout.activity_my_video through ViewDataBinding.inflateInternal, and each bind overload wraps
 * a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. The Impl
 * subclass builds instances and fills these final fields from its constructor.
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

public abstract class ActivityMyVideoBinding extends ViewDataBinding {
  /**
   * A binding object for the included title layout rather than a View; the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding include, MagicIndicator magicIndicator, ViewPager2 viewpager) {
    // _localFieldCount tells the base class how many observed slots to reserve; the Impl passes 1,
    // for the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root at once; root also supplies
    // layout params when given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, null, false, component);
  }

  public static ActivityMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityMyVideoBinding)bind(component, view, R.layout.activity_my_video);
  }
}
