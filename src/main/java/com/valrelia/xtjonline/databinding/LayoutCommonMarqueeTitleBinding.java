/*
 * Abstract binding for a layout with a title bar and a refreshable list. It exposes seven views,
 * found by ID, as public final fields: back and right TextViews, a right ImageView, a title
 * TextView, a title container ConstraintLayout, a RecyclerView and a SmartRefreshLayout. A
 * subclass passes the views to the constructor. Static inflate and bind methods create or wrap
 * this layout, and the overloads that take no component pass the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutCommonMarqueeTitleBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned once in the constructor, so callers can hold direct
   * references without looking the views up again.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ConstraintLayout commonTitleContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView rightIv;

  /**
   * The refresh container. In this layout the RecyclerView sits alongside it as a separate field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Each argument arrives already cast by the subclass to the type of its field. _localFieldCount
   * tells the superclass how many observable fields to track.
   */
  protected LayoutCommonMarqueeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ConstraintLayout commonTitleContainer, RecyclerView recyclerView, TextView rightBtn, ImageView rightIv, SmartRefreshLayout smartRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.commonTitleContainer = commonTitleContainer;
    this.recyclerView = recyclerView;
    this.rightBtn = rightBtn;
    this.rightIv = rightIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static LayoutCommonMarqueeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMarqueeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding object that belongs
    // to it.
    return ViewDataBinding.<LayoutCommonMarqueeTitleBinding>inflateInternal(inflater, R.layout.layout_common_marquee_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonMarqueeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonMarqueeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<LayoutCommonMarqueeTitleBinding>inflateInternal(inflater, R.layout.layout_common_marquee_title, null, false, component);
  }

  public static LayoutCommonMarqueeTitleBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonMarqueeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (LayoutCommonMarqueeTitleBinding)bind(component, view, R.layout.layout_common_marquee_title);
  }
}
