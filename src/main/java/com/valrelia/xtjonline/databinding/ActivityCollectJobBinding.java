/*
 * Defines the abstract binding type for the activity_collect_job layout. Fifteen final fields hold
 * typed references to its views: a selection-info header, a job count, a SmartRefreshLayout
 * wrapping a scroll view and a RecyclerView, a "no more" label, empty-state views, a loading
 * ProgressBar, and the nested binding of the included title layout. A subclass fills the fields
 * once, through the constructor. The static bind and inflate factories work in pairs: each
 * non-deprecated overload passes DataBindingUtil's default component to a deprecated overload.
 * That overload hands the layout id to ViewDataBinding's bind or inflateInternal and casts the
 * result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityCollectJobBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the empty-state views
   * it references together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A child binding for the included title layout, not a plain View.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivSelectInfoArrow;

  @NonNull
  public final ConstraintLayout layoutSelectInfo;

  @NonNull
  public final LinearLayout llSelectInfo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollViewResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the scwang smart refresh library. It holds the nested
   * scroll view that shows the results.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCollectJobNums;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSelectInfo;

  @NonNull
  public final TextView tvSelectInfoPoint;

  /**
   * The views are passed in this parameter order, and a subclass must match it when casting its
   * bindings array. _localFieldCount sets the number of observed slots.
   */
  public ActivityCollectJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group emptyGroup, ImageView emptyIv, TextView emptyTv, LayoutCommonTitleBinding include,
      ImageView ivSelectInfoArrow, ConstraintLayout layoutSelectInfo, LinearLayout llSelectInfo,
      ProgressBar loadingProgress, NestedScrollView nestedScrollViewResult,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvCollectJobNums,
      TextView tvNoMore, TextView tvSelectInfo, TextView tvSelectInfoPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
    this.ivSelectInfoArrow = ivSelectInfoArrow;
    this.layoutSelectInfo = layoutSelectInfo;
    this.llSelectInfo = llSelectInfo;
    this.loadingProgress = loadingProgress;
    this.nestedScrollViewResult = nestedScrollViewResult;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCollectJobNums = tvCollectJobNums;
    this.tvNoMore = tvNoMore;
    this.tvSelectInfo = tvSelectInfo;
    this.tvSelectInfoPoint = tvSelectInfoPoint;
  }

  /**
   * Wraps a view already inflated from activity_collect_job, using DataBindingUtil's default
   * component.
   */
  public static ActivityCollectJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCollectJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast to this layout's type.
    return (ActivityCollectJobBinding) bind(component, view, R.layout.activity_collect_job);
  }

  @NonNull
  public static ActivityCollectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater semantics apply: root gives layout params, and attachToRoot adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCollectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_collect_job and returns its binding, which is cast here.
    return (ActivityCollectJobBinding) inflateInternal(inflater, R.layout.activity_collect_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCollectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params and no attachment.
    return (ActivityCollectJobBinding) inflateInternal(inflater, R.layout.activity_collect_job, null, false, component);
  }
}
