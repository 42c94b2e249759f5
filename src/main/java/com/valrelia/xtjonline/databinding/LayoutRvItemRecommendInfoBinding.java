/*
 * Holds typed handles to the twelve views of the layout_rv_item_recommend_info layout: a nested
 * ConstraintLayout, a RecyclerView and ten text views. Callers get an instance by inflating the
 * layout or by binding a view that already holds it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads with a component, which pass
 * this layout's resource id on. The protected constructor is the only place the final fields are
 * set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemRecommendInfoBinding extends ViewDataBinding {
  /**
   * The view with id layout_root, which sits inside the layout's root rather than being it;
   * getRoot() returns the outer one.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A nested list; this class gives it no adapter or layout manager, so it shows nothing until one
   * is set.
   */
  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvDividerJobPeopleNum;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobNumTitleLeft;

  @NonNull
  public final TextView tvJobNumTitleRight;

  @NonNull
  public final TextView tvLocCategory;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNumTitleLeft;

  @NonNull
  public final TextView tvPeopleNumTitleRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twelve view arguments in a fixed order that the subclass fills from array slots 1 to 12;
   * changing the order here means changing those casts too.
   */
  protected LayoutRvItemRecommendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, RecyclerView rvMark, TextView tvDividerJobPeopleNum, TextView tvJobNum, TextView tvJobNumTitleLeft, TextView tvJobNumTitleRight, TextView tvLocCategory, TextView tvPeopleNum, TextView tvPeopleNumTitleLeft, TextView tvPeopleNumTitleRight, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvMark = rvMark;
    this.tvDividerJobPeopleNum = tvDividerJobPeopleNum;
    this.tvJobNum = tvJobNum;
    this.tvJobNumTitleLeft = tvJobNumTitleLeft;
    this.tvJobNumTitleRight = tvJobNumTitleRight;
    this.tvLocCategory = tvLocCategory;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNumTitleLeft = tvPeopleNumTitleLeft;
    this.tvPeopleNumTitleRight = tvPeopleNumTitleRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRvItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root at once; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<LayoutRvItemRecommendInfoBinding>inflateInternal(inflater, R.layout.layout_rv_item_recommend_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemRecommendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view comes back detached, and its XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<LayoutRvItemRecommendInfoBinding>inflateInternal(inflater, R.layout.layout_rv_item_recommend_info, null, false, component);
  }

  public static LayoutRvItemRecommendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemRecommendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds this layout.
    return (LayoutRvItemRecommendInfoBinding)bind(component, view, R.layout.layout_rv_item_recommend_info);
  }
}
