/*
 * Exposes typed references to seven views of the layout_join_qun_liao_address_dialog_fragment
 * layout and the bindable click handler for it, and provides static factories that inflate that
 * layout or bind to an already inflated view. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload hands the
 * layout resource to ViewDataBinding. setClick is abstract:
 * LayoutJoinQunLiaoAddressDialogFragmentBindingImpl implements it by storing the handler in mClick
 * and requesting a rebind, while getClick only reads the field.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoAddressDialogFragment;

public abstract class LayoutJoinQunLiaoAddressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final LinearLayout selectedCityContainer;

  @NonNull
  public final TextView selectedCityTv;

  @NonNull
  public final TextView selectedProvincialTv;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Null until setClick runs; the subclass reads it afresh on every click, so replacing it affects
   * the next click without re-attaching listeners.
   */
  @Bindable
  protected JoinQunLiaoAddressDialogFragment.ClickHandler mClick;

  /**
   * The subclass takes these views from the array it builds by scanning the inflated hierarchy,
   * and passes 0 for _localFieldCount because it observes no fields.
   */
  public LayoutJoinQunLiaoAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView recyclerView, RecyclerView recyclerViewCity,
      LinearLayout selectedCityContainer, TextView selectedCityTv, TextView selectedProvincialTv,
      ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.recyclerViewCity = recyclerViewCity;
    this.selectedCityContainer = selectedCityContainer;
    this.selectedCityTv = selectedCityTv;
    this.selectedProvincialTv = selectedProvincialTv;
    this.titleContainer = titleContainer;
  }

  public abstract void setClick(@Nullable JoinQunLiaoAddressDialogFragment.ClickHandler Click);

  @Nullable
  public JoinQunLiaoAddressDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutJoinQunLiaoAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJoinQunLiaoAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinQunLiaoAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same as the three-argument overload but with a caller-chosen component; root and
    // attachToRoot are passed on unchanged.
    return ViewDataBinding.<LayoutJoinQunLiaoAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_join_qun_liao_address_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutJoinQunLiaoAddressDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<LayoutJoinQunLiaoAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_join_qun_liao_address_dialog_fragment, null, false, component);
  }

  public static LayoutJoinQunLiaoAddressDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJoinQunLiaoAddressDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, so that the binding created
    // for it is of this type.
    return (LayoutJoinQunLiaoAddressDialogFragmentBinding)bind(component, view, R.layout.layout_join_qun_liao_address_dialog_fragment);
  }
}
