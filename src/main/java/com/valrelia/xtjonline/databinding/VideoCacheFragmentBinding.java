/*
 * Gives the video cache fragment layout a typed binding that exposes a RecyclerView and an
 * empty-state part held as a LayoutEmptyOneBinding. The inflate overloads build the layout, and
 * bind attaches to an existing view. The overloads without a component fill in DataBindingUtil's
 * default component and route to the deprecated forms, which pass R.layout.video_cache_fragment.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class VideoCacheFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyOneBinding emptyBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected VideoCacheFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyOneBinding emptyBinding, RecyclerView recyclerView) {
    // The base constructor runs first, and then both references are set once as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VideoCacheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view becomes a child of root; otherwise root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCacheFragmentBinding>inflateInternal(inflater, R.layout.video_cache_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCacheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller has to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the four-argument path with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<VideoCacheFragmentBinding>inflateInternal(inflater, R.layout.video_cache_fragment, null, false, component);
  }

  public static VideoCacheFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The video_cache_fragment layout id used for the lookup is what makes this cast valid.
    return (VideoCacheFragmentBinding)bind(component, view, R.layout.video_cache_fragment);
  }
}
