/*
 * Holds references to the two views of the data tab's child-title item, a ShadowLayout and a
 * TextView, and provides static bind and inflate factories for rv_item_tab_main_data_child_title.
 * The parameterless-component overloads pass DataBindingUtil's default component on to the
 * deprecated ones. The deprecated overloads call ViewDataBinding and cast the result to this type.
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

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class RvItemTabMainDataChildTitleBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes views in parameter order, layoutRoot then tvName, with its count of
   * observable fields.
   */
  public RvItemTabMainDataChildTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout layoutRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
  }

  public static RvItemTabMainDataChildTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemTabMainDataChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemTabMainDataChildTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from this layout.
    return (RvItemTabMainDataChildTitleBinding)ViewDataBinding.bind(component, view, R.layout.rv_item_tab_main_data_child_title);
  }

  @Deprecated
  @NonNull
  public static RvItemTabMainDataChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemTabMainDataChildTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_tab_main_data_child_title, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemTabMainDataChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemTabMainDataChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return (RvItemTabMainDataChildTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_tab_main_data_child_title, null, false, component);
  }
}
