/*
 * Declares the typed view fields for one layout and the static factories that inflate it or bind
 * an existing view to it. Each factory funnels into inflateInternal or bind with
 * R.layout.activity_integral_draw_record. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityIntegralDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * This field holds the binding of the included title layout rather than a plain view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view
   * arguments are stored exactly as given.
   */
  protected ActivityIntegralDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyContainer, LayoutCommonMarqueeTitleBinding include, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityIntegralDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityIntegralDrawRecordBinding>inflateInternal(inflater, R.layout.activity_integral_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the inflated root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityIntegralDrawRecordBinding>inflateInternal(inflater, R.layout.activity_integral_draw_record, null, false, component);
  }

  public static ActivityIntegralDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (ActivityIntegralDrawRecordBinding)bind(component, view, R.layout.activity_integral_draw_record);
  }
}
