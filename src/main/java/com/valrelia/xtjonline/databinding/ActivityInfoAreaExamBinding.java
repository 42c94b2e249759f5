/*
 * Declares the views of the area-exam layout and the static factories that build a binding for it.
 * The views are a back image, two constraint layouts, a recycler list and two text views. The
 * inflate overloads without a component pass the library default on to their deprecated
 * counterparts, which inflate activity_info_area_exam through inflateInternal. bind does the same
 * for a view that is already inflated. The concrete subclass fills the fields through the
 * protected constructor.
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

import com.valrelia.xtjonline.R;

public abstract class ActivityInfoAreaExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutCountryThisWeekExam;

  @NonNull
  public final ConstraintLayout layoutCountryTodayExam;

  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvCountryTodayExamNum;

  @NonNull
  public final TextView tvCountryWeekExamNum;

  /**
   * Each argument lands in the public final field of the same name. The subclass must pass them in
   * this order: two pairs share a type, so a swap would still compile.
   */
  protected ActivityInfoAreaExamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout layoutCountryThisWeekExam, ConstraintLayout layoutCountryTodayExam, RecyclerView rvDatas, TextView tvCountryTodayExamNum, TextView tvCountryWeekExamNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutCountryThisWeekExam = layoutCountryThisWeekExam;
    this.layoutCountryTodayExam = layoutCountryTodayExam;
    this.rvDatas = rvDatas;
    this.tvCountryTodayExamNum = tvCountryTodayExamNum;
    this.tvCountryWeekExamNum = tvCountryWeekExamNum;
  }

  @NonNull
  public static ActivityInfoAreaExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoAreaExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoAreaExamBinding>inflateInternal(inflater, R.layout.activity_info_area_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoAreaExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoAreaExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityInfoAreaExamBinding>inflateInternal(inflater, R.layout.activity_info_area_exam, null, false, component);
  }

  public static ActivityInfoAreaExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoAreaExamBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view. The view must come from activity_info_area_exam for
    // the cast to hold.
    return (ActivityInfoAreaExamBinding)bind(component, view, R.layout.activity_info_area_exam);
  }
}
