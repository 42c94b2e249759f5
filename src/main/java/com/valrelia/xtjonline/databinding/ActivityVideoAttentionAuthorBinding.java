/*
 * Abstract binding for the activity_video_attention_author layout that exposes a RecyclerView, the
 * root ConstraintLayout, a SmartRefreshLayout and the included title binding as public final
 * fields. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads pass an existing view to ViewDataBinding.bind with the same id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityVideoAttentionAuthorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This field holds the binding of the included common_title_view layout, not a view, so the
   * title's own views are reached through it.
   */
  @NonNull
  public final CommonTitleViewBinding titleBinding;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityVideoAttentionAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootLayout, SmartRefreshLayout smartRefreshLayout, CommonTitleViewBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static ActivityVideoAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned binding always matches
    // activity_video_attention_author.
    return ViewDataBinding.<ActivityVideoAttentionAuthorBinding>inflateInternal(inflater, R.layout.activity_video_attention_author, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAttentionAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload has no parent and does not attach, so the caller adds the returned root view
    // to a container.
    return ViewDataBinding.<ActivityVideoAttentionAuthorBinding>inflateInternal(inflater, R.layout.activity_video_attention_author, null, false, component);
  }

  public static ActivityVideoAttentionAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAttentionAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityVideoAttentionAuthorBinding)bind(component, view, R.layout.activity_video_attention_author);
  }
}
