/*
 * Abstract data-binding type for the layout_data_edit_package_dialog_fragment layout. It exposes
 * the layout's EditText and two TextViews as final public fields. Its static factories either
 * inflate that layout or bind a view that already holds it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes one, so only
 * the component-taking forms name the layout resource. A concrete subclass locates the three views
 * and passes them up through the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutDataEditPackageDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPackageName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The concrete subclass passes 0 because
   * this layout observes no fields.
   */
  protected LayoutDataEditPackageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPackageName, TextView tvCancel, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPackageName = etPackageName;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static LayoutDataEditPackageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataEditPackageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding typed to this
    // class, using the given component.
    return ViewDataBinding.<LayoutDataEditPackageDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_edit_package_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDataEditPackageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataEditPackageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root belongs to no view
    // group until the caller adds it.
    return ViewDataBinding.<LayoutDataEditPackageDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_data_edit_package_dialog_fragment, null, false, component);
  }

  public static LayoutDataEditPackageDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataEditPackageDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up a binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (LayoutDataEditPackageDialogFragmentBinding)bind(component, view, R.layout.layout_data_edit_package_dialog_fragment);
  }
}
