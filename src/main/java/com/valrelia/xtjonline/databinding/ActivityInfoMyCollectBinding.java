/*
 * Holds typed references to the views of the activity_info_my_collect layout, and provides static
 * factories that inflate the layout or attach to a view already built from it. The views include a
 * SmartRefreshLayout, a NestedScrollView, two RecyclerViews and a Group. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * hand this layout's resource id to ViewDataBinding. Each field is final and is set only by the
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityInfoMyCollectBinding extends ViewDataBinding {
  /**
   * A constraint Group, so visibility changes made through it apply to every view the layout lists
   * as its members.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * The included title layout's binding, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvInfoType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Parameters follow the field order, which is alphabetical. That puts include second here,
   * although it fills slot 1 of the bindings array in the subclass.
   */
  protected ActivityInfoMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, LayoutCommonMarqueeTitleBinding include, ConstraintLayout layoutFilter, NestedScrollView nestedScrollView, RecyclerView recyclerView, RecyclerView rvInfoType, SmartRefreshLayout smartRefreshLayout, TextView tvFilterType, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.include = include;
    this.layoutFilter = layoutFilter;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvInfoType = rvInfoType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterType = tvFilterType;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static ActivityInfoMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoMyCollectBinding>inflateInternal(inflater, R.layout.activity_info_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityInfoMyCollectBinding>inflateInternal(inflater, R.layout.activity_info_my_collect, null, false, component);
  }

  public static ActivityInfoMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for this layout id.
    return (ActivityInfoMyCollectBinding)bind(component, view, R.layout.activity_info_my_collect);
  }
}
