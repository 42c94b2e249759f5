/*
 * Exposes the eight id-bearing views of the watch-history item layout as public final fields and
 * offers static factories to inflate or bind that layout. Each inflate overload ends in
 * inflateInternal with R.layout.rv_main_data_watch_history_item, and bind attaches to a view that
 * is already inflated. The overloads without a component pass DataBindingUtil's default component.
 * A subclass hands in the concrete views through the protected constructor.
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

public abstract class RvMainDataWatchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group groupDate;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.ImageView ivPrint;

  @NonNull
  public final android.widget.ImageView ivDataImg;

  @NonNull
  public final android.widget.TextView tvLookNum;


  /**
   * Views are assigned in parameter order. Several parameters share a type, so a subclass that
   * swaps two of them still compiles but fills the wrong fields.
   */
  protected RvMainDataWatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupDate, android.widget.TextView tvDate, android.widget.ImageView ivDownload, android.widget.TextView tvTitle, android.widget.ImageView ivCollect, android.widget.ImageView ivPrint, android.widget.ImageView ivDataImg, android.widget.TextView tvLookNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDate = groupDate;
    this.tvDate = tvDate;
    this.ivDownload = ivDownload;
    this.tvTitle = tvTitle;
    this.ivCollect = ivCollect;
    this.ivPrint = ivPrint;
    this.ivDataImg = ivDataImg;
    this.tvLookNum = tvLookNum;
  }

  /**
   * When root is given it supplies the layout parameters; attachToRoot decides whether the
   * inflated view is also added to it.
   */
  @NonNull
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument states which binding
    // type the caller expects back.
    return ViewDataBinding.<RvMainDataWatchHistoryItemBinding>inflateInternal(inflater, R.layout.rv_main_data_watch_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static RvMainDataWatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvMainDataWatchHistoryItemBinding>inflateInternal(inflater, R.layout.rv_main_data_watch_history_item, null, false, component);
  }

  /**
   * For a view that already holds this layout, for example one inflated earlier without binding.
   */
  public static RvMainDataWatchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvMainDataWatchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding for the view, and the result is then narrowed to
    // this type.
    return (RvMainDataWatchHistoryItemBinding)bind(component, view, R.layout.rv_main_data_watch_history_item);
  }
}
