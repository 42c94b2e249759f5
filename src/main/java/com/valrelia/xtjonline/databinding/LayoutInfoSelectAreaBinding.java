/*
 * Declares typed, non-null handles for the nine views of an area picker layout: a search row,
 * cancel and submit buttons, a divider and three wheel views. It also declares the static entry
 * points that inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart hands R.layout.layout_info_select_area to ViewDataBinding. A
 * concrete subclass supplies the views once through the constructor, and the final fields never
 * change afterwards.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.pickerview.WheelView;

public abstract class LayoutInfoSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etSearchArea;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final WheelView wheelViewArea;

  @NonNull
  public final WheelView wheelViewCity;

  @NonNull
  public final WheelView wheelViewProvince;

  /**
   * Stores the views exactly as passed, so callers must keep this parameter order; the subclass,
   * for example, passes slot 9 as wheelViewArea and slot 7 as wheelViewProvince.
   */
  public LayoutInfoSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, EditText etSearchArea, View line,
      LinearLayout llSearch, LinearLayout optionspicker, WheelView wheelViewArea,
      WheelView wheelViewCity, WheelView wheelViewProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etSearchArea = etSearchArea;
    this.line = line;
    this.llSearch = llSearch;
    this.optionspicker = optionspicker;
    this.wheelViewArea = wheelViewArea;
    this.wheelViewCity = wheelViewCity;
    this.wheelViewProvince = wheelViewProvince;
  }

  @NonNull
  public static LayoutInfoSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater has no parent to read the root's layout parameters against,
    // and the result is not attached anywhere.
    return ViewDataBinding.<LayoutInfoSelectAreaBinding>inflateInternal(inflater, R.layout.layout_info_select_area, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfoSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<LayoutInfoSelectAreaBinding>inflateInternal(inflater, R.layout.layout_info_select_area, root, attachToRoot, component);
  }

  public static LayoutInfoSelectAreaBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from layout_info_select_area, the layout id
    // passed to the lookup.
    return (LayoutInfoSelectAreaBinding) ViewDataBinding.bind(component, view, R.layout.layout_info_select_area);
  }
}
