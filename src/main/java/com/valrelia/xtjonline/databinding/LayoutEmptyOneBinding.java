/*
 * Declares the abstract binding for layout_empty_one, which exposes nine non-null view references
 * and static factories that either inflate the layout or bind an existing view tree. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_empty_one
 * and casts the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls with the views it located.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutEmptyOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. A subclass
   * must pass the nine views in exactly this parameter order, because each one is stored in the
   * field of the same position.
   */
  protected LayoutEmptyOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyContainer, ImageView emptyImage, ImageView emptyIv, ConstraintLayout emptyLayout, TextView emptyText, TextView emptyTv, ImageView ivEmpty, ConstraintLayout layoutEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyTv = emptyTv;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutEmptyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. The
    // returned binding is the one the data binding mapper links to this layout id.
    return ViewDataBinding.<LayoutEmptyOneBinding>inflateInternal(inflater, R.layout.layout_empty_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyOneBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the no-parent overload, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view is neither attached nor sized by a parent.
    return ViewDataBinding.<LayoutEmptyOneBinding>inflateInternal(inflater, R.layout.layout_empty_one, null, false, component);
  }

  public static LayoutEmptyOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from layout_empty_one.
    return (LayoutEmptyOneBinding)bind(component, view, R.layout.layout_empty_one);
  }
}
