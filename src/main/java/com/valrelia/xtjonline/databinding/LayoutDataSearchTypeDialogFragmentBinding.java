/*
 * Abstract data-binding type for layout_data_search_type_dialog_fragment. It exposes an ImageView,
 * a RecyclerView and a TextView as final public fields. Its static factories inflate that layout
 * or bind a view that already contains it. Each overload without a component argument hands
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The layout resource id
 * therefore appears only in the component-taking forms. The views come from a concrete subclass
 * via the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutDataSearchTypeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views the subclass located. _localFieldCount goes to ViewDataBinding as
   * given, and the subclass passes 0.
   */
  protected LayoutDataSearchTypeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBg, RecyclerView rvCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBg = ivTitleBg;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDataSearchTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataSearchTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id using the supplied component and returns the
    // binding typed to this class.
    return ViewDataBinding.<LayoutDataSearchTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_search_type_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataSearchTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataSearchTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller gets a detached tree to add where
    // needed.
    return ViewDataBinding.<LayoutDataSearchTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_search_type_dialog_fragment, null, false, component);
  }

  public static LayoutDataSearchTypeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataSearchTypeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding registered for this layout id on view and narrows it to this type.
    return (LayoutDataSearchTypeDialogFragmentBinding)bind(component, view, R.layout.layout_data_search_type_dialog_fragment);
  }
}
