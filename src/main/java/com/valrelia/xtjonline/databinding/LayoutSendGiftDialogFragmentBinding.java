/*
 * Declares the view handles for layout_send_gift_dialog_fragment and the bindable click handler
 * those views report to. There are nine ConstraintLayout containers, nine TextViews (eight timers
 * plus dismissBtn) and one AppCompatImageView. The static inflate and bind factories all resolve a
 * DataBindingComponent and hand off to ViewDataBinding with this layout id. The subclass supplies
 * the view lookup and setClick, so callers inflate or bind first and then call setClick before
 * clicks can reach a SendGiftDialogFragment.ClickHandler.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.SendGiftDialogFragment;

public abstract class LayoutSendGiftDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout biShengContainer;

  @NonNull
  public final TextView biShengTimer;

  @NonNull
  public final ConstraintLayout biXinContainer;

  @NonNull
  public final TextView biXinTimer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final ConstraintLayout faLaLiContainer;

  @NonNull
  public final TextView faLaLiTimer;

  @NonNull
  public final ConstraintLayout gongKaoContainer;

  @NonNull
  public final TextView gongKaoTimer;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final ConstraintLayout shangAnContainer;

  @NonNull
  public final TextView shangAnTimer;

  @NonNull
  public final ConstraintLayout xianHuaContainer;

  @NonNull
  public final TextView xianHuaTimer;

  @NonNull
  public final ConstraintLayout zhangShengContainer;

  @NonNull
  public final TextView zhangShengTimer;

  @NonNull
  public final ConstraintLayout zhenBangContainer;

  @NonNull
  public final TextView zhenBangTimer;

  /**
   * Handler read by the implementation's click dispatch at the moment of each click; it stays null
   * until setClick runs, and clicks arriving while it is null are dropped there.
   */
  @Bindable
  protected SendGiftDialogFragment.ClickHandler mClick;

  /**
   * Stores each view exactly as passed, so callers must keep this parameter order; the
   * implementation fills it from fixed slots of its bindings array and passes 0 for
   * _localFieldCount, which goes to ViewDataBinding unchanged.
   */
  public LayoutSendGiftDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout biShengContainer, TextView biShengTimer,
      ConstraintLayout biXinContainer, TextView biXinTimer, ConstraintLayout container,
      TextView dismissBtn, ConstraintLayout faLaLiContainer, TextView faLaLiTimer,
      ConstraintLayout gongKaoContainer, TextView gongKaoTimer, AppCompatImageView line,
      ConstraintLayout shangAnContainer, TextView shangAnTimer, ConstraintLayout xianHuaContainer,
      TextView xianHuaTimer, ConstraintLayout zhangShengContainer, TextView zhangShengTimer,
      ConstraintLayout zhenBangContainer, TextView zhenBangTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biShengContainer = biShengContainer;
    this.biShengTimer = biShengTimer;
    this.biXinContainer = biXinContainer;
    this.biXinTimer = biXinTimer;
    this.container = container;
    this.dismissBtn = dismissBtn;
    this.faLaLiContainer = faLaLiContainer;
    this.faLaLiTimer = faLaLiTimer;
    this.gongKaoContainer = gongKaoContainer;
    this.gongKaoTimer = gongKaoTimer;
    this.line = line;
    this.shangAnContainer = shangAnContainer;
    this.shangAnTimer = shangAnTimer;
    this.xianHuaContainer = xianHuaContainer;
    this.xianHuaTimer = xianHuaTimer;
    this.zhangShengContainer = zhangShengContainer;
    this.zhangShengTimer = zhangShengTimer;
    this.zhenBangContainer = zhenBangContainer;
    this.zhenBangTimer = zhenBangTimer;
  }

  /**
   * The subclass stores the handler and schedules a rebind; null is accepted and leaves the
   * listeners attached but makes every click a no-op.
   */
  public abstract void setClick(@Nullable SendGiftDialogFragment.ClickHandler Click);

  /**
   * Returns whatever setClick last stored, or null before any call.
   */
  @Nullable
  public SendGiftDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSendGiftDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static LayoutSendGiftDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendGiftDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<LayoutSendGiftDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_send_gift_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSendGiftDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSendGiftDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_send_gift_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LayoutSendGiftDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendGiftDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSendGiftDialogFragmentBinding)bind(component, view, R.layout.layout_send_gift_dialog_fragment);
  }
}
