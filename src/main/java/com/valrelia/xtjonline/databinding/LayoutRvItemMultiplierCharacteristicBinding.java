/*
 * Holds typed handles to the eight views of the layout_rv_item_multiplier_characteristic layout
 * and offers two ways to get them: inflating the layout anew or binding a view that already holds
 * it. The short inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take a component. Those call inflateInternal or bind with this layout's
 * resource id. A concrete subclass sets the final fields once through the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemMultiplierCharacteristicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightWrong;

  @NonNull
  public final LinearLayout llFractionQuestion;

  /**
   * The child view with id root_view, not the layout's root; getRoot() returns the layout's root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDenominator;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvNumerator;

  @NonNull
  public final View viewFractionDivider;

  /**
   * The subclass fills the view parameters from fixed array slots, so their order here must match
   * its casts.
   */
  protected LayoutRvItemMultiplierCharacteristicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightWrong, LinearLayout llFractionQuestion, View rootView, TextView tvAnswer, TextView tvDenominator, TextView tvLetter, TextView tvNumerator, View viewFractionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightWrong = ivRightWrong;
    this.llFractionQuestion = llFractionQuestion;
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvDenominator = tvDenominator;
    this.tvLetter = tvLetter;
    this.tvNumerator = tvNumerator;
    this.viewFractionDivider = viewFractionDivider;
  }

  @NonNull
  public static LayoutRvItemMultiplierCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemMultiplierCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<LayoutRvItemMultiplierCharacteristicBinding>inflateInternal(inflater, R.layout.layout_rv_item_multiplier_characteristic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemMultiplierCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemMultiplierCharacteristicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view unattached and without layout parameters resolved
    // against a parent.
    return ViewDataBinding.<LayoutRvItemMultiplierCharacteristicBinding>inflateInternal(inflater, R.layout.layout_rv_item_multiplier_characteristic, null, false, component);
  }

  public static LayoutRvItemMultiplierCharacteristicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemMultiplierCharacteristicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds this layout.
    return (LayoutRvItemMultiplierCharacteristicBinding)bind(component, view, R.layout.layout_rv_item_multiplier_characteristic);
  }
}
