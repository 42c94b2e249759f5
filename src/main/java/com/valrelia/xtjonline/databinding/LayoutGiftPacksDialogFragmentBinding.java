/*
 * Describes the dialog layout with one image view and one bindable DismissHandler, and offers
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and both bind overloads end in ViewDataBinding.bind. The entry
 * points without a component parameter fill in DataBindingUtil.getDefaultComponent(). The handler
 * is stored in mClick by the concrete subclass's setClick and read back through getClick.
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
import com.valrelia.xtjonline.ui.dialogfragment.GiftPacksDialogFragment;

public abstract class LayoutGiftPacksDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Protected so the subclass can write it in setClick; it stays null until a handler is set, and
   * getClick then returns null.
   */
  @Bindable
  protected GiftPacksDialogFragment.DismissHandler mClick;

  public LayoutGiftPacksDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored as passed in, so the public field refers to the exact image view in the
    // inflated tree.
    this.iv = iv;
  }

  public abstract void setClick(@Nullable GiftPacksDialogFragment.DismissHandler Click);

  @Nullable
  public GiftPacksDialogFragment.DismissHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutGiftPacksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftPacksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPacksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftPacksDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_gift_packs_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPacksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftPacksDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_gift_packs_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutGiftPacksDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftPacksDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGiftPacksDialogFragmentBinding)bind(component, view, R.layout.layout_gift_packs_dialog_fragment);
  }
}
