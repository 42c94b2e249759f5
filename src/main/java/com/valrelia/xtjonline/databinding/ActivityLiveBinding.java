/*
 * Declares the typed view fields for the live screen layout and the static methods that create or
 * attach them. The inflate overloads without a component fill in the default component from
 * DataBindingUtil, and each overload ends in inflateInternal with R.layout.activity_live. bind
 * works the same way: it adds the default component and casts the result of the base bind. The
 * fields are set once, by the constructor, which a concrete subclass calls after mapping the
 * views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView footerViewIcon;

  /**
   * Holds the binding of the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes to the base class as the number of fields it tracks.
   */
  public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footerViewIcon, LayoutCommonTitleBinding include, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerViewIcon = footerViewIcon;
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller supplies both the parent and attachToRoot; the component-only overload
    // passes null and false, so it inflates without a parent.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id passed with it is
    // activity_live.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
