/*
 * An abstract binding for fragment_my_video_like with the same shape as the collect binding: a
 * nested empty-state binding, a RecyclerView and a SmartRefreshLayout held as final fields. The
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * overloads that take one, which bind or inflate using this layout's resource id and cast the
 * result.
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

public abstract class FragmentMyVideoLikeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentMyVideoLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyOneBinding emptyInclude, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // The local field count reserves observer slots; the count comes from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static FragmentMyVideoLikeBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVideoLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses fragment_my_video_like to choose the binding; the cast expects that binding to be of
    // this type.
    return (FragmentMyVideoLikeBinding)bind(component, view, R.layout.fragment_my_video_like);
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree stays detached.
    return (FragmentMyVideoLikeBinding)inflateInternal(inflater, R.layout.fragment_my_video_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVideoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree gets no parent layout params and is not attached.
    return (FragmentMyVideoLikeBinding)inflateInternal(inflater, R.layout.fragment_my_video_like, null, false, component);
  }
}
