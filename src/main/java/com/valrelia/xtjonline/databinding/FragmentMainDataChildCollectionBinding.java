/*
 * Holds typed references to the seven views of the data collection layout, among them a Banner, a
 * ShadowLayout, a TabLayout and a ViewPager2. It declares no bindable variable, so there is no
 * setClick or getClick and callers only read the view fields. The inflate overloads create the
 * view tree from R.layout.fragment_main_data_child_collection, and the bind overloads wrap a tree
 * inflated elsewhere. All of them go through ViewDataBinding, which creates the concrete subclass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;
import com.youth.banner.Banner;

public abstract class FragmentMainDataChildCollectionBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShadowLayout layoutMiddle;

  @NonNull
  public final ImageView layoutMyData;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each view argument is stored unchanged in its public final field. _localFieldCount is passed
   * on to ViewDataBinding.
   */
  public FragmentMainDataChildCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerContainer, ImageView ivSearch,
      ShadowLayout layoutMiddle, ImageView layoutMyData, TabLayout tablayout,
      TextView tvBannerIndex, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivSearch = ivSearch;
    this.layoutMiddle = layoutMiddle;
    this.layoutMyData = layoutMyData;
    this.tablayout = tablayout;
    this.tvBannerIndex = tvBannerIndex;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMainDataChildCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainDataChildCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainDataChildCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDataChildCollectionBinding>inflateInternal(inflater, R.layout.fragment_main_data_child_collection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainDataChildCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root at once. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMainDataChildCollectionBinding>inflateInternal(inflater, R.layout.fragment_main_data_child_collection, root, attachToRoot, component);
  }

  public static FragmentMainDataChildCollectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDataChildCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragmentMainDataChildCollectionBinding)bind(component, view, R.layout.fragment_main_data_child_collection);
  }
}
