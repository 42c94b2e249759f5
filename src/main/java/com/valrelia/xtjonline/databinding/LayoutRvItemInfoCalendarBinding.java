/*
 * Exposes seven views of the layout_rv_item_info_calendar layout as fields: a ConstraintLayout
 * container, a RecyclerView and five TextViews. Static factories obtain an instance by inflating
 * that layout or by binding a view already built from it. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * the layout id. The protected constructor receives the views in field order from a subclass.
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

public abstract class LayoutRvItemInfoCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvJobPeopleNum;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views are assigned as given, so a subclass must pass them in exactly this order:
   * layoutRoot, rvMark, then the five TextViews.
   */
  protected LayoutRvItemInfoCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, RecyclerView rvMark, TextView tvEndTime, TextView tvJobNum, TextView tvJobPeopleNum, TextView tvPublishDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvMark = rvMark;
    this.tvEndTime = tvEndTime;
    this.tvJobNum = tvJobNum;
    this.tvJobPeopleNum = tvJobPeopleNum;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  /**
   * For list items, passing the parent with attachToRoot false lets the parent supply layout
   * params while the list attaches the view later.
   */
  @NonNull
  public static LayoutRvItemInfoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call inflates this layout id through DataBindingUtil with the supplied component and
    // returns it as this binding type.
    return ViewDataBinding.<LayoutRvItemInfoCalendarBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemInfoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means no container layout params, and the root stays detached.
    return ViewDataBinding.<LayoutRvItemInfoCalendarBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_calendar, null, false, component);
  }

  public static LayoutRvItemInfoCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemInfoCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class depends on the view having been inflated from this same layout id.
    return (LayoutRvItemInfoCalendarBinding)bind(component, view, R.layout.layout_rv_item_info_calendar);
  }
}
