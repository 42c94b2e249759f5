/*
 * Gives typed access to activity_data_fast_calc_selector_layout: the binding of an included
 * marquee title layout, two RecyclerViews and two text views. The include field is itself a
 * binding, so its own views are reached through it. The inflate overloads create the layout and
 * the bind overloads wrap an existing root. Overloads without a component supply DataBindingUtil's
 * default component to deprecated ones, which call ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityDataFastCalcSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final RecyclerView rvQuestionNum;

  @NonNull
  public final RecyclerView rvQuestionTypes;

  @NonNull
  public final TextView tvSelectUnselectAllTypes;

  @NonNull
  public final TextView tvStartAnswerQuestion;

  /**
   * The subclass passes the include's binding first, from slot 1, followed by the four views in
   * slots 2 to 5.
   */
  protected ActivityDataFastCalcSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, RecyclerView rvQuestionNum, RecyclerView rvQuestionTypes, TextView tvSelectUnselectAllTypes, TextView tvStartAnswerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvQuestionNum = rvQuestionNum;
    this.rvQuestionTypes = rvQuestionTypes;
    this.tvSelectUnselectAllTypes = tvSelectUnselectAllTypes;
    this.tvStartAnswerQuestion = tvStartAnswerQuestion;
  }

  @NonNull
  public static ActivityDataFastCalcSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFastCalcSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataFastCalcSelectorLayoutBinding>inflateInternal(inflater, R.layout.activity_data_fast_calc_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataFastCalcSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFastCalcSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and lacks container layout parameters.
    return ViewDataBinding.<ActivityDataFastCalcSelectorLayoutBinding>inflateInternal(inflater, R.layout.activity_data_fast_calc_selector_layout, null, false, component);
  }

  public static ActivityDataFastCalcSelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataFastCalcSelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, since lookup uses its layout id and the result is cast
    // to this type.
    return (ActivityDataFastCalcSelectorLayoutBinding)bind(component, view, R.layout.activity_data_fast_calc_selector_layout);
  }
}
