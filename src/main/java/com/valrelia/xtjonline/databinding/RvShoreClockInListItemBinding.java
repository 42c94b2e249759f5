/*
 * Holds typed references to the views of the rv_shore_clock_in_list_item layout, plus static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands the layout id to ViewDataBinding
 * and casts the result to this type. The fields are final and set once in the constructor, so a
 * binding keeps the same view objects for its whole life.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvShoreClockInListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  /**
   * Unlike the other fields, this receives the layout's top-level view: the subclass passes slot 0
   * of its mapped array here, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are stored in the order given, so passing them out of this parameter order
   * would point fields at the wrong widgets; the first three values go straight to
   * ViewDataBinding.
   */
  public RvShoreClockInListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover, ConstraintLayout rootView, TextView tvCheckStatus, TextView tvJoinNum,
      TextView tvTimeStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rootView = rootView;
    this.tvCheckStatus = tvCheckStatus;
    this.tvJoinNum = tvJoinNum;
    this.tvTimeStatus = tvTimeStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RvShoreClockInListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so no parent-derived layout parameters are applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvShoreClockInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root; the cast holds only while
    // this layout id maps to this binding type.
    return (RvShoreClockInListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_shore_clock_in_list_item, null, false, component);
  }

  @NonNull
  public static RvShoreClockInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; a RecyclerView adapter
    // passes false and lets the RecyclerView attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvShoreClockInListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvShoreClockInListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_shore_clock_in_list_item, root, attachToRoot, component);
  }

  /**
   * Use for a view that was already inflated from rv_shore_clock_in_list_item rather than
   * inflating a new one.
   */
  public static RvShoreClockInListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvShoreClockInListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvShoreClockInListItemBinding)bind(component, view, R.layout.rv_shore_clock_in_list_item);
  }
}
