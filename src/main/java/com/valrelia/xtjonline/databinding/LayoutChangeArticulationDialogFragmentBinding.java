/*
 * Holds the six views of the change articulation dialog layout and its ClickHandler variable, and
 * inflates or binds R.layout.layout_change_articulation_dialog_fragment through static factories.
 * Inflate overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component, so every inflate ends in inflateInternal. setClick is
 * abstract, leaving the concrete binding to decide how a new handler reaches the views; getClick
 * just returns the stored mClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.ChangeArticulationDialogFragment;

public abstract class LayoutChangeArticulationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView biaoQingTv;

  @NonNull
  public final TextView chaoQingTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView gaoQingTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Bindable, so the concrete setClick can notify observers of a change; it starts as null.
   */
  @Bindable
  protected ChangeArticulationDialogFragment.ClickHandler mClick;

  public LayoutChangeArticulationDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView biaoQingTv, TextView chaoQingTv, ConstraintLayout container,
      TextView dismissBtn, TextView gaoQingTv, View line) {
    // Views are stored in parameter order; callers must keep it, because four parameters share the
    // TextView type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.biaoQingTv = biaoQingTv;
    this.chaoQingTv = chaoQingTv;
    this.container = container;
    this.dismissBtn = dismissBtn;
    this.gaoQingTv = gaoQingTv;
    this.line = line;
  }

  public abstract void setClick(@Nullable ChangeArticulationDialogFragment.ClickHandler Click);

  @Nullable
  public ChangeArticulationDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutChangeArticulationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChangeArticulationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutChangeArticulationDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_change_articulation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChangeArticulationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChangeArticulationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutChangeArticulationDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_change_articulation_dialog_fragment, null, false, component);
  }

  public static LayoutChangeArticulationDialogFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutChangeArticulationDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChangeArticulationDialogFragmentBinding)bind(component, view, R.layout.layout_change_articulation_dialog_fragment);
  }
}
