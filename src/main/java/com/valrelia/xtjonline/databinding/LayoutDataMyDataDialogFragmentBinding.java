/*
 * Abstract data-binding type for layout_data_my_data_dialog_fragment. It exposes an ImageView, a
 * nested ConstraintLayout, a RecyclerView and a TextView as final public fields. Its static
 * factories inflate that layout or bind a view already inflated from it. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. As a result, the layout resource id appears only in the component-taking forms. The
 * concrete subclass finds the four views and passes them up through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutDataMyDataDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewPackage;

  @NonNull
  public final ConstraintLayout layoutFinish;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView tvNewPackage;

  /**
   * Stores the four views found by the subclass. _localFieldCount goes to ViewDataBinding
   * unchanged, and the subclass gives 0.
   */
  protected LayoutDataMyDataDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNewPackage, ConstraintLayout layoutFinish, RecyclerView rvPackages, TextView tvNewPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewPackage = ivNewPackage;
    this.layoutFinish = layoutFinish;
    this.rvPackages = rvPackages;
    this.tvNewPackage = tvNewPackage;
  }

  @NonNull
  public static LayoutDataMyDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot controls whether the new tree is added to root, matching
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataMyDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding typed to this class.
    return ViewDataBinding.<LayoutDataMyDataDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_my_data_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataMyDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataMyDataDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<LayoutDataMyDataDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_my_data_dialog_fragment, null, false, component);
  }

  public static LayoutDataMyDataDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataMyDataDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on view and narrows it to this type.
    return (LayoutDataMyDataDialogFragmentBinding)bind(component, view, R.layout.layout_data_my_data_dialog_fragment);
  }
}
