/*
 * Holds typed references to the views of the activity_data_rank layout and provides static
 * factories to inflate it or bind an existing root. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind. The concrete subclass assigns the fourteen final fields once through the
 * protected constructor. There is no included layout here, so every field is a plain view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityDataRankBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which sets the visibility of all its referenced views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadRankCollect;

  /**
   * Week and month containers are ShadowLayout views from the com.lihang library, each paired with
   * its own text view.
   */
  @NonNull
  public final ShadowLayout layoutMonth;

  @NonNull
  public final ShadowLayout layoutWeek;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * The three tab texts each have a matching bottom view: collect, look and share.
   */
  @NonNull
  public final TextView tvCollectTab;

  @NonNull
  public final TextView tvLookTab;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShareTab;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewCollectBottom;

  @NonNull
  public final View viewLookBottom;

  @NonNull
  public final View viewShareBottom;

  /**
   * Receives views already cast by the subclass in this order; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityDataRankBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ImageView ivBack, ImageView ivHeadRankCollect, ShadowLayout layoutMonth, ShadowLayout layoutWeek, RecyclerView rvRank, TextView tvCollectTab, TextView tvLookTab, TextView tvMonth, TextView tvShareTab, TextView tvWeek, View viewCollectBottom, View viewLookBottom, View viewShareBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.ivBack = ivBack;
    this.ivHeadRankCollect = ivHeadRankCollect;
    this.layoutMonth = layoutMonth;
    this.layoutWeek = layoutWeek;
    this.rvRank = rvRank;
    this.tvCollectTab = tvCollectTab;
    this.tvLookTab = tvLookTab;
    this.tvMonth = tvMonth;
    this.tvShareTab = tvShareTab;
    this.tvWeek = tvWeek;
    this.viewCollectBottom = viewCollectBottom;
    this.viewLookBottom = viewLookBottom;
    this.viewShareBottom = viewShareBottom;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params; the component is
   * DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static ActivityDataRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the root-aware overload above delegates
    // here.
    return ViewDataBinding.<ActivityDataRankBinding>inflateInternal(inflater, R.layout.activity_data_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the inflated tree detached because the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityDataRankBinding>inflateInternal(inflater, R.layout.activity_data_rank, null, false, component);
  }

  /**
   * Expects the root of this layout; the layout id below tells the library which binding class to
   * create.
   */
  public static ActivityDataRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding to this type.
    return (ActivityDataRankBinding)bind(component, view, R.layout.activity_data_rank);
  }
}
