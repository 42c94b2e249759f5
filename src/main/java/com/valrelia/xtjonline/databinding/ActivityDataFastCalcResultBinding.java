/*
 * Gives typed access to the views of activity_data_fast_calc_result: a back image, a RecyclerView
 * of details, five text views and a LinearLayout around the start-new-calculation control. The
 * inflate overloads create the layout and the bind overloads wrap an already inflated root. The
 * overloads without a component pass DataBindingUtil's default component on to deprecated ones,
 * which call into ViewDataBinding. A subclass supplies the located views through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityDataFastCalcResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvRightQuestionNums;

  @NonNull
  public final TextView tvRightRatio;

  @NonNull
  public final TextView tvStartNewCalc;

  @NonNull
  public final TextView tvTotalQuestionNums;

  @NonNull
  public final TextView tvUseTime;
  @NonNull
  public final android.widget.LinearLayout layoutStartNewCalc;


  /**
   * layoutStartNewCalc is the last parameter, matching slot 8 in the subclass. Assigning it first
   * changes nothing, since all fields are set before the constructor returns.
   */
  protected ActivityDataFastCalcResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvDetails, TextView tvRightQuestionNums, TextView tvRightRatio, TextView tvStartNewCalc, TextView tvTotalQuestionNums, TextView tvUseTime, android.widget.LinearLayout layoutStartNewCalc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStartNewCalc = layoutStartNewCalc;
    this.ivBack = ivBack;
    this.rvDetails = rvDetails;
    this.tvRightQuestionNums = tvRightQuestionNums;
    this.tvRightRatio = tvRightRatio;
    this.tvStartNewCalc = tvStartNewCalc;
    this.tvTotalQuestionNums = tvTotalQuestionNums;
    this.tvUseTime = tvUseTime;
  }

  @NonNull
  public static ActivityDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the new root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_data_fast_calc_result and returns the binding
    // made for it.
    return ViewDataBinding.<ActivityDataFastCalcResultBinding>inflateInternal(inflater, R.layout.activity_data_fast_calc_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no container to supply layout parameters.
    return ViewDataBinding.<ActivityDataFastCalcResultBinding>inflateInternal(inflater, R.layout.activity_data_fast_calc_result, null, false, component);
  }

  public static ActivityDataFastCalcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataFastCalcResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, since lookup goes by this layout id and the result is
    // cast to this type.
    return (ActivityDataFastCalcResultBinding)bind(component, view, R.layout.activity_data_fast_calc_result);
  }
}
