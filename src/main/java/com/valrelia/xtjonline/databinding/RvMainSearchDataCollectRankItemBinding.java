/*
 * Gives typed access to six id-bearing views of the collect-rank search item layout: two
 * ImageViews and four TextViews. It also provides static ways to create the binding. Each inflate
 * overload ends in inflateInternal with R.layout.rv_main_search_data_collect_rank_item. The bind
 * overloads attach to a view that already exists. The variants without a component use
 * DataBindingUtil's default component.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMainSearchDataCollectRankItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankNumsBottomIcon;

  @NonNull
  public final TextView tvLookTimes;

  @NonNull
  public final TextView tvLookTimesTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Parameters after _localFieldCount are stored in the same order. tvLookTimes, tvLookTimesTitle,
   * tvName and tvRank are all TextViews, so a misordered subclass would still compile.
   */
  protected RvMainSearchDataCollectRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRank, ImageView ivRankNumsBottomIcon, TextView tvLookTimes, TextView tvLookTimesTitle, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.ivRankNumsBottomIcon = ivRankNumsBottomIcon;
    this.tvLookTimes = tvLookTimes;
    this.tvLookTimesTitle = tvLookTimesTitle;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  /**
   * root provides the layout parameters when it is not null; attachToRoot controls whether the
   * view is added to it.
   */
  @NonNull
  public static RvMainSearchDataCollectRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainSearchDataCollectRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMainSearchDataCollectRankItemBinding>inflateInternal(inflater, R.layout.rv_main_search_data_collect_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainSearchDataCollectRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static RvMainSearchDataCollectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvMainSearchDataCollectRankItemBinding>inflateInternal(inflater, R.layout.rv_main_search_data_collect_rank_item, null, false, component);
  }

  /**
   * Reuses a view that is already inflated from this layout, with the default component.
   */
  public static RvMainSearchDataCollectRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainSearchDataCollectRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (RvMainSearchDataCollectRankItemBinding)bind(component, view, R.layout.rv_main_search_data_collect_rank_item);
  }
}
