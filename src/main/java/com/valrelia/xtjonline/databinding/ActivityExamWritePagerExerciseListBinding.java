/*
 * Gives screens typed handles to the views of the activity_exam_write_pager_exercise_list layout:
 * a common title include, a SmartRefreshLayout, a NestedScrollView, a RecyclerView and a no-more
 * label, empty-state and network-error groups with their image and text, a ShadowLayout for
 * retrying, and a ProgressBar. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads taking one. Those pass this layout's resource
 * id to ViewDataBinding's inflate or bind and cast the returned binding to this type.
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

public abstract class ActivityExamWritePagerExerciseListBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * include is a binding for the shared title layout rather than a View; the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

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
   * Takes views a subclass has already located; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks, and the subclass in this package passes 1.
   */
  public ActivityExamWritePagerExerciseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding include, ShadowLayout layoutNetErrorRefresh,
      ProgressBar loadingProgress, NestedScrollView nestedScrollView, Group netErrorGroup,
      ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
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

  /**
   * Binds a view already inflated from this layout; the default component stays null unless the
   * app registered one through DataBindingUtil.
   */
  public static ActivityExamWritePagerExerciseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWritePagerExerciseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWritePagerExerciseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete subclass.
    return (ActivityExamWritePagerExerciseListBinding)bind(component, view, R.layout.activity_exam_write_pager_exercise_list);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWritePagerExerciseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged: with attachToRoot false root only supplies
    // layout parameters, with true the inflated view is added to it.
    return (ActivityExamWritePagerExerciseListBinding)inflateInternal(inflater, R.layout.activity_exam_write_pager_exercise_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and the caller must attach the view, e.g. via setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityExamWritePagerExerciseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWritePagerExerciseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityExamWritePagerExerciseListBinding)inflateInternal(inflater, R.layout.activity_exam_write_pager_exercise_list, null, false, component);
  }
}
