/*
 * Holds final references to the views of the activity_exam_write_wrong_exam_questions_list layout
 * and provides static factories that produce an instance by inflating that layout or by binding a
 * view tree already inflated from it. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with this layout's resource id, and casts the result to this type. The factories
 * pass DataBindingUtil's default component unless a caller supplies one. Each field is assigned
 * once in the constructor and never reassigned, so a binding keeps pointing at the views it was
 * built with.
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
 * Abstract, so instances come only through ViewDataBinding's bind and inflateInternal, which the
 * factories below call. It declares no binding variables or setters, only view fields.
 */
public abstract class ActivityExamWriteWrongExamQuestionsListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Nested binding for an included layout, typed as LayoutCommonTitleBinding. The included
   * layout's views are reached through this object, not as fields of this class.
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
   * A second Group; as with emptyGroup, its visibility is applied to each view it references.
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

  public ActivityExamWriteWrongExamQuestionsListBinding(Object _bindingComponent, View _root,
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
   * Binds an already inflated view of this layout with DataBindingUtil's default component by
   * delegating to the two-argument overload.
   */
  public static ActivityExamWriteWrongExamQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
   * supplies layout parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityExamWriteWrongExamQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and resolves the binding through this layout's id. If
   * ViewDataBinding returns a binding of another class, the cast throws ClassCastException.
   */
  @Deprecated
  public static ActivityExamWriteWrongExamQuestionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWriteWrongExamQuestionsListBinding)bind(component, view, R.layout.activity_exam_write_wrong_exam_questions_list);
  }

  /**
   * The three-argument inflate reaches this overload. inflateInternal inflates this layout's id
   * and returns a ViewDataBinding, which is cast here.
   */
  @Deprecated
  @NonNull
  public static ActivityExamWriteWrongExamQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityExamWriteWrongExamQuestionsListBinding)inflateInternal(inflater, R.layout.activity_exam_write_wrong_exam_questions_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * parent. Adding it to the screen is left to the caller.
   */
  @NonNull
  public static ActivityExamWriteWrongExamQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument inflate ends here, with root fixed to null and attachToRoot to false before
   * inflateInternal is called.
   */
  @Deprecated
  @NonNull
  public static ActivityExamWriteWrongExamQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityExamWriteWrongExamQuestionsListBinding)inflateInternal(inflater, R.layout.activity_exam_write_wrong_exam_questions_list, null, false, component);
  }
}
