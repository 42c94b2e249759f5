/*
 * Exposes the included marquee-title binding and eleven text views of the
 * activity_math_data_fast_calc layout as final public fields. Static inflate overloads without a
 * component forward DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal with the layout id. bind does the same for a view already inflated from that
 * layout. The subclass that finds the views supplies every field through the constructor.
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

import com.valrelia.xtjonline.R;

public abstract class ActivityMathDataFastCalcBinding extends ViewDataBinding {
  /**
   * The included layout is held as its own binding object rather than a plain view, so its child
   * views are reached through this field.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final TextView tvAdvancedFractionCompare;

  @NonNull
  public final TextView tvFistNumCalc;

  @NonNull
  public final TextView tvMorePreciseCalc;

  @NonNull
  public final TextView tvMultiFractionCompare;

  @NonNull
  public final TextView tvMultiplierCharacteristic;

  @NonNull
  public final TextView tvOddEvenJudgment;

  @NonNull
  public final TextView tvPercentToFractionBasicAccumulation;

  @NonNull
  public final TextView tvPercentToFractionRank;

  @NonNull
  public final TextView tvSecondNumCalc;

  @NonNull
  public final TextView tvSimpleFractionCompare;

  @NonNull
  public final TextView tvTailCalc;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 1, so the included binding can occupy field 0.
   */
  protected ActivityMathDataFastCalcBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonMarqueeTitleBinding include, TextView tvAdvancedFractionCompare, TextView tvFistNumCalc, TextView tvMorePreciseCalc, TextView tvMultiFractionCompare, TextView tvMultiplierCharacteristic, TextView tvOddEvenJudgment, TextView tvPercentToFractionBasicAccumulation, TextView tvPercentToFractionRank, TextView tvSecondNumCalc, TextView tvSimpleFractionCompare, TextView tvTailCalc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvAdvancedFractionCompare = tvAdvancedFractionCompare;
    this.tvFistNumCalc = tvFistNumCalc;
    this.tvMorePreciseCalc = tvMorePreciseCalc;
    this.tvMultiFractionCompare = tvMultiFractionCompare;
    this.tvMultiplierCharacteristic = tvMultiplierCharacteristic;
    this.tvOddEvenJudgment = tvOddEvenJudgment;
    this.tvPercentToFractionBasicAccumulation = tvPercentToFractionBasicAccumulation;
    this.tvPercentToFractionRank = tvPercentToFractionRank;
    this.tvSecondNumCalc = tvSecondNumCalc;
    this.tvSimpleFractionCompare = tvSimpleFractionCompare;
    this.tvTailCalc = tvTailCalc;
  }

  @NonNull
  public static ActivityMathDataFastCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMathDataFastCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view is inflated with the root's layout
    // parameters but left unattached.
    return ViewDataBinding.<ActivityMathDataFastCalcBinding>inflateInternal(inflater, R.layout.activity_math_data_fast_calc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMathDataFastCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMathDataFastCalcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent here, so the caller must add it to a container itself.
    return ViewDataBinding.<ActivityMathDataFastCalcBinding>inflateInternal(inflater, R.layout.activity_math_data_fast_calc, null, false, component);
  }

  public static ActivityMathDataFastCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMathDataFastCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to the base bind so the view is paired with this layout's binding
    // type before the cast.
    return (ActivityMathDataFastCalcBinding)bind(component, view, R.layout.activity_math_data_fast_calc);
  }
}
