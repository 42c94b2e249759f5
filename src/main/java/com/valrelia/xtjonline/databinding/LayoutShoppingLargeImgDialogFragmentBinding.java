/*
 * Typed binding for the layout_shopping_large_img_dialog_fragment layout, holding its image view
 * and a bindable DismissClickHandler. Every static factory funnels into
 * ViewDataBinding.inflateInternal or bind with that same layout resource, filling in
 * DataBindingUtil's default component when the caller passes none. The abstract setClick is
 * implemented by a subclass, which stores the handler in mClick, and getClick only reads it back.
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
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingLargeImgDialogFragment;

public abstract class LayoutShoppingLargeImgDialogFragmentBinding extends ViewDataBinding {
  /**
   * Handler consulted when the bound view is clicked; it starts null and may be set back to null.
   */
  @Bindable
  protected ShoppingLargeImgDialogFragment.DismissClickHandler mClick;

  @NonNull
  public final ImageView iv;

  public LayoutShoppingLargeImgDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setClick(@Nullable ShoppingLargeImgDialogFragment.DismissClickHandler Click);

  @Nullable
  public ShoppingLargeImgDialogFragment.DismissClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutShoppingLargeImgDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null, so callers
    // without a custom binding component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoppingLargeImgDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoppingLargeImgDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingLargeImgDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shopping_large_img_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShoppingLargeImgDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingLargeImgDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shopping_large_img_dialog_fragment, null, false, component);
  }

  public static LayoutShoppingLargeImgDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingLargeImgDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is built, so the view must come from
    // this same layout for the cast to succeed.
    return (LayoutShoppingLargeImgDialogFragmentBinding)bind(component, view, R.layout.layout_shopping_large_img_dialog_fragment);
  }
}
