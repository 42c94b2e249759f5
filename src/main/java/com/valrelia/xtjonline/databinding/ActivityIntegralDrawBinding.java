/*
 * Holds typed references to the views of the activity_integral_draw layout, and provides static
 * factories that inflate that layout or wrap a view already built from it. Unlike the other
 * layouts here, it has no included binding: every field is a plain view, among them a DanmakuView
 * and two LottieAnimationViews from external libraries. The convenience overloads fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. The constructor stores each view as given and does
 * nothing else.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valrelia.xtjonline.R;
import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class ActivityIntegralDrawBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout that holds the named rotary-table section.
   */
  @NonNull
  public final ConstraintLayout constraintRotaryTable;

  /**
   * A DanmakuView from the master.flame.danmaku library.
   */
  @NonNull
  public final DanmakuView danmakuView;

  /**
   * A plain View; it is named without the "view" prefix that the other five mask fields use.
   */
  @NonNull
  public final View firstPriceMask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentPrize;

  @NonNull
  public final ImageView ivIntegralRules;

  /**
   * Six positions, First to Sixth, each have an ImageView and a TextView named ivPrizeName and
   * tvPrizeName plus the position.
   */
  @NonNull
  public final ImageView ivPrizeNameFifth;

  @NonNull
  public final ImageView ivPrizeNameFirst;

  @NonNull
  public final ImageView ivPrizeNameFourth;

  @NonNull
  public final ImageView ivPrizeNameSecond;

  @NonNull
  public final ImageView ivPrizeNameSixth;

  @NonNull
  public final ImageView ivPrizeNameThird;

  @NonNull
  public final ImageView ivStartDrawButton;

  /**
   * The two LottieAnimationView fields come from the com.airbnb.lottie library.
   */
  @NonNull
  public final LottieAnimationView lottieDrawRecords;

  @NonNull
  public final LottieAnimationView lottieToEarnPoints;

  @NonNull
  public final TextView tvDrawOnceIntegralNums;

  /**
   * Each position also has a TextView named with the pattern tv…PrizeStatus, for all six
   * positions.
   */
  @NonNull
  public final TextView tvFifthPrizeStatus;

  @NonNull
  public final TextView tvFirstPrizeStatus;

  @NonNull
  public final TextView tvFourthPrizeStatus;

  @NonNull
  public final TextView tvIntegrals;

  @NonNull
  public final TextView tvPrizeNameFifth;

  @NonNull
  public final TextView tvPrizeNameFirst;

  @NonNull
  public final TextView tvPrizeNameFourth;

  @NonNull
  public final TextView tvPrizeNameSecond;

  @NonNull
  public final TextView tvPrizeNameSixth;

  @NonNull
  public final TextView tvPrizeNameThird;

  @NonNull
  public final TextView tvSecondPrizeStatus;

  @NonNull
  public final TextView tvSixthPrizeStatus;

  @NonNull
  public final TextView tvThirdPrizeStatus;

  /**
   * Five plain View fields follow the pattern view…PriceMask, for the second to sixth positions;
   * the first position's counterpart is firstPriceMask.
   */
  @NonNull
  public final View viewFifthPriceMask;

  @NonNull
  public final View viewFourthPriceMask;

  @NonNull
  public final View viewSecondPriceMask;

  @NonNull
  public final View viewSixthPriceMask;

  @NonNull
  public final View viewThirdPriceMask;

  /**
   * Receives all 34 views in alphabetical order of their field names. A caller must keep that
   * order, since many neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityIntegralDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRotaryTable, DanmakuView danmakuView, View firstPriceMask, ImageView ivBack, ImageView ivCurrentPrize, ImageView ivIntegralRules, ImageView ivPrizeNameFifth, ImageView ivPrizeNameFirst, ImageView ivPrizeNameFourth, ImageView ivPrizeNameSecond, ImageView ivPrizeNameSixth, ImageView ivPrizeNameThird, ImageView ivStartDrawButton, LottieAnimationView lottieDrawRecords, LottieAnimationView lottieToEarnPoints, TextView tvDrawOnceIntegralNums, TextView tvFifthPrizeStatus, TextView tvFirstPrizeStatus, TextView tvFourthPrizeStatus, TextView tvIntegrals, TextView tvPrizeNameFifth, TextView tvPrizeNameFirst, TextView tvPrizeNameFourth, TextView tvPrizeNameSecond, TextView tvPrizeNameSixth, TextView tvPrizeNameThird, TextView tvSecondPrizeStatus, TextView tvSixthPrizeStatus, TextView tvThirdPrizeStatus, View viewFifthPriceMask, View viewFourthPriceMask, View viewSecondPriceMask, View viewSixthPriceMask, View viewThirdPriceMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRotaryTable = constraintRotaryTable;
    this.danmakuView = danmakuView;
    this.firstPriceMask = firstPriceMask;
    this.ivBack = ivBack;
    this.ivCurrentPrize = ivCurrentPrize;
    this.ivIntegralRules = ivIntegralRules;
    this.ivPrizeNameFifth = ivPrizeNameFifth;
    this.ivPrizeNameFirst = ivPrizeNameFirst;
    this.ivPrizeNameFourth = ivPrizeNameFourth;
    this.ivPrizeNameSecond = ivPrizeNameSecond;
    this.ivPrizeNameSixth = ivPrizeNameSixth;
    this.ivPrizeNameThird = ivPrizeNameThird;
    this.ivStartDrawButton = ivStartDrawButton;
    this.lottieDrawRecords = lottieDrawRecords;
    this.lottieToEarnPoints = lottieToEarnPoints;
    this.tvDrawOnceIntegralNums = tvDrawOnceIntegralNums;
    this.tvFifthPrizeStatus = tvFifthPrizeStatus;
    this.tvFirstPrizeStatus = tvFirstPrizeStatus;
    this.tvFourthPrizeStatus = tvFourthPrizeStatus;
    this.tvIntegrals = tvIntegrals;
    this.tvPrizeNameFifth = tvPrizeNameFifth;
    this.tvPrizeNameFirst = tvPrizeNameFirst;
    this.tvPrizeNameFourth = tvPrizeNameFourth;
    this.tvPrizeNameSecond = tvPrizeNameSecond;
    this.tvPrizeNameSixth = tvPrizeNameSixth;
    this.tvPrizeNameThird = tvPrizeNameThird;
    this.tvSecondPrizeStatus = tvSecondPrizeStatus;
    this.tvSixthPrizeStatus = tvSixthPrizeStatus;
    this.tvThirdPrizeStatus = tvThirdPrizeStatus;
    this.viewFifthPriceMask = viewFifthPriceMask;
    this.viewFourthPriceMask = viewFourthPriceMask;
    this.viewSecondPriceMask = viewSecondPriceMask;
    this.viewSixthPriceMask = viewSixthPriceMask;
    this.viewThirdPriceMask = viewThirdPriceMask;
  }

  @NonNull
  public static ActivityIntegralDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes a component of type Object and passes it to inflateInternal.
    return ViewDataBinding.<ActivityIntegralDrawBinding>inflateInternal(inflater, R.layout.activity_integral_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the returned root view without a parent.
    return ViewDataBinding.<ActivityIntegralDrawBinding>inflateInternal(inflater, R.layout.activity_integral_draw, null, false, component);
  }

  public static ActivityIntegralDrawBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id.
    return (ActivityIntegralDrawBinding)bind(component, view, R.layout.activity_integral_draw);
  }
}
