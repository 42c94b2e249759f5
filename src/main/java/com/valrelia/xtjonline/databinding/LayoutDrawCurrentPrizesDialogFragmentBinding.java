/*
 * Holds the prize list view of the current-prizes dialog and a bindable close-click handler, and
 * creates the binding from an inflater or from a view already inflated from that layout. The
 * handler is written only through the abstract setClick and read through getClick. Overloads
 * without a component pass DataBindingUtil's default one, and all of them name the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.DrawCurrentPrizesDialogFragment;

public abstract class LayoutDrawCurrentPrizesDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCurrentPrices;

  @Bindable
  protected DrawCurrentPrizesDialogFragment.ClickHandler mClick;

  protected LayoutDrawCurrentPrizesDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCurrentPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCurrentPrices = rvCurrentPrices;
  }

  /**
   * Abstract so the concrete binding can set its dirty flag and notify observers along with
   * storing the handler.
   */
  public abstract void setClick(@Nullable DrawCurrentPrizesDialogFragment.ClickHandler click);

  @Nullable
  public DrawCurrentPrizesDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutDrawCurrentPrizesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawCurrentPrizesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog content is added to root or only takes
    // layout parameters from it.
    return ViewDataBinding.<LayoutDrawCurrentPrizesDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_draw_current_prizes_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawCurrentPrizesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawCurrentPrizesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawCurrentPrizesDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_draw_current_prizes_dialog_fragment, null, false, component);
  }

  public static LayoutDrawCurrentPrizesDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawCurrentPrizesDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, as the result is cast directly to this type.
    return (LayoutDrawCurrentPrizesDialogFragmentBinding)bind(component, view, R.layout.layout_draw_current_prizes_dialog_fragment);
  }
}
