/*
 * Exposes the seven views of fragment_exam_write_my_collect_exam_layout as public final fields and
 * gives static inflate and bind entry points for that layout. The inflate overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout resource. bind follows the same pattern on a
 * view that is already inflated. A subclass supplies the views through the protected constructor,
 * which assigns them in the order of its parameters.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteMyCollectExamLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once;
   * netErrorGroup below works the same way.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Group netErrorGroup;

  /**
   * recyclerView and rvCategorys are separate lists, and each needs its own adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCategorys;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNoMore;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * subclass passes 0. Each view argument lands in the field of the same name.
   */
  protected FragmentExamWriteMyCollectExamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ProgressBar loadingProgress, Group netErrorGroup, RecyclerView recyclerView, RecyclerView rvCategorys, SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.loadingProgress = loadingProgress;
    this.netErrorGroup = netErrorGroup;
    this.recyclerView = recyclerView;
    this.rvCategorys = rvCategorys;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static FragmentExamWriteMyCollectExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMyCollectExamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; a non-null root with false still gives
    // the inflated root layout parameters from root.
    return ViewDataBinding.<FragmentExamWriteMyCollectExamLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_write_my_collect_exam_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteMyCollectExamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMyCollectExamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root whose XML layout parameters are not resolved,
    // so the caller must attach it.
    return ViewDataBinding.<FragmentExamWriteMyCollectExamLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_write_my_collect_exam_layout, null, false, component);
  }

  public static FragmentExamWriteMyCollectExamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteMyCollectExamLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires view to be the root of this same layout.
    return (FragmentExamWriteMyCollectExamLayoutBinding)bind(component, view, R.layout.fragment_exam_write_my_collect_exam_layout);
  }
}
