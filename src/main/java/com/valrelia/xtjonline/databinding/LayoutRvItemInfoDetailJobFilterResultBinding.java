/*
 * Gives typed access to the two views of the job filter result item layout: the layoutRoot
 * container and the tvFilter text view. Every static inflate and bind overload ends in the data
 * binding base class. The base class creates the concrete binding and passes the mapped views into
 * the protected constructor, which keeps them in final fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemInfoDetailJobFilterResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvFilter;

  /**
   * Keeps the views the implementation looked up. The local field count the implementation passes
   * is 0 because nothing in this layout is observed.
   */
  protected LayoutRvItemInfoDetailJobFilterResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static LayoutRvItemInfoDetailJobFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoDetailJobFilterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this item layout against root. With attachToRoot false the view is returned
    // unattached, and root only provides its layout parameters.
    return ViewDataBinding.<LayoutRvItemInfoDetailJobFilterResultBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_detail_job_filter_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemInfoDetailJobFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemInfoDetailJobFilterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the item's root element do not take
    // effect.
    return ViewDataBinding.<LayoutRvItemInfoDetailJobFilterResultBinding>inflateInternal(inflater, R.layout.layout_rv_item_info_detail_job_filter_result, null, false, component);
  }

  public static LayoutRvItemInfoDetailJobFilterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemInfoDetailJobFilterResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that already holds this layout; the layout id tells the base
    // class which layout to expect.
    return (LayoutRvItemInfoDetailJobFilterResultBinding)bind(component, view, R.layout.layout_rv_item_info_detail_job_filter_result);
  }
}
