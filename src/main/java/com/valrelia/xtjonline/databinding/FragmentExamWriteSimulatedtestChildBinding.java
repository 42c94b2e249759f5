/*
 * Abstract binding for the fragment_exam_write_simulatedtest_child layout, with the same twelve
 * view fields as FragmentExamWriteNewsWeekBinding: refresh layout, scroll view, RecyclerView,
 * no-more text, empty-state and network-error groups with their images and texts, a ShadowLayout
 * and a ProgressBar. Only the layout id passed to bind and inflateInternal differs. The subclass
 * supplies the views through the constructor. The static methods without a component argument
 * delegate to the deprecated ones, using DataBindingUtil's default component.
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

public abstract class FragmentExamWriteSimulatedtestChildBinding extends ViewDataBinding {
  /**
   * Group whose visibility controls all of its referenced empty-state views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Like emptyGroup, toggling this Group's visibility flips every view it references.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Argument order is alphabetical by field name and must match the order the subclass passes; the
   * three TextView and two ImageView parameters could be swapped without a compile error.
   */
  public FragmentExamWriteSimulatedtestChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      ShadowLayout layoutNetErrorRefresh, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvNoMore) {
    // Java requires the superclass constructor first; only then are the final view fields
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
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

  /**
   * Shortcut that supplies DataBindingUtil's default component.
   */
  public static FragmentExamWriteSimulatedtestChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamWriteSimulatedtestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteSimulatedtestChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, which holds only for a view inflated from
    // fragment_exam_write_simulatedtest_child.
    return (FragmentExamWriteSimulatedtestChildBinding)bind(component, view, R.layout.fragment_exam_write_simulatedtest_child);
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteSimulatedtestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExamWriteSimulatedtestChildBinding)inflateInternal(inflater, R.layout.fragment_exam_write_simulatedtest_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteSimulatedtestChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteSimulatedtestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller attaches
    // it.
    return (FragmentExamWriteSimulatedtestChildBinding)inflateInternal(inflater, R.layout.fragment_exam_write_simulatedtest_child, null, false, component);
  }
}
