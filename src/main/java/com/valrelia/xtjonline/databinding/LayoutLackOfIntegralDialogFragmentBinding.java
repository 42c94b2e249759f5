/*
 * Abstract binding for the LackOfIntegral dialog layout, exposing one bindable variable, a
 * LackOfIntegralClickHandler, along with static inflate and bind entry points for
 * R.layout.layout_lack_of_integral_dialog_fragment. It exposes no view fields, so callers act on
 * the layout only by calling setClick. The concrete subclass stores the handler and schedules a
 * rebind. getClick returns the stored handler, which is null until set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.LackOfIntegralDialogFragment;

public abstract class LayoutLackOfIntegralDialogFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LackOfIntegralDialogFragment.LackOfIntegralClickHandler mClick;

  protected LayoutLackOfIntegralDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up; the concrete class holds them privately.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable LackOfIntegralDialogFragment.LackOfIntegralClickHandler click);

  @Nullable
  public LackOfIntegralDialogFragment.LackOfIntegralClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutLackOfIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLackOfIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutLackOfIntegralDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_lack_of_integral_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLackOfIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLackOfIntegralDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view with no parent and no container layout params.
    return ViewDataBinding.<LayoutLackOfIntegralDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_lack_of_integral_dialog_fragment, null, false, component);
  }

  public static LayoutLackOfIntegralDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLackOfIntegralDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class before the cast.
    return (LayoutLackOfIntegralDialogFragmentBinding)bind(component, view, R.layout.layout_lack_of_integral_dialog_fragment);
  }
}
