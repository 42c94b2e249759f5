/*
 * Holds typed references to the close icon and image view of the integral rules dialog layout,
 * plus the click handler bound to that layout. Callers get an instance from an inflate or bind
 * overload. Each overload ends in ViewDataBinding using
 * R.layout.layout_integral_rules_dialog_fragment. A concrete subclass supplies setClick and the
 * rebinding logic.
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
import com.valrelia.xtjonline.ui.dialogfragment.DrawIntegralRulesDialogFragment;

public abstract class LayoutIntegralRulesDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iv;

  /**
   * Stays null until setClick stores a handler, and getClick returns whatever is stored.
   */
  @Bindable
  protected DrawIntegralRulesDialogFragment.ClickHandler mClick;

  public LayoutIntegralRulesDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.iv = iv;
  }

  /**
   * Implementations must store the handler and schedule a rebind, and must accept null.
   */
  public abstract void setClick(@Nullable DrawIntegralRulesDialogFragment.ClickHandler Click);

  @Nullable
  public DrawIntegralRulesDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutIntegralRulesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntegralRulesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated, while root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<LayoutIntegralRulesDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_integral_rules_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntegralRulesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntegralRulesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutIntegralRulesDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_integral_rules_dialog_fragment, null, false, component);
  }

  public static LayoutIntegralRulesDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntegralRulesDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, and the cast assumes that view came from this same
    // layout resource.
    return (LayoutIntegralRulesDialogFragmentBinding)bind(component, view, R.layout.layout_integral_rules_dialog_fragment);
  }
}
