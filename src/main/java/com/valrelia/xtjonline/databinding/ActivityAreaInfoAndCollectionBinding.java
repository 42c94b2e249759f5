/*
 * Binds the activity_area_info_and_collection layout and holds typed references to its back image,
 * info-helper image, TabLayout and ViewPager2. The bind overloads wrap a view that is already
 * inflated, and the inflate overloads build the view tree from the layout. The overloads without a
 * component pass DataBindingUtil's default component on to the longer ones. Those cast what
 * ViewDataBinding's bind or inflateInternal returns for
 * R.layout.activity_area_info_and_collection.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityAreaInfoAndCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoHelperEntrance;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the view references a concrete subclass hands in, and passes _localFieldCount to
   * ViewDataBinding as its count of observed local fields.
   */
  public ActivityAreaInfoAndCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivInfoHelperEntrance, TabLayout tablayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivInfoHelperEntrance = ivInfoHelperEntrance;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  public static ActivityAreaInfoAndCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static ActivityAreaInfoAndCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAreaInfoAndCollectionBinding)bind(component, view, R.layout.activity_area_info_and_collection);
  }

  @NonNull
  public static ActivityAreaInfoAndCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static ActivityAreaInfoAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaInfoAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAreaInfoAndCollectionBinding)inflateInternal(inflater, R.layout.activity_area_info_and_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityAreaInfoAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAreaInfoAndCollectionBinding)inflateInternal(inflater, R.layout.activity_area_info_and_collection, null, false, component);
  }
}
