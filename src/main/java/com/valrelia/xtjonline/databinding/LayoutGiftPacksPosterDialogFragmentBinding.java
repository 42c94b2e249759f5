/*
 * Describes the poster dialog layout with an image view, two LinearLayoutCompat containers and a
 * bindable ClickHandler, and supplies static inflate and bind entry points. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with the poster layout resource, and the bind
 * overloads reach ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The three view fields are set once in the constructor
 * from the subclass's lookup and, being final, never change.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.GiftPacksPosterDialogFragment;

public abstract class LayoutGiftPacksPosterDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayoutCompat maContainer;

  @NonNull
  public final LinearLayoutCompat text;

  /**
   * Written by the subclass's setClick and returned by getClick; it is null until a handler is
   * set.
   */
  @Bindable
  protected GiftPacksPosterDialogFragment.ClickHandler mClick;

  /**
   * The subclass passes the views it found in the inflated tree, and they are stored as-is, so the
   * public fields refer to the exact views in that tree. The argument order must match what the
   * subclass passes: iv, then maContainer, then text.
   */
  public LayoutGiftPacksPosterDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LinearLayoutCompat maContainer, LinearLayoutCompat text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.maContainer = maContainer;
    this.text = text;
  }

  public abstract void setClick(@Nullable GiftPacksPosterDialogFragment.ClickHandler Click);

  @Nullable
  public GiftPacksPosterDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutGiftPacksPosterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftPacksPosterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPacksPosterDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftPacksPosterDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_gift_packs_poster_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPacksPosterDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftPacksPosterDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_gift_packs_poster_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutGiftPacksPosterDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftPacksPosterDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGiftPacksPosterDialogFragmentBinding)bind(component, view, R.layout.layout_gift_packs_poster_dialog_fragment);
  }
}
