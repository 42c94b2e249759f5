/*
 * Gives typed access to the three id-bearing views of the layout_share_info_collection_minicode
 * layout, and the static ways to get a binding for it. The inflate overloads build a new view tree
 * from that layout, and bind wraps a tree that was already inflated. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component,
 * so the layout id is named in only three calls.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutShareInfoCollectionMinicodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivMiniCode;

  @NonNull
  public final TextView layoutShareContent;

  /**
   * Takes the views already cast by the subclass, in the order close icon, mini-code image, share
   * text. The first two are both ImageViews, so swapping them would compile and quietly assign the
   * wrong view.
   */
  protected LayoutShareInfoCollectionMinicodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ImageView ivMiniCode, TextView layoutShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ivMiniCode = ivMiniCode;
    this.layoutShareContent = layoutShareContent;
  }

  @NonNull
  public static LayoutShareInfoCollectionMinicodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareInfoCollectionMinicodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated top view, and
    // the returned binding wraps that new tree.
    return ViewDataBinding.<LayoutShareInfoCollectionMinicodeBinding>inflateInternal(inflater, R.layout.layout_share_info_collection_minicode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareInfoCollectionMinicodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareInfoCollectionMinicodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the top view gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<LayoutShareInfoCollectionMinicodeBinding>inflateInternal(inflater, R.layout.layout_share_info_collection_minicode, null, false, component);
  }

  public static LayoutShareInfoCollectionMinicodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareInfoCollectionMinicodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a tree inflated elsewhere from this same layout, using the layout
    // id; the cast assumes that lookup produced this class.
    return (LayoutShareInfoCollectionMinicodeBinding)bind(component, view, R.layout.layout_share_info_collection_minicode);
  }
}
