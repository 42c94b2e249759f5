/*
 * Holds typed references to the views of the activity_data_find_num_layout layout, with static
 * factories that either inflate that layout or attach to an already inflated root. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind, so the concrete subclass chosen for the layout sets every field
 * once through the protected constructor. The fields are final and are never reassigned after
 * construction.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

public abstract class ActivityDataFindNumLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout rather than a plain view, so the title's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rvQuestionMaterials;

  /**
   * The find-num layout has this view and tvTimer; the record layout's binding lacks both.
   */
  @NonNull
  public final TextView tvNextQuestionOrToReport;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalQuestionNums;

  @NonNull
  public final View viewArrowBg;

  @NonNull
  public final ViewPager2 vpAnswers;

  /**
   * Takes views the subclass has already resolved and cast, in this exact parameter order, and
   * passes the count of observed fields to ViewDataBinding; a swapped argument would store a view
   * in the wrong field.
   */
  protected ActivityDataFindNumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, ImageView ivArrow, ConstraintLayout layoutBottom, RecyclerView rvQuestionMaterials, TextView tvNextQuestionOrToReport, TextView tvQuestionIndex, TextView tvTimer, TextView tvTotalQuestionNums, View viewArrowBg, ViewPager2 vpAnswers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivArrow = ivArrow;
    this.layoutBottom = layoutBottom;
    this.rvQuestionMaterials = rvQuestionMaterials;
    this.tvNextQuestionOrToReport = tvNextQuestionOrToReport;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvTimer = tvTimer;
    this.tvTotalQuestionNums = tvTotalQuestionNums;
    this.viewArrowBg = viewArrowBg;
    this.vpAnswers = vpAnswers;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses the root only to compute
   * layout params for the new root; the component is whatever DataBindingUtil holds as default,
   * which may be null.
   */
  @NonNull
  public static ActivityDataFindNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFindNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that takes an explicit component; the other root-aware overload
    // delegates here.
    return ViewDataBinding.<ActivityDataFindNumLayoutBinding>inflateInternal(inflater, R.layout.activity_data_find_num_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataFindNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFindNumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new view tree is returned detached.
    return ViewDataBinding.<ActivityDataFindNumLayoutBinding>inflateInternal(inflater, R.layout.activity_data_find_num_layout, null, false, component);
  }

  /**
   * Expects the root view of this layout; the layout id passed further down tells the data binding
   * library which binding class to build for it.
   */
  public static ActivityDataFindNumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataFindNumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the library returns to this type.
    return (ActivityDataFindNumLayoutBinding)bind(component, view, R.layout.activity_data_find_num_layout);
  }
}
