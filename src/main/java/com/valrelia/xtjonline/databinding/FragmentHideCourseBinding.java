/*
 * Declares typed view fields for the fragment_hide_course layout and the static entry points that
 * produce its binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. FragmentHideCourseBindingImpl fills every field once, in its constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentHideCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView footerViewIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView titleRecyclerview;

  /**
   * A subclass must pass the views in exactly this parameter order, because emptyIv and
   * footerViewIcon share a type and a swap would still compile.
   */
  public FragmentHideCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, ImageView emptyIv, TextView emptyTv, ImageView footerViewIcon,
      SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      RecyclerView titleRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.footerViewIcon = footerViewIcon;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleRecyclerview = titleRecyclerview;
  }

  public static FragmentHideCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHideCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data binding library which binding class to build for the view, and
    // the result is cast to this type.
    return (FragmentHideCourseBinding)bind(component, view, R.layout.fragment_hide_course);
  }

  @Deprecated
  @NonNull
  public static FragmentHideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library with this layout's ID, so the caller
    // receives the binding for the new root rather than a bare view.
    return (FragmentHideCourseBinding)ViewDataBinding.<FragmentHideCourseBinding>inflateInternal(inflater, R.layout.fragment_hide_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return (FragmentHideCourseBinding)ViewDataBinding.<FragmentHideCourseBinding>inflateInternal(inflater, R.layout.fragment_hide_course, null, false, component);
  }
}
