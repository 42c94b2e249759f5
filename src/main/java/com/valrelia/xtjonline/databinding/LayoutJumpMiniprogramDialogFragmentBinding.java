/*
 * Exposes six views of the layout_jump_miniprogram_dialog_fragment layout and a bindable
 * JumpMiniClickHandler, with static factories that inflate that layout or bind to an existing
 * view. Overloads without a component pass DataBindingUtil's default component to the ones that
 * take it, which hand the layout resource to ViewDataBinding. setClick is abstract;
 * LayoutJumpMiniprogramDialogFragmentBindingImpl stores the handler in mClick and requests a
 * rebind, while getClick only reads the field.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.JumpMiniProgramDialogFragment;

public abstract class LayoutJumpMiniprogramDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView titleTwo;

  /**
   * Null until setClick runs; the subclass reads it on each click of cancelBtn or confirmBtn.
   */
  @Bindable
  protected JumpMiniProgramDialogFragment.JumpMiniClickHandler mClick;

  /**
   * Parameters follow field order, not layout order; the subclass picks each view from its
   * matching slot, so adding a view means changing both lists together.
   */
  public LayoutJumpMiniprogramDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, TextView confirmBtn, LinearLayout integralContainer,
      TextView titleOne, TextView titleTip, TextView titleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.integralContainer = integralContainer;
    this.titleOne = titleOne;
    this.titleTip = titleTip;
    this.titleTwo = titleTwo;
  }

  public abstract void setClick(@Nullable JumpMiniProgramDialogFragment.JumpMiniClickHandler Click);

  @Nullable
  public JumpMiniProgramDialogFragment.JumpMiniClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutJumpMiniprogramDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJumpMiniprogramDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJumpMiniprogramDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJumpMiniprogramDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_jump_miniprogram_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutJumpMiniprogramDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LayoutJumpMiniprogramDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_jump_miniprogram_dialog_fragment, null, false, component);
  }

  public static LayoutJumpMiniprogramDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJumpMiniprogramDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, so the binding created for it
    // is of this type.
    return (LayoutJumpMiniprogramDialogFragmentBinding)bind(component, view, R.layout.layout_jump_miniprogram_dialog_fragment);
  }
}
