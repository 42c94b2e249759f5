/*
 * Typed binding for the layout_shopping_ji_fen_no_enough_dialog_fragment layout. It holds one
 * bindable click handler and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one, and that twin hands the layout
 * id to ViewDataBinding. Subclasses must supply setClick, while getClick only reads the stored
 * field.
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
import com.valrelia.xtjonline.ui.dialogfragment.ShoppingJiFenNoEnoughDialogFragment;

public abstract class LayoutShoppingJiFenNoEnoughDialogFragmentBinding extends ViewDataBinding {
  /**
   * Read by the implementing subclass when the layout's clickable text is tapped. It stays null
   * until setClick stores a handler.
   */
  @Bindable
  protected ShoppingJiFenNoEnoughDialogFragment.ClickHandler mClick;

  protected LayoutShoppingJiFenNoEnoughDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable ShoppingJiFenNoEnoughDialogFragment.ClickHandler click);

  @Nullable
  public ShoppingJiFenNoEnoughDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root means no parent
   * supplies layout params.
   */
  @NonNull
  public static LayoutShoppingJiFenNoEnoughDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingJiFenNoEnoughDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingJiFenNoEnoughDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shopping_ji_fen_no_enough_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static LayoutShoppingJiFenNoEnoughDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShoppingJiFenNoEnoughDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoppingJiFenNoEnoughDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_shopping_ji_fen_no_enough_dialog_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from layout_shopping_ji_fen_no_enough_dialog_fragment and wraps it
   * using the default component.
   */
  public static LayoutShoppingJiFenNoEnoughDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoppingJiFenNoEnoughDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general type, so the result is cast to this
    // layout's binding.
    return (LayoutShoppingJiFenNoEnoughDialogFragmentBinding)bind(component, view, R.layout.layout_shopping_ji_fen_no_enough_dialog_fragment);
  }
}
