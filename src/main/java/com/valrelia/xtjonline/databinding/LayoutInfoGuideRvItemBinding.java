/*
 * Gives callers typed access to the views of one guide list item, including a nested RecyclerView,
 * two DividerView instances and text views. Subclasses map the inflated views and pass them in
 * through the constructor. The static inflate and bind helpers route through ViewDataBinding using
 * R.layout.layout_info_guide_rv_item, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.DividerView;

public abstract class LayoutInfoGuideRvItemBinding extends ViewDataBinding {
  @NonNull
  public final DividerView ivDividerBottom;

  @NonNull
  public final DividerView ivDividerTop;

  @NonNull
  public final RecyclerView rvResource;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRing;

  /**
   * The parameter order is fixed. An implementing subclass passes its mapped views in exactly this
   * order, so any reordering here must be repeated there.
   */
  public LayoutInfoGuideRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerView ivDividerBottom, DividerView ivDividerTop,
      RecyclerView rvResource, TextView tvContent, TextView tvTitle, View viewRing) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDividerBottom = ivDividerBottom;
    this.ivDividerTop = ivDividerTop;
    this.rvResource = rvResource;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewRing = viewRing;
  }

  @NonNull
  public static LayoutInfoGuideRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so both paths build
    // the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoGuideRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<LayoutInfoGuideRvItemBinding>inflateInternal(inflater, R.layout.layout_info_guide_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoGuideRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoGuideRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item view comes back detached.
    return ViewDataBinding.<LayoutInfoGuideRvItemBinding>inflateInternal(inflater, R.layout.layout_info_guide_rv_item, null, false, component);
  }

  public static LayoutInfoGuideRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoGuideRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that already exists and was inflated from this layout. The cast is needed
    // because the inherited bind returns the general type.
    return (LayoutInfoGuideRvItemBinding)bind(component, view, R.layout.layout_info_guide_rv_item);
  }
}
