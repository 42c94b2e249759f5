/*
 * Abstract binding for the fragment_exam_write_news_week layout, holding twelve views as final
 * fields. They are a SmartRefreshLayout, a NestedScrollView, a RecyclerView, a no-more text, an
 * empty-state group with its image and text, a network-error group with its image, text and a
 * ShadowLayout, and a ProgressBar. A concrete subclass finds the views and passes them into the
 * constructor. The component-free bind and inflate overloads fetch DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteNewsWeekBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once; netErrorGroup works the same way.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView netErrorIv;

  @NonNull
  public final TextView netErrorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in that same
   * order. Several share a type (three TextViews, two ImageViews, two Groups), so a swap among
   * them would still compile but attach the wrong view.
   */
  public FragmentExamWriteNewsWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      ShadowLayout layoutNetErrorRefresh, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  public static FragmentExamWriteNewsWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamWriteNewsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteNewsWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamWriteNewsWeekBinding)bind(component, view, R.layout.fragment_exam_write_news_week);
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteNewsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent so the inflated root gets layout params from it; the view is
    // added to that parent only when attachToRoot is true.
    return (FragmentExamWriteNewsWeekBinding)inflateInternal(inflater, R.layout.fragment_exam_write_news_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteNewsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteNewsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return (FragmentExamWriteNewsWeekBinding)inflateInternal(inflater, R.layout.fragment_exam_write_news_week, null, false, component);
  }
}
