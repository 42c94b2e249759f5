/*
 * Gives typed access to the views of the living provider item layout: the progressIv image, the
 * time and title text views, and rvTeachersInfo, an AutoIntervalPollRecyclerView from the app's
 * widget package. Inflating through an inflate overload and wrapping an existing view with bind
 * both end in the data binding base class. The base class constructs the concrete binding with
 * these views.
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
import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemLivingProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressIv;

  /**
   * Typed as AutoIntervalPollRecyclerView, so the view with this id in the layout has to be that
   * class, or the implementation's cast fails.
   */
  @NonNull
  public final AutoIntervalPollRecyclerView rvTeachersInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the four looked-up views; the base class receives the root and the observed-field
   * count.
   */
  protected LayoutRvItemLivingProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView progressIv, AutoIntervalPollRecyclerView rvTeachersInfo, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIv = progressIv;
    this.rvTeachersInfo = rvTeachersInfo;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static LayoutRvItemLivingProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemLivingProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutRvItemLivingProviderBinding>inflateInternal(inflater, R.layout.layout_rv_item_living_provider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemLivingProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemLivingProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes have no effect.
    return ViewDataBinding.<LayoutRvItemLivingProviderBinding>inflateInternal(inflater, R.layout.layout_rv_item_living_provider, null, false, component);
  }

  public static LayoutRvItemLivingProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemLivingProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that already holds this layout, identified by its layout id.
    return (LayoutRvItemLivingProviderBinding)bind(component, view, R.layout.layout_rv_item_living_provider);
  }
}
