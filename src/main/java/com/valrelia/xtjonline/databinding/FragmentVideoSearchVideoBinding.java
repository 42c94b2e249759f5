/*
 * Gives typed access to three views of the fragment_video_search_video layout: a RecyclerView, a
 * SmartRefreshLayout and a ConstraintLayout container. A subclass passes them to the protected
 * constructor in that order; the static inflate methods create a new tree from this layout and
 * bind attaches to an existing one, each returning the subclass as this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class FragmentVideoSearchVideoBinding extends ViewDataBinding {
  /**
   * Types are written fully qualified instead of imported; they match the same-named fields in
   * FragmentVideoSearchClientBinding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyIconContainer;


  /**
   * Parameter order is recyclerView, smartRefreshLayout, emptyIconContainer; a subclass must pass
   * its views in this order, not the one FragmentVideoSearchClientBinding uses.
   */
  protected FragmentVideoSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, androidx.constraintlayout.widget.ConstraintLayout emptyIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.emptyIconContainer = emptyIconContainer;
  }

  /**
   * Default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static FragmentVideoSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSearchVideoBinding>inflateInternal(inflater, R.layout.fragment_video_search_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with no parent; the inflated root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSearchVideoBinding>inflateInternal(inflater, R.layout.fragment_video_search_video, null, false, component);
  }

  public static FragmentVideoSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_video_search_video, since the layout id picks
    // the binding that is then cast.
    return (FragmentVideoSearchVideoBinding)bind(component, view, R.layout.fragment_video_search_video);
  }
}
