/*
 * Holds typed references to the views of the activity_data_watch_history layout and provides
 * static factories that inflate it or bind an existing root. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The concrete subclass sets the six final fields once through the protected
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityDataWatchHistoryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so the views it references change visibility together.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * A nested binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final NestedScrollView nestedScrollViewResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Parameter order here is emptyGroup then include, which differs from their slot order in the
   * subclass.
   */
  protected ActivityDataWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, LayoutCommonMarqueeTitleBinding include, NestedScrollView nestedScrollViewResult, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.include = include;
    this.nestedScrollViewResult = nestedScrollViewResult;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  /**
   * A root with attachToRoot false only supplies layout params; the default component may be null.
   */
  @NonNull
  public static ActivityDataWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the three-argument overload delegates here.
    return ViewDataBinding.<ActivityDataWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_data_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataWatchHistoryBinding>inflateInternal(inflater, R.layout.activity_data_watch_history, null, false, component);
  }

  /**
   * Expects the root of this layout; the layout id below selects the binding class.
   */
  public static ActivityDataWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this type.
    return (ActivityDataWatchHistoryBinding)bind(component, view, R.layout.activity_data_watch_history);
  }
}
