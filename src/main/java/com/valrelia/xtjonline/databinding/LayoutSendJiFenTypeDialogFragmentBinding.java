/*
 * Declares the view handles for layout_send_ji_fen_type_dialog_fragment. It has the same shape as
 * the send-ji-fen binding: closeIcon and iv ImageViews and a bindable ClickHandler, here of
 * SendJiFenTypeDialogFragment. The inflate and bind factories differ from that class only in the
 * layout id they pass to ViewDataBinding, so each class must be paired with its own layout.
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
import com.valrelia.xtjonline.ui.dialogfragment.SendJiFenTypeDialogFragment;

public abstract class LayoutSendJiFenTypeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iv;

  /**
   * Holds the handler passed to setClick; getClick returns it, and it is null before any call.
   */
  @Bindable
  protected SendJiFenTypeDialogFragment.ClickHandler mClick;

  /**
   * Stores closeIcon and iv in parameter order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public LayoutSendJiFenTypeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.iv = iv;
  }

  /**
   * Abstract; the concrete subclass decides how the handler is stored and when views are
   * refreshed.
   */
  public abstract void setClick(@Nullable SendJiFenTypeDialogFragment.ClickHandler Click);

  @Nullable
  public SendJiFenTypeDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutSendJiFenTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the tree is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSendJiFenTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendJiFenTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout id; the component overloads
    // let the caller choose a DataBindingComponent instead of the default.
    return ViewDataBinding.<LayoutSendJiFenTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_send_ji_fen_type_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSendJiFenTypeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSendJiFenTypeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_send_ji_fen_type_dialog_fragment, null, false, component);
  }

  public static LayoutSendJiFenTypeDialogFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendJiFenTypeDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSendJiFenTypeDialogFragmentBinding)bind(component, view, R.layout.layout_send_ji_fen_type_dialog_fragment);
  }
}
