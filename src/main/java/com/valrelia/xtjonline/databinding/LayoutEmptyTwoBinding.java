/*
 * Gives typed access to the views of the layout_empty_two resource: a ConstraintLayout container,
 * an ImageView and a TextView, each held in a final field set once in the constructor. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the R.layout.layout_empty_two id, so the caller gets the concrete binding the data binding
 * library maps to that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so after
 * inflation there is nothing to set; callers change the views directly.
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

import com.valrelia.xtjonline.R;

public abstract class LayoutEmptyTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * The subclass finds the three views in the inflated hierarchy and passes them here, so the
   * public fields are fixed for the life of the binding.
   */
  public LayoutEmptyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, ImageView emptyIv, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  @NonNull
  public static LayoutEmptyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, when attachToRoot is false the parent only supplies layout
    // params and the returned root is not added to it.
    return ViewDataBinding.<LayoutEmptyTwoBinding>inflateInternal(inflater, R.layout.layout_empty_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until a caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutEmptyTwoBinding>inflateInternal(inflater, R.layout.layout_empty_two, null, false, component);
  }

  public static LayoutEmptyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build or look up for this view, and the
    // result is cast to this type.
    return (LayoutEmptyTwoBinding)bind(component, view, R.layout.layout_empty_two);
  }
}
