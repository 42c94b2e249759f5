/*
 * Exposes the views of the rank list item layout as public final fields and offers static
 * factories that inflate that layout or bind to it. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * calls inflateInternal, or bind, with R.layout.rv_shore_clock_rank_list_item. A concrete subclass
 * passes the found views in through the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvShoreClockRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivHeadIcon;

  @NonNull
  public final ImageView ivRankIndex;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankDays;

  @NonNull
  public final TextView tvRankDaysTitle;

  @NonNull
  public final TextView tvRankIndex;

  @NonNull
  public final TextView tvRankNameTitle;

  @NonNull
  public final TextView tvRankTitle;

  protected RvShoreClockRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivHeadIcon, ImageView ivRankIndex, TextView tvNickName, TextView tvRankDays, TextView tvRankDaysTitle, TextView tvRankIndex, TextView tvRankNameTitle, TextView tvRankTitle) {
    // _localFieldCount tells the base class how many observable fields to track. The view fields
    // are assigned only after super returns, so they are still null while the base constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadIcon = ivHeadIcon;
    this.ivRankIndex = ivRankIndex;
    this.tvNickName = tvNickName;
    this.tvRankDays = tvRankDays;
    this.tvRankDaysTitle = tvRankDaysTitle;
    this.tvRankIndex = tvRankIndex;
    this.tvRankNameTitle = tvRankNameTitle;
    this.tvRankTitle = tvRankTitle;
  }

  @NonNull
  public static RvShoreClockRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params to the inflated item and the item
    // is not added to it, which suits views later placed by a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvShoreClockRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed on the inflated
    // binding.
    return ViewDataBinding.<RvShoreClockRankListItemBinding>inflateInternal(inflater, R.layout.rv_shore_clock_rank_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvShoreClockRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvShoreClockRankListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This follows the same path as the four-argument overload, with root fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<RvShoreClockRankListItemBinding>inflateInternal(inflater, R.layout.rv_shore_clock_rank_list_item, null, false, component);
  }

  public static RvShoreClockRankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvShoreClockRankListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.rv_shore_clock_rank_list_item, so the
    // binding returned for that layout is this class or a subclass.
    return (RvShoreClockRankListItemBinding)bind(component, view, R.layout.rv_shore_clock_rank_list_item);
  }
}
