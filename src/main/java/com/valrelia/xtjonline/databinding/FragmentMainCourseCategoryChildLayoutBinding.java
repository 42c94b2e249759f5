/*
 * Exposes the views of the course category child layout as public final fields and holds a
 * ClickHandler for that layout. The inflate overloads build the view tree from
 * R.layout.fragment_main_course_category_child_layout, and the bind overloads wrap a tree inflated
 * elsewhere. Both go through ViewDataBinding, which constructs the concrete subclass with the
 * looked-up views. setClick is left abstract for that subclass, and getClick returns whatever the
 * subclass stored.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainCourseCategorChildFragment;
import com.valrelia.xtjonline.widget.AutoPollRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainCourseCategoryChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutRollingNotification;

  @NonNull
  public final ImageView ivHomeNotice;

  @NonNull
  public final View layoutNoNet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AutoPollRecyclerView rvMarquee;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Handler for this layout. It is null until setClick stores one.
   */
  @Bindable
  protected MainCourseCategorChildFragment.ClickHandler mClick;

  /**
   * Stores the seven views passed in. The concrete class supplies them in this order from its
   * bindings array.
   */
  public FragmentMainCourseCategoryChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutRollingNotification,
      ImageView ivHomeNotice, View layoutNoNet, MagicIndicator magicIndicator,
      AutoPollRecyclerView rvMarquee, ConstraintLayout topContainer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutRollingNotification = constraintLayoutRollingNotification;
    this.ivHomeNotice = ivHomeNotice;
    this.layoutNoNet = layoutNoNet;
    this.magicIndicator = magicIndicator;
    this.rvMarquee = rvMarquee;
    this.topContainer = topContainer;
    this.viewpager = viewpager;
  }

  /**
   * Implementations decide whether storing a new handler also marks bindings dirty or schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable MainCourseCategorChildFragment.ClickHandler Click);

  @Nullable
  public MainCourseCategorChildFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMainCourseCategoryChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any component set app-wide is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainCourseCategoryChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseCategoryChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseCategoryChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_main_course_category_child_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseCategoryChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentMainCourseCategoryChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_main_course_category_child_layout, root, attachToRoot, component);
  }

  public static FragmentMainCourseCategoryChildLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCourseCategoryChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here ties the view to this binding class, and the cast narrows the
    // result.
    return (FragmentMainCourseCategoryChildLayoutBinding)bind(component, view, R.layout.fragment_main_course_category_child_layout);
  }
}
