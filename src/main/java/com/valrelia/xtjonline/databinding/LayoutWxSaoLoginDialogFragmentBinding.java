/*
 * Defines the binding type for the layout_wx_sao_login_dialog_fragment layout, exposing four views
 * looked up by id and one bindable WxSaoLoginClickHandler. The subclass passes those views to the
 * constructor, which stores them in public final fields so callers can reach them directly. The
 * inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * funnel into the deprecated overloads that use this layout's id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.WxSaoLoginDialogFragment;

public abstract class LayoutWxSaoLoginDialogFragmentBinding extends ViewDataBinding {
  /**
   * The view fields below are set once in the constructor and point at views inside the tree this
   * binding was created from.
   */
  @NonNull
  public final SmartRefreshLayout ivRefresh;

  @NonNull
  public final ImageView ivSao;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected WxSaoLoginDialogFragment.WxSaoLoginClickHandler mClick;

  /**
   * Parameter order must match the order the subclass reads bindings[1] to bindings[4]; ivSao and
   * ivType share a type, so swapping them would still compile and bind the wrong views.
   */
  protected LayoutWxSaoLoginDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout ivRefresh, ImageView ivSao, ImageView ivType, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.ivSao = ivSao;
    this.ivType = ivType;
    this.typeTv = typeTv;
  }

  public abstract void setClick(@Nullable WxSaoLoginDialogFragment.WxSaoLoginClickHandler click);

  @Nullable
  public WxSaoLoginDialogFragment.WxSaoLoginClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutWxSaoLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxSaoLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWxSaoLoginDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_wx_sao_login_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWxSaoLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWxSaoLoginDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned tree is detached and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutWxSaoLoginDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_wx_sao_login_dialog_fragment, null, false, component);
  }

  public static LayoutWxSaoLoginDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWxSaoLoginDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWxSaoLoginDialogFragmentBinding)bind(component, view, R.layout.layout_wx_sao_login_dialog_fragment);
  }
}
