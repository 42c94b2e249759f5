/*
 * Gives typed access to the views of the course-orders layout: an included title bar binding, a
 * pull-to-refresh layout, a nested scroll view, a list and a no-more label. It also holds an empty
 * state, a network-error state with a shadowed refresh layout, and a loading spinner. The
 * constructor sets each field once. The static factories inflate this layout or wrap an inflated
 * view. The overloads without a component use DataBindingUtil's default and delegate to the
 * deprecated ones, which call ViewDataBinding's bind or inflateInternal and cast the result to
 * this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityCourseOrdersBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeTitle;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Works the same way as emptyGroup, for the network-error views.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as its library type, so its refresh API is reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Parameters follow the field order, not the layout's slot order; the subclass maps each array
   * slot to its parameter.
   */
  public ActivityCourseOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding includeTitle, ShadowLayout layoutNetErrorRefresh,
      ProgressBar loadingProgress, NestedScrollView nestedScrollView, Group netErrorGroup,
      ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.includeTitle = includeTitle;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  public static ActivityCourseOrdersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the object built for the view is not of this type.
    return (ActivityCourseOrdersBinding)bind(component, view, R.layout.activity_course_orders);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseOrdersBinding)inflateInternal(inflater, R.layout.activity_course_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCourseOrdersBinding)inflateInternal(inflater, R.layout.activity_course_orders, null, false, component);
  }
}
