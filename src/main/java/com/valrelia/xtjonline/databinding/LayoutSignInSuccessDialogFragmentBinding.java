/*
 * Typed binding for the layout_sign_in_success_dialog_fragment layout. It exposes two TextViews as
 * public final fields and holds one bindable dismiss handler. The static factories inflate that
 * layout or wrap an already inflated view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, which gives ViewDataBinding the layout
 * id. The subclass passes the views to the constructor and implements setClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.SignInSuccessDialogFragment;

public abstract class LayoutSignInSuccessDialogFragmentBinding extends ViewDataBinding {
  /**
   * Stored once by the constructor. Callers write to this view directly, since no binding
   * expression sets it.
   */
  @NonNull
  public final TextView tvAcquirePointNums;

  /**
   * Final like the field above, so it refers to the same view for the binding's whole life.
   */
  @NonNull
  public final TextView tvTomorrowAcquirePoints;

  /**
   * Null until setClick stores a handler. The subclass reads it each time its close text is
   * tapped.
   */
  @Bindable
  protected SignInSuccessDialogFragment.DismissClickHandler mClick;

  /**
   * Only stores views that the subclass already looked up, after the ViewDataBinding setup.
   */
  protected LayoutSignInSuccessDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAcquirePointNums, TextView tvTomorrowAcquirePoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcquirePointNums = tvAcquirePointNums;
    this.tvTomorrowAcquirePoints = tvTomorrowAcquirePoints;
  }

  public abstract void setClick(@Nullable SignInSuccessDialogFragment.DismissClickHandler click);

  @Nullable
  public SignInSuccessDialogFragment.DismissClickHandler getClick() {
    return mClick;
  }

  /**
   * attachToRoot adds the inflated layout to root. A null root gives no parent layout params.
   */
  @NonNull
  public static LayoutSignInSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_sign_in_success_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root.
   */
  @NonNull
  public static LayoutSignInSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignInSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_sign_in_success_dialog_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static LayoutSignInSuccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInSuccessDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSignInSuccessDialogFragmentBinding)bind(component, view, R.layout.layout_sign_in_success_dialog_fragment);
  }
}
