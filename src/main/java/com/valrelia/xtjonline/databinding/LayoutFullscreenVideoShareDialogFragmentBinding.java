/*
 * Declares the binding for the fullscreen video share dialog layout. It exposes one bindable
 * variable, the dialog's ClickHandler, and no view fields. setClick is left to the concrete
 * subclass, which must also flag a rebind, while getClick returns the stored handler or null. The
 * inflate and bind overloads build the binding from layout_fullscreen_video_share_dialog_fragment,
 * using DataBindingUtil's default component when none is passed.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.FullscreenVideoShareDialogFragment;

public abstract class LayoutFullscreenVideoShareDialogFragmentBinding extends ViewDataBinding {
  /**
   * Holds the handler that the subclass's click callbacks read at click time. It is null until
   * setClick is called.
   */
  @Bindable
  protected FullscreenVideoShareDialogFragment.ClickHandler mClick;

  protected LayoutFullscreenVideoShareDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable FullscreenVideoShareDialogFragment.ClickHandler click);

  @Nullable
  public FullscreenVideoShareDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutFullscreenVideoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullscreenVideoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullscreenVideoShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_fullscreen_video_share_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullscreenVideoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullscreenVideoShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullscreenVideoShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_fullscreen_video_share_dialog_fragment, null, false, component);
  }

  public static LayoutFullscreenVideoShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullscreenVideoShareDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this dialog's layout.
    return (LayoutFullscreenVideoShareDialogFragmentBinding)bind(component, view, R.layout.layout_fullscreen_video_share_dialog_fragment);
  }
}
