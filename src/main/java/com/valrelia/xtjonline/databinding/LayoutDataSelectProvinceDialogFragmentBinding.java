/*
 * Declares the binding for the province-selection dialog layout: it exposes the layout's
 * RecyclerView and title TextView as final fields and holds one bindable click-handler variable,
 * whose setter the subclass supplies. The static inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding.inflateInternal or bind, so callers get the concrete subclass
 * without naming it, and the overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SearchDataCategoryDialogFragment;

public abstract class LayoutDataSelectProvinceDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getOnClick and assigned only by the subclass, through setOnClick.
   */
  @Bindable
  protected SearchDataCategoryDialogFragment.ClickHandler mOnClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  public LayoutDataSelectProvinceDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClick(@Nullable SearchDataCategoryDialogFragment.ClickHandler OnClick);

  @Nullable
  public SearchDataCategoryDialogFragment.ClickHandler getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutDataSelectProvinceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataSelectProvinceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDataSelectProvinceDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_select_province_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutDataSelectProvinceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataSelectProvinceDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDataSelectProvinceDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_select_province_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the cast in the
   * component overload assumes the view was inflated from this layout resource.
   */
  public static LayoutDataSelectProvinceDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataSelectProvinceDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDataSelectProvinceDialogFragmentBinding)bind(component, view, R.layout.layout_data_select_province_dialog_fragment);
  }
}
