/*
 * Exposes the views of the activity_exam_write_search_question layout as final fields on a
 * ViewDataBinding. These cover the search box, a refreshable result list, and separate constraint
 * Groups for the empty and network-error states. Callers get an instance from the static bind or
 * inflate methods. Overloads lacking a component fill in DataBindingUtil's default component and
 * forward, and the component overloads pass the layout id to ViewDataBinding and cast the result.
 * The class holds no state beyond these view references.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityExamWriteSearchQuestionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, rather than to a view of its own.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * The binding only holds this EditText, so reading its text and listening for changes are left
   * to the caller.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final Group groupQuestionSearchResultNums;

  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final ImageView ivQuestionNumBg;

  /**
   * Typed as ShadowLayout from the com.lihang library, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final ShadowLayout layoutSearch;

  @NonNull
  public final LinearLayout llStartTakePicture;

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
  public final ImageView questionNumPointer;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Typed as the concrete SmartRefreshLayout class, so refresh and load-more calls can be made on
   * it directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSearchResult;

  @NonNull
  public final TextView tvCancelSubmitSearch;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvQuestionNumsTitleEnd;

  @NonNull
  public final TextView tvQuestionNumsTitleStart;

  @NonNull
  public final TextView tvQuestionSearchCategory;

  @NonNull
  public final TextView tvSearchResultQuestionNum;

  /**
   * Takes all 26 views as arguments in alphabetical order of their names, which is also the order
   * of the fields. Many arguments share a type (eight TextViews, six ImageViews), so swapping two
   * of them would still compile and silently bind the wrong view.
   */
  public ActivityExamWriteSearchQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv, EditText etKey,
      Group groupQuestionSearchResultNums, LayoutCommonTitleBinding include, ImageView ivCategory,
      ImageView ivIconSearch, ImageView ivQuestionNumBg, ShadowLayout layoutNetErrorRefresh,
      ShadowLayout layoutSearch, LinearLayout llStartTakePicture, ProgressBar loadingProgress,
      NestedScrollView nestedScrollView, Group netErrorGroup, ImageView netErrorIv,
      TextView netErrorTv, ImageView questionNumPointer, RecyclerView rvSearchResult,
      SmartRefreshLayout smartRefreshLayoutSearchResult, TextView tvCancelSubmitSearch,
      TextView tvNoMore, TextView tvQuestionNumsTitleEnd, TextView tvQuestionNumsTitleStart,
      TextView tvQuestionSearchCategory, TextView tvSearchResultQuestionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etKey = etKey;
    this.groupQuestionSearchResultNums = groupQuestionSearchResultNums;
    this.include = include;
    this.ivCategory = ivCategory;
    this.ivIconSearch = ivIconSearch;
    this.ivQuestionNumBg = ivQuestionNumBg;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.layoutSearch = layoutSearch;
    this.llStartTakePicture = llStartTakePicture;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.questionNumPointer = questionNumPointer;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayoutSearchResult = smartRefreshLayoutSearchResult;
    this.tvCancelSubmitSearch = tvCancelSubmitSearch;
    this.tvNoMore = tvNoMore;
    this.tvQuestionNumsTitleEnd = tvQuestionNumsTitleEnd;
    this.tvQuestionNumsTitleStart = tvQuestionNumsTitleStart;
    this.tvQuestionSearchCategory = tvQuestionSearchCategory;
    this.tvSearchResultQuestionNum = tvSearchResultQuestionNum;
  }

  public static ActivityExamWriteSearchQuestionBinding bind(@NonNull View view) {
    // Binds a view tree that already exists rather than inflating one, using DataBindingUtil's
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteSearchQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamWriteSearchQuestionBinding)bind(component, view, R.layout.activity_exam_write_search_question);
  }

  @NonNull
  public static ActivityExamWriteSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamWriteSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the new tree as a
    // child. The default component is added before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExamWriteSearchQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_search_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamWriteSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root, for example with
    // setContentView(binding.getRoot()).
    return (ActivityExamWriteSearchQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam_write_search_question, null, false, component);
  }
}
