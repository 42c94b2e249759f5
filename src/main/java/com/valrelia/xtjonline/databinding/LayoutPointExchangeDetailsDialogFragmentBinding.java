/*
 * Gives typed access to the seven id-bearing views of
 * layout_point_exchange_details_dialog_fragment, among them a ConstraintLayout, a RecyclerView, an
 * ImageView and several TextViews. It also holds the PointExchangeDialogFragment.ClickHandler that
 * the layout's click wiring reports to. The static inflate and bind methods pass this layout's id
 * to ViewDataBinding and return the result as this type. The constructor fixes the view references
 * once; the subclass's setClick fills mClick, and getClick returns it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment;

public abstract class LayoutPointExchangeDetailsDialogFragmentBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor, so callers can read them but
   * never replace them.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView jiFenPrice;

  @NonNull
  public final TextView maiNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCanExchangeTimes;

  @NonNull
  public final TextView typeTv;

  /**
   * Null until setClick stores a handler; clicks that arrive before then reach no handler.
   */
  @Bindable
  protected PointExchangeDialogFragment.ClickHandler mClick;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views from binding slots 1 to 7 in
   * this parameter order.
   */
  protected LayoutPointExchangeDetailsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomContainer, ImageView iv, TextView jiFenPrice, TextView maiNum, RecyclerView recyclerView, TextView tvCanExchangeTimes, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.iv = iv;
    this.jiFenPrice = jiFenPrice;
    this.maiNum = maiNum;
    this.recyclerView = recyclerView;
    this.tvCanExchangeTimes = tvCanExchangeTimes;
    this.typeTv = typeTv;
  }

  /**
   * The implementation below stores the handler and marks the click bit dirty; its three click
   * listeners read the handler only when a click happens.
   */
  public abstract void setClick(@Nullable PointExchangeDialogFragment.ClickHandler click);

  @Nullable
  public PointExchangeDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutPointExchangeDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the same component that the other
    // non-deprecated overloads use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointExchangeDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutPointExchangeDetailsDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_point_exchange_details_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointExchangeDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPointExchangeDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a view with no parent and no parent layout parameters, since root is null and
    // attachToRoot is false.
    return ViewDataBinding.<LayoutPointExchangeDetailsDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_point_exchange_details_dialog_fragment, null, false, component);
  }

  public static LayoutPointExchangeDetailsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPointExchangeDetailsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of
    // layout_point_exchange_details_dialog_fragment; the result is cast to this type.
    return (LayoutPointExchangeDetailsDialogFragmentBinding)bind(component, view, R.layout.layout_point_exchange_details_dialog_fragment);
  }
}
