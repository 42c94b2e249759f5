package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvMainDataWatchHistoryItemBinding extends ViewDataBinding {
  protected RvMainDataWatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvMainDataWatchHistoryItemBinding>inflateInternal(inflater, R.layout.rv_main_data_watch_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvMainDataWatchHistoryItemBinding>inflateInternal(inflater, R.layout.rv_main_data_watch_history_item, null, false, component);
  }

  public static RvMainDataWatchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainDataWatchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvMainDataWatchHistoryItemBinding)bind(component, view, R.layout.rv_main_data_watch_history_item);
  }
}
