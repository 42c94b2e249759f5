/*
 * Holds typed, final references to the views of the activity_info_detail_job_filters layout. The
 * static inflate methods create the view tree from that layout resource, while bind wraps one that
 * already exists; either way, the constructor stores each view in its matching field. Overloads
 * without a component argument pass on DataBindingUtil's default component, so all paths reach
 * ViewDataBinding with the same layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityInfoDetailJobFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout commonTitleContainer;

  @NonNull
  public final LinearLayout layoutClearFilters;

  @NonNull
  public final ConstraintLayout layoutFilerResults;

  @NonNull
  public final ConstraintLayout layoutFilterCategory;

  @NonNull
  public final ConstraintLayout layoutFilterContainer;

  @NonNull
  public final ConstraintLayout layoutFilterContent;

  @NonNull
  public final ConstraintLayout layoutJobNumResult;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final AppCompatImageView rightIv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFilterContent;

  @NonNull
  public final RecyclerView rvFiltersResult;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView tvClearFilters;

  @NonNull
  public final TextView tvJobNumResult;

  /**
   * Typed only as a plain View, so just the base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. Each view is
   * assigned once, so the fields stay fixed for the life of the binding.
   */
  public ActivityInfoDetailJobFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backBtn,
      ConstraintLayout commonTitleContainer, LinearLayout layoutClearFilters,
      ConstraintLayout layoutFilerResults, ConstraintLayout layoutFilterCategory,
      ConstraintLayout layoutFilterContainer, ConstraintLayout layoutFilterContent,
      ConstraintLayout layoutJobNumResult, TextView rightBtn, AppCompatImageView rightIv,
      RecyclerView rvCategory, RecyclerView rvFilterContent, RecyclerView rvFiltersResult,
      TextView title, TextView titleNum, TextView tvClearFilters, TextView tvJobNumResult,
      View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.commonTitleContainer = commonTitleContainer;
    this.layoutClearFilters = layoutClearFilters;
    this.layoutFilerResults = layoutFilerResults;
    this.layoutFilterCategory = layoutFilterCategory;
    this.layoutFilterContainer = layoutFilterContainer;
    this.layoutFilterContent = layoutFilterContent;
    this.layoutJobNumResult = layoutJobNumResult;
    this.rightBtn = rightBtn;
    this.rightIv = rightIv;
    this.rvCategory = rvCategory;
    this.rvFilterContent = rvFilterContent;
    this.rvFiltersResult = rvFiltersResult;
    this.title = title;
    this.titleNum = titleNum;
    this.tvClearFilters = tvClearFilters;
    this.tvJobNumResult = tvJobNumResult;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static ActivityInfoDetailJobFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with root null and attachToRoot false, so the returned root view is unattached and the
    // caller must add it to the screen.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoDetailJobFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot true also adds the inflated
    // view to root. A null root leaves the layout's top-level layout parameters unapplied.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailJobFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing the component through; it is null when no default
    // component has been set.
    return ViewDataBinding.<ActivityInfoDetailJobFiltersBinding>inflateInternal(inflater, R.layout.activity_info_detail_job_filters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailJobFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-wires no parent and no attachment for the single-argument inflate.
    return ViewDataBinding.<ActivityInfoDetailJobFiltersBinding>inflateInternal(inflater, R.layout.activity_info_detail_job_filters, null, false, component);
  }

  public static ActivityInfoDetailJobFiltersBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_info_detail_job_filters.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailJobFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding from the inherited bind to this type, which holds only for a
    // view from this layout.
    return (ActivityInfoDetailJobFiltersBinding)bind(component, view, R.layout.activity_info_detail_job_filters);
  }
}
