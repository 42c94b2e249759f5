/*
 * Gives typed access to the views of the main course fragment layout and holds the click handler
 * object that the layout uses. The inflate methods build a new view tree from
 * R.layout.fragment_main_course, and the bind methods wrap a tree that already exists. Both paths
 * end in ViewDataBinding, which creates the concrete subclass and passes the looked-up views into
 * the constructor. Subclasses must implement setClick, so storing a handler is paired with
 * whatever rebind work the subclass needs. getClick returns mClick, which stays null until a
 * handler is set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainCourseFragment;
import com.valrelia.xtjonline.widget.AutoPollRecyclerView;

/**
 * Abstract so the concrete subclass can supply setClick and the rebinding logic. The view fields
 * are public and final, so they are fixed at construction and the fragment reads them directly.
 */
public abstract class FragmentMainCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addCourseBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutRollingNotification;

  @NonNull
  public final ImageView ivArrowProvince;

  @NonNull
  public final ImageView ivAshoreClockIn;

  @NonNull
  public final ImageView ivCloseLastWatchCourse;

  @NonNull
  public final ImageView ivHomeNotice;

  @NonNull
  public final RoundedImageView ivLastWatchCourseImg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jiFenGengXinIcon;

  @NonNull
  public final ConstraintLayout layoutLastWatchCourseInfoAlert;

  @NonNull
  public final ConstraintLayout layoutProvince;

  @NonNull
  public final ConstraintLayout layoutSearchAndProvince;

  @NonNull
  public final ImageView liveGifIcon;

  @NonNull
  public final ImageView pointPackageIcon;

  @NonNull
  public final RecyclerView rvMainToMiniCode;

  @NonNull
  public final AutoPollRecyclerView rvMarquee;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View tablayoutPlaceholder;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected MainCourseFragment.ProxyClick mClick;

  /**
   * Receives each view already looked up from the inflated tree and keeps it in a final field.
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  public FragmentMainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addCourseBtn, ConstraintLayout constraintLayoutRollingNotification,
      ImageView ivArrowProvince, ImageView ivAshoreClockIn, ImageView ivCloseLastWatchCourse,
      ImageView ivHomeNotice, RoundedImageView ivLastWatchCourseImg, ImageView ivSearch,
      ImageView jiFenGengXinIcon, ConstraintLayout layoutLastWatchCourseInfoAlert,
      ConstraintLayout layoutProvince, ConstraintLayout layoutSearchAndProvince,
      ImageView liveGifIcon, ImageView pointPackageIcon, RecyclerView rvMainToMiniCode,
      AutoPollRecyclerView rvMarquee, TabLayout tablayout, View tablayoutPlaceholder,
      TextView tvProvince, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCourseBtn = addCourseBtn;
    this.constraintLayoutRollingNotification = constraintLayoutRollingNotification;
    this.ivArrowProvince = ivArrowProvince;
    this.ivAshoreClockIn = ivAshoreClockIn;
    this.ivCloseLastWatchCourse = ivCloseLastWatchCourse;
    this.ivHomeNotice = ivHomeNotice;
    this.ivLastWatchCourseImg = ivLastWatchCourseImg;
    this.ivSearch = ivSearch;
    this.jiFenGengXinIcon = jiFenGengXinIcon;
    this.layoutLastWatchCourseInfoAlert = layoutLastWatchCourseInfoAlert;
    this.layoutProvince = layoutProvince;
    this.layoutSearchAndProvince = layoutSearchAndProvince;
    this.liveGifIcon = liveGifIcon;
    this.pointPackageIcon = pointPackageIcon;
    this.rvMainToMiniCode = rvMainToMiniCode;
    this.rvMarquee = rvMarquee;
    this.tablayout = tablayout;
    this.tablayoutPlaceholder = tablayoutPlaceholder;
    this.tvProvince = tvProvince;
    this.viewpager = viewpager;
  }

  /**
   * Declared abstract so the concrete class decides whether a new handler also marks bindings
   * dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable MainCourseFragment.ProxyClick Click);

  @Nullable
  public MainCourseFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, so any component
    // set earlier through DataBindingUtil.setDefaultComponent is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the returned binding's root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentMainCourseBinding>inflateInternal(inflater, R.layout.fragment_main_course, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root at once. When it is false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentMainCourseBinding>inflateInternal(inflater, R.layout.fragment_main_course, root, attachToRoot, component);
  }

  public static FragmentMainCourseBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, such as by a fragment. The view must come
    // from fragment_main_course.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the base lookup and casts the result to this type.
    return (FragmentMainCourseBinding)bind(component, view, R.layout.fragment_main_course);
  }
}
