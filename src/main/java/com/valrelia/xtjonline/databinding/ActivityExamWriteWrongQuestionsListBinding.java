/*
 * Wraps the activity_exam_write_wrong_questions_list layout in a ViewDataBinding subclass that
 * exposes its views as final, typed fields. Callers get an instance through the static bind or
 * inflate factories. Each factory fills in DataBindingUtil's default component when none is given,
 * then calls ViewDataBinding's bind or inflateInternal with this layout's id and casts the result.
 * Because the fields are set only in the constructor, a binding stays tied to one view tree for
 * its whole life.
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

/**
 * Abstract, so instances are built only through ViewDataBinding's bind and inflateInternal. No
 * binding variables or setters are declared here, only view references.
 */
public abstract class ActivityExamWriteWrongQuestionsListBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group: a visibility set on it applies to each view it references, letting
   * those views be switched together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * The binding of an included layout, typed as LayoutCommonTitleBinding. Views inside it are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final TextView layoutBatchDeletes;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView layoutDeleteCancel;

  @NonNull
  public final TextView layoutDeleteSelectAll;

  @NonNull
  public final TextView layoutDeleteStart;

  @NonNull
  public final TextView layoutDownloadCancel;

  @NonNull
  public final TextView layoutDownloadQuestions;

  @NonNull
  public final TextView layoutDownloadSelectAll;

  @NonNull
  public final TextView layoutDownloadStart;

  @NonNull
  public final LinearLayout layoutEditDelete;

  @NonNull
  public final LinearLayout layoutEditDownload;

  @NonNull
  public final LinearLayout layoutEditNormal;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final TextView layoutPracticeAgain;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Second Group in this layout; its visibility likewise carries over to each referenced view.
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
  public final TextView tvNoMore;

  public ActivityExamWriteWrongQuestionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding include, TextView layoutBatchDeletes, ConstraintLayout layoutBottom,
      TextView layoutDeleteCancel, TextView layoutDeleteSelectAll, TextView layoutDeleteStart,
      TextView layoutDownloadCancel, TextView layoutDownloadQuestions,
      TextView layoutDownloadSelectAll, TextView layoutDownloadStart,
      LinearLayout layoutEditDelete, LinearLayout layoutEditDownload, LinearLayout layoutEditNormal,
      ShadowLayout layoutNetErrorRefresh, TextView layoutPracticeAgain, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
    this.layoutBatchDeletes = layoutBatchDeletes;
    this.layoutBottom = layoutBottom;
    this.layoutDeleteCancel = layoutDeleteCancel;
    this.layoutDeleteSelectAll = layoutDeleteSelectAll;
    this.layoutDeleteStart = layoutDeleteStart;
    this.layoutDownloadCancel = layoutDownloadCancel;
    this.layoutDownloadQuestions = layoutDownloadQuestions;
    this.layoutDownloadSelectAll = layoutDownloadSelectAll;
    this.layoutDownloadStart = layoutDownloadStart;
    this.layoutEditDelete = layoutEditDelete;
    this.layoutEditDownload = layoutEditDownload;
    this.layoutEditNormal = layoutEditNormal;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutPracticeAgain = layoutPracticeAgain;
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
   * Binds a view tree already inflated from this layout, delegating with DataBindingUtil's default
   * component.
   */
  public static ActivityExamWriteWrongQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. When it is false, a non-null
   * root only provides layout parameters, and the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityExamWriteWrongQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind; a binding of another class coming back from ViewDataBinding
   * would make this cast throw ClassCastException.
   */
  @Deprecated
  public static ActivityExamWriteWrongQuestionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWriteWrongQuestionsListBinding)bind(component, view, R.layout.activity_exam_write_wrong_questions_list);
  }

  /**
   * Reached from the three-argument inflate: inflateInternal inflates this layout's id and the
   * resulting ViewDataBinding is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityExamWriteWrongQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityExamWriteWrongQuestionsListBinding)inflateInternal(inflater, R.layout.activity_exam_write_wrong_questions_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ActivityExamWriteWrongQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Endpoint of the one-argument inflate, which passes a null root and attachToRoot false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityExamWriteWrongQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityExamWriteWrongQuestionsListBinding)inflateInternal(inflater, R.layout.activity_exam_write_wrong_questions_list, null, false, component);
  }
}
