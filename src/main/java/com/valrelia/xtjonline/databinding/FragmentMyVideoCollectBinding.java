/*
 * An abstract binding for fragment_my_video_collect, exposing the included empty-state binding, a
 * RecyclerView and a SmartRefreshLayout as final fields. Static bind and inflate overloads without
 * a component use DataBindingUtil's default component and forward to the forms that take a
 * component; those pass this layout's resource id to ViewDataBinding and cast the result.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentMyVideoCollectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentMyVideoCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyOneBinding emptyInclude, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // The subclass passes 1 here, reserving one observer slot for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static FragmentMyVideoCollectBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVideoCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id choosing a binding of this type.
    return (FragmentMyVideoCollectBinding)bind(component, view, R.layout.fragment_my_video_collect);
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used as the parent only when attachToRoot is true; otherwise it only supplies
    // layout params.
    return (FragmentMyVideoCollectBinding)inflateInternal(inflater, R.layout.fragment_my_video_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is detached and gets no parent layout params.
    return (FragmentMyVideoCollectBinding)inflateInternal(inflater, R.layout.fragment_my_video_collect, null, false, component);
  }
}
