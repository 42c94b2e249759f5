/*
 * Declares the typed view references for the fast exercise record layout and the static factories
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_fast_exercise_record_layout, and bind ends in ViewDataBinding.bind with the
 * same id. The overloads without a component argument supply DataBindingUtil's default component.
 * This class only stores the references passed to its constructor; a subclass decides which
 * inflated view goes into each field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityFastExerciseRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View, so the
   * title's views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ConstraintLayout layoutTop;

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
  public final RecyclerView rvQuestionType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvOnlyLookWrongQuestion;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Stores each reference as given and passes _localFieldCount on to ViewDataBinding. Subclasses
   * must pass the views in exactly this parameter order, since several parameters share a type and
   * a swap would still compile.
   */
  public ActivityFastExerciseRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding include, ImageView ivArrowTop, ShadowLayout layoutNetErrorRefresh,
      ConstraintLayout layoutTop, ProgressBar loadingProgress, NestedScrollView nestedScrollView,
      Group netErrorGroup, ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView,
      RecyclerView rvQuestionType, SmartRefreshLayout smartRefreshLayout, TabLayout tablayout,
      TextView tvNoMore, TextView tvOnlyLookWrongQuestion, TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
    this.ivArrowTop = ivArrowTop;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutTop = layoutTop;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.rvQuestionType = rvQuestionType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.tvNoMore = tvNoMore;
    this.tvOnlyLookWrongQuestion = tvOnlyLookWrongQuestion;
    this.tvSelectDate = tvSelectDate;
  }

  @NonNull
  public static ActivityFastExerciseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, filling in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFastExerciseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFastExerciseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached and
    // layout params from the XML are not resolved against any container.
    return ViewDataBinding.<ActivityFastExerciseRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_fast_exercise_record_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFastExerciseRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, except the caller's parent and attachToRoot flag go to the
    // inflater; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityFastExerciseRecordLayoutBinding>inflateInternal(inflater, R.layout.activity_fast_exercise_record_layout, root, attachToRoot, component);
  }

  public static ActivityFastExerciseRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastExerciseRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that bind returns a binding of
    // this type.
    return (ActivityFastExerciseRecordLayoutBinding)bind(component, view, R.layout.activity_fast_exercise_record_layout);
  }
}
