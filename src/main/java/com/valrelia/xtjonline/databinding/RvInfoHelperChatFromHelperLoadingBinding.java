/*
 * Gives typed access to the views of the rv_info_helper_chat_from_helper_loading layout: an avatar
 * ImageView, a loading ImageView and a LinearLayout. The static bind and inflate methods are the
 * entry points. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to deprecated ones that name the layout id. Whichever path is taken, the
 * constructor stores the three views in final fields, and callers reach them through those fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvInfoHelperChatFromHelperLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatHead;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutCopyRoot;

  /**
   * Arguments follow a fixed order: avatar, loading image, then the container; swapping the two
   * ImageViews would compile but point each field at the wrong view.
   */
  public RvInfoHelperChatFromHelperLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatHead, ImageView ivLoading, LinearLayout layoutCopyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatHead = ivChatHead;
    this.ivLoading = ivLoading;
    this.layoutCopyRoot = layoutCopyRoot;
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static RvInfoHelperChatFromHelperLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoHelperChatFromHelperLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoHelperChatFromHelperLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInfoHelperChatFromHelperLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the loading layout and not from another one.
    return (RvInfoHelperChatFromHelperLoadingBinding)bind(component, view, R.layout.rv_info_helper_chat_from_helper_loading);
  }

  @Deprecated
  @NonNull
  public static RvInfoHelperChatFromHelperLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RvInfoHelperChatFromHelperLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload finishes here, passing root and attachToRoot through unchanged.
    return (RvInfoHelperChatFromHelperLoadingBinding)inflateInternal(inflater, R.layout.rv_info_helper_chat_from_helper_loading, root, attachToRoot, component);
  }
}
