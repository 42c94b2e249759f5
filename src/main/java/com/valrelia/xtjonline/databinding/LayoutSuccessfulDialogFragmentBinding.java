/*
 * Declares the typed view holder for the successful-dialog layout, with closeTv, detailsTv, an
 * image and jiFenTv, plus a bindable ProxyClick handler. The handler is read through getClick and
 * written only through the abstract setClick, whose concrete subclass decides how a change is
 * rebound. Static factories inflate or bind R.layout.layout_successful_dialog_fragment through the
 * data-binding library, which builds that subclass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SuccessfulDialogFragment;

public abstract class LayoutSuccessfulDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView jiFenTv;

  @Bindable
  protected SuccessfulDialogFragment.ProxyClick mClick;

  /**
   * Fields are set once here from views the subclass has already located.
   */
  public LayoutSuccessfulDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeTv, TextView detailsTv, ImageView iv, TextView jiFenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.detailsTv = detailsTv;
    this.iv = iv;
    this.jiFenTv = jiFenTv;
  }

  public abstract void setClick(@Nullable SuccessfulDialogFragment.ProxyClick click);

  @Nullable
  public SuccessfulDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutSuccessfulDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component inflate with no parent; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuccessfulDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessfulDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSuccessfulDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_successful_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSuccessfulDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSuccessfulDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_successful_dialog_fragment, null, false, component);
  }

  public static LayoutSuccessfulDialogFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessfulDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSuccessfulDialogFragmentBinding)bind(component, view, R.layout.layout_successful_dialog_fragment);
  }
}
