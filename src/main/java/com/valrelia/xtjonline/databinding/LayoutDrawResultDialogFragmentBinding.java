/*
 * Holds the award-name text view of the draw-result dialog and a bindable click handler, and
 * creates the binding from an inflater or from a view already inflated from that layout. The
 * handler is written only through the abstract setClick and read through getClick. Overloads
 * without a component pass DataBindingUtil's default one, and all of them name the same layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.DrawResultDialogFragment;

public abstract class LayoutDrawResultDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAwardName;

  @Bindable
  protected DrawResultDialogFragment.ClickHandler mClick;

  protected LayoutDrawResultDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAwardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAwardName = tvAwardName;
  }

  /**
   * Abstract so a concrete binding can record the change and request a rebind along with storing
   * the handler.
   */
  public abstract void setClick(@Nullable DrawResultDialogFragment.ClickHandler click);

  @Nullable
  public DrawResultDialogFragment.ClickHandler getClick() {
    // Returns null when no handler has been set.
    return mClick;
  }

  @NonNull
  public static LayoutDrawResultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawResultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawResultDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_draw_result_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawResultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawResultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root view without container layout
    // parameters.
    return ViewDataBinding.<LayoutDrawResultDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_draw_result_dialog_fragment, null, false, component);
  }

  public static LayoutDrawResultDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawResultDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawResultDialogFragmentBinding)bind(component, view, R.layout.layout_draw_result_dialog_fragment);
  }
}
