/*
 * Exposes the single tvLink text view of the file links item layout. A caller gets a binding
 * either by inflating the layout through an inflate overload or by binding a view that already
 * holds it. Each path goes through the data binding base class, which calls the protected
 * constructor with the looked-up view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemInfoFileLinksBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLink;

  /**
   * tvLink is the only view kept here; the outer container is held only by the implementation.
   */
  protected LayoutRvItemInfoFileLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLink = tvLink;
  }

  @NonNull
  public static LayoutRvItemInfoFileLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoFileLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<LayoutRvItemInfoFileLinksBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_file_links, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemInfoFileLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoFileLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are ignored and the view is returned
    // detached.
    return ViewDataBinding.<LayoutRvItemInfoFileLinksBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_file_links, null, false, component);
  }

  public static LayoutRvItemInfoFileLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemInfoFileLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view is expected to hold.
    return (LayoutRvItemInfoFileLinksBinding)bind(component, view, R.layout.layout_rv_item_info_file_links);
  }
}
