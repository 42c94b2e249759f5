/*
 * Wraps the activity_exam_write_fast_politics_report layout in a ViewDataBinding that exposes its
 * views as final fields, so callers reach them without findViewById. Instances come from the
 * static bind or inflate methods. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * hand this layout's id to ViewDataBinding and cast the result to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteFastPoliticsReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Binding of an included title layout, held as its own LayoutCommonTitleBinding rather than a
   * plain View so that its child views stay reachable through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ImageView ivWatchAnalysis;

  @NonNull
  public final RecyclerView rvAnswerCard;

  @NonNull
  public final TextView tvAnswerCardTitle;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvStartNewGroup;

  @NonNull
  public final TextView tvWatchAnalysis;

  /**
   * Stores each view reference once. The fields are final, so a binding stays tied to the one view
   * tree it was built from, and _localFieldCount goes to ViewDataBinding for its own bookkeeping.
   */
  public ActivityExamWriteFastPoliticsReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LayoutCommonTitleBinding include, ImageView ivStars,
      ImageView ivWatchAnalysis, RecyclerView rvAnswerCard, TextView tvAnswerCardTitle,
      TextView tvEvaluate, TextView tvStartNewGroup, TextView tvWatchAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.include = include;
    this.ivStars = ivStars;
    this.ivWatchAnalysis = ivWatchAnalysis;
    this.rvAnswerCard = rvAnswerCard;
    this.tvAnswerCardTitle = tvAnswerCardTitle;
    this.tvEvaluate = tvEvaluate;
    this.tvStartNewGroup = tvStartNewGroup;
    this.tvWatchAnalysis = tvWatchAnalysis;
  }

  /**
   * Wraps a view tree already inflated from this layout, using DataBindingUtil's default
   * component.
   */
  public static ActivityExamWriteFastPoliticsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteFastPoliticsReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWriteFastPoliticsReportBinding)bind(component, view, R.layout.activity_exam_write_fast_politics_report);
  }

  @NonNull
  public static ActivityExamWriteFastPoliticsReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWriteFastPoliticsReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteFastPoliticsReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityExamWriteFastPoliticsReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_fast_politics_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteFastPoliticsReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent and the caller must attach it, for example with
    // setContentView(binding.getRoot()).
    return (ActivityExamWriteFastPoliticsReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_fast_politics_report, null, false, component);
  }
}
