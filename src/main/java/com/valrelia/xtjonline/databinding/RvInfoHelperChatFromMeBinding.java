/*
 * Gives typed access to the views of the rv_info_helper_chat_from_me layout: an edit ImageView,
 * the LinearLayout around the content and the TextView holding it. Factories come in two families,
 * bind for an existing view and inflate for a new one. The short forms use DataBindingUtil's
 * default component and pass through the deprecated forms, which supply the layout id. The
 * constructor stores the three views in final fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvInfoHelperChatFromMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutCopyRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Arguments come in the order ivEdit, layoutCopyRoot, tvContent; any subclass must pass the
   * views in that order.
   */
  public RvInfoHelperChatFromMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, LinearLayout layoutCopyRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.layoutCopyRoot = layoutCopyRoot;
    this.tvContent = tvContent;
  }

  /**
   * Use this on a view already inflated from this layout, so the tree is not inflated a second
   * time.
   */
  public static RvInfoHelperChatFromMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoHelperChatFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoHelperChatFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInfoHelperChatFromMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from rv_info_helper_chat_from_me.
    return (RvInfoHelperChatFromMeBinding)bind(component, view, R.layout.rv_info_helper_chat_from_me);
  }

  @Deprecated
  @NonNull
  public static RvInfoHelperChatFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RvInfoHelperChatFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload meets here; root may be null, and attachToRoot decides whether the
    // new view is added to it.
    return (RvInfoHelperChatFromMeBinding)inflateInternal(inflater, R.layout.rv_info_helper_chat_from_me, root, attachToRoot, component);
  }
}
