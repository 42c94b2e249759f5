/*
 * Exposes the ivContainer view of the layout_join_qun_liao_dialog_fragment layout and a bindable
 * click handler, with static factories that inflate that layout or bind to an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, which give the layout resource to ViewDataBinding.
 * LayoutJoinQunLiaoDialogFragmentBindingImpl implements setClick by storing the handler in mClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoDialogFragment;

public abstract class LayoutJoinQunLiaoDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivContainer;

  /**
   * Null until setClick runs; it is read at click time, so a later handler replaces the earlier
   * one for the next click.
   */
  @Bindable
  protected JoinQunLiaoDialogFragment.ClickHandler mClick;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public LayoutJoinQunLiaoDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ivContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContainer = ivContainer;
  }

  public abstract void setClick(@Nullable JoinQunLiaoDialogFragment.ClickHandler Click);

  @Nullable
  public JoinQunLiaoDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutJoinQunLiaoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJoinQunLiaoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutJoinQunLiaoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutJoinQunLiaoDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_join_qun_liao_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutJoinQunLiaoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutJoinQunLiaoDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_join_qun_liao_dialog_fragment, null, false, component);
  }

  public static LayoutJoinQunLiaoDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutJoinQunLiaoDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutJoinQunLiaoDialogFragmentBinding)bind(component, view, R.layout.layout_join_qun_liao_dialog_fragment);
  }
}
