/*
 * Gives typed access to the views of the rv_info_helper_chat_from_helper layout: an avatar
 * ImageView, a copy ImageView, the LinearLayout around the content and the TextView holding it.
 * Static factories either inflate the layout or bind to a tree that already exists. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to a
 * deprecated overload carrying the layout id. The constructor only stores the four view
 * references, which the binding then exposes unchanged.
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

public abstract class RvInfoHelperChatFromHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatHead;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout layoutCopyRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * The field count is passed to ViewDataBinding unchanged; the view arguments arrive in a fixed
   * order that callers must match.
   */
  public RvInfoHelperChatFromHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChatHead, ImageView ivCopy, LinearLayout layoutCopyRoot,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatHead = ivChatHead;
    this.ivCopy = ivCopy;
    this.layoutCopyRoot = layoutCopyRoot;
    this.tvContent = tvContent;
  }

  /**
   * Reuses a view tree that was already inflated from this layout instead of inflating it again.
   */
  public static RvInfoHelperChatFromHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoHelperChatFromHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvInfoHelperChatFromHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInfoHelperChatFromHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from rv_info_helper_chat_from_helper.
    return (RvInfoHelperChatFromHelperBinding)bind(component, view, R.layout.rv_info_helper_chat_from_helper);
  }

  @Deprecated
  @NonNull
  public static RvInfoHelperChatFromHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RvInfoHelperChatFromHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here; inflateInternal inflates the layout into root, attaching it
    // only if attachToRoot is true.
    return (RvInfoHelperChatFromHelperBinding)inflateInternal(inflater, R.layout.rv_info_helper_chat_from_helper, root, attachToRoot, component);
  }
}
