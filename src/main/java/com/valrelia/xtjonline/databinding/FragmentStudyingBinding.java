/*
 * Holds typed references to six views of the fragment_studying layout: two ConstraintLayout
 * containers, an ImageView, a SwipeRecyclerView, a SmartRefreshLayout and a plain RecyclerView. A
 * subclass hands them to the protected constructor; the static inflate methods create a new view
 * tree from this layout and bind attaches to an existing one, all returning the subclass as this
 * type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.valrelia.xtjonline.R;

public abstract class FragmentStudyingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView footerViewIcon;

  @NonNull
  public final ConstraintLayout layoutCourseHideHint;

  /**
   * Typed as the SwipeRecyclerView library class, not the plain RecyclerView used for
   * titleRecyclerview, so its extra API is available without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView titleRecyclerview;

  /**
   * Assigns without checks; _localFieldCount goes unchanged to ViewDataBinding for its
   * observed-field tracking.
   */
  protected FragmentStudyingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyContainer, ImageView footerViewIcon, ConstraintLayout layoutCourseHideHint, SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, RecyclerView titleRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.footerViewIcon = footerViewIcon;
    this.layoutCourseHideHint = layoutCourseHideHint;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleRecyclerview = titleRecyclerview;
  }

  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot follow the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static FragmentStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyingBinding>inflateInternal(inflater, R.layout.fragment_studying, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the inflated root is returned unattached and its layout parameters are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static FragmentStudyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyingBinding>inflateInternal(inflater, R.layout.fragment_studying, null, false, component);
  }

  public static FragmentStudyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_studying, since the layout id decides which binding is
    // created before the cast.
    return (FragmentStudyingBinding)bind(component, view, R.layout.fragment_studying);
  }
}
