/*
 * Gives typed access to the two text views of the multi fruction compare item layout, tvNumerator
 * and tvDenominator. A binding comes either from inflating the layout through an inflate overload
 * or from wrapping a view that already holds it with bind. Each path reaches the data binding base
 * class with this layout's id, and the concrete binding it creates passes both views to the
 * protected constructor.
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

public abstract class LayoutRvItemMultiFructionCompareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDenominator;

  @NonNull
  public final TextView tvNumerator;

  /**
   * The parameter order puts tvDenominator before tvNumerator. A caller passing views by position
   * must follow it, or the two fields end up swapped with no error, since both are TextViews.
   */
  protected LayoutRvItemMultiFructionCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDenominator, TextView tvNumerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDenominator = tvDenominator;
    this.tvNumerator = tvNumerator;
  }

  @NonNull
  public static LayoutRvItemMultiFructionCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemMultiFructionCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutRvItemMultiFructionCompareBinding>inflateInternal(inflater, R.layout.layout_rv_item_multi_fruction_compare, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemMultiFructionCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemMultiFructionCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<LayoutRvItemMultiFructionCompareBinding>inflateInternal(inflater, R.layout.layout_rv_item_multi_fruction_compare, null, false, component);
  }

  public static LayoutRvItemMultiFructionCompareBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemMultiFructionCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view should hold.
    return (LayoutRvItemMultiFructionCompareBinding)bind(component, view, R.layout.layout_rv_item_multi_fruction_compare);
  }
}
