/*
 * Declares the typed view handles for the collect-questions list screen and the static ways to get
 * a binding, either by inflating R.layout.activity_exam_write_collect_questions_list or by binding
 * a view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind ends in ViewDataBinding.bind; the concrete subclass they produce
 * fills the final fields through the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while those taking one are marked deprecated. The fields
 * cover an empty state, a network-error state with a refresh control, a loading spinner, a
 * refreshable list and a bottom bar of download and selection actions.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteCollectQuestionsListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, which is
   * how the empty views can be shown or hidden together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A nested binding for the shared title layout rather than a plain view, so it keeps its own
   * dirty flags and lifecycle owner, which the subclass forwards to.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Like emptyGroup, this Group changes the visibility of the error views as a unit.
   */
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
  public final TextView tvCancelDownloadQuestions;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStartDownloadQuestions;

  @NonNull
  public final TextView tvStartDownloadQuestionsNow;

  /**
   * Fields are assigned exactly as passed, so the caller's argument order decides which view each
   * field holds; _localFieldCount goes to the superclass so it can track that many observed
   * fields.
   */
  public ActivityExamWriteCollectQuestionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding include, ConstraintLayout layoutBottom,
      ShadowLayout layoutNetErrorRefresh, LinearLayout llEdit, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvCancelDownloadQuestions, TextView tvNoMore, TextView tvSelectAll,
      TextView tvStartDownloadQuestions, TextView tvStartDownloadQuestionsNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.llEdit = llEdit;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancelDownloadQuestions = tvCancelDownloadQuestions;
    this.tvNoMore = tvNoMore;
    this.tvSelectAll = tvSelectAll;
    this.tvStartDownloadQuestions = tvStartDownloadQuestions;
    this.tvStartDownloadQuestionsNow = tvStartDownloadQuestionsNow;
  }

  @NonNull
  public static ActivityExamWriteCollectQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteCollectQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation picks the concrete binding for this layout id; with attachToRoot true the new tree
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityExamWriteCollectQuestionsListBinding>inflateInternal(inflater, R.layout.activity_exam_write_collect_questions_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteCollectQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteCollectQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root gets no layout parameters from a parent and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityExamWriteCollectQuestionsListBinding>inflateInternal(inflater, R.layout.activity_exam_write_collect_questions_list, null, false, component);
  }

  public static ActivityExamWriteCollectQuestionsListBinding bind(@NonNull View view) {
    // Uses the default component for views that were already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteCollectQuestionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type, so the view must come from this layout id.
    return (ActivityExamWriteCollectQuestionsListBinding)bind(component, view, R.layout.activity_exam_write_collect_questions_list);
  }
}
