/*
 * Declares the view handles for layout_send_ji_fen_dialog_fragment: two ImageViews, closeIcon and
 * iv, plus the bindable SendJiFenDialogFragment.ClickHandler. The static inflate and bind
 * factories resolve the default component and hand off to ViewDataBinding with this layout id. The
 * subclass supplies setClick and wires closeIcon to the handler.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SendJiFenDialogFragment;

public abstract class LayoutSendJiFenDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iv;

  /**
   * Read by the implementation at click time; null until setClick runs, and a click while it is
   * null does nothing.
   */
  @Bindable
  protected SendJiFenDialogFragment.ClickHandler mClick;

  /**
   * Keeps the two views in parameter order; the implementation passes closeIcon from slot 1, then
   * iv from slot 2.
   */
  public LayoutSendJiFenDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.iv = iv;
  }

  /**
   * The subclass stores the handler and flags a rebind; null is allowed.
   */
  public abstract void setClick(@Nullable SendJiFenDialogFragment.ClickHandler Click);

  @Nullable
  public SendJiFenDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the tree is added to root, otherwise root only supplies layout
   * parameters; the default component comes from DataBindingUtil.
   */
  @NonNull
  public static LayoutSendJiFenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSendJiFenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendJiFenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, typed as this class.
    return ViewDataBinding.<LayoutSendJiFenDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_send_ji_fen_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSendJiFenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSendJiFenDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_send_ji_fen_dialog_fragment, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout, using the default component.
   */
  public static LayoutSendJiFenDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendJiFenDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSendJiFenDialogFragmentBinding)bind(component, view, R.layout.layout_send_ji_fen_dialog_fragment);
  }
}
