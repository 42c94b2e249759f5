/*
 * Holds typed references to the views of the practice-record layout, plus static factories that
 * either inflate R.layout.activity_write_exam_practice_record or wrap a view already inflated from
 * it. Each factory ends in the data binding library's inflateInternal or bind, which builds the
 * concrete subclass. That subclass resolves every view and hands them to the constructor here,
 * which stores each one once in a final field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * Callers keep this abstract type and reach views through its public fields instead of calling
 * findViewById.
 */
public abstract class ActivityWriteExamPracticeRecordBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Holds the binding of an included layout rather than a View, so views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ShadowLayout layoutNetErrorRefresh;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llSelectType;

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

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final View viewMask;

  /**
   * Parameters come in the same alphabetical order as the fields, and a subclass fills them by
   * position; swapping two of one type, such as tvSelectTime and tvSelectType, still compiles but
   * wires each field to the other view.
   */
  public ActivityWriteExamPracticeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      LayoutCommonTitleBinding include, ImageView ivSelectTime, ImageView ivSelectType,
      ShadowLayout layoutNetErrorRefresh, LinearLayout llSelect, LinearLayout llSelectTime,
      LinearLayout llSelectType, ProgressBar loadingProgress, NestedScrollView nestedScrollView,
      Group netErrorGroup, ImageView netErrorIv, TextView netErrorTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvNoMore, TextView tvSelectTime,
      TextView tvSelectType, View viewMask) {
    // _localFieldCount sizes the base class's table of observed slots; the practice-record
    // subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.include = include;
    this.ivSelectTime = ivSelectTime;
    this.ivSelectType = ivSelectType;
    this.layoutNetErrorRefresh = layoutNetErrorRefresh;
    this.llSelect = llSelect;
    this.llSelectTime = llSelectTime;
    this.llSelectType = llSelectType;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.netErrorGroup = netErrorGroup;
    this.netErrorIv = netErrorIv;
    this.netErrorTv = netErrorTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNoMore = tvNoMore;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.viewMask = viewMask;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root, for
   * example by passing it to setContentView.
   */
  @NonNull
  public static ActivityWriteExamPracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteExamPracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityWriteExamPracticeRecordBinding>inflateInternal(inflater, R.layout.activity_write_exam_practice_record, null, false, component);
  }

  @NonNull
  public static ActivityWriteExamPracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is already added to root when this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteExamPracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteExamPracticeRecordBinding>inflateInternal(inflater, R.layout.activity_write_exam_practice_record, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist instead of inflating a new tree.
   */
  public static ActivityWriteExamPracticeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamPracticeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because the base bind returns a plain ViewDataBinding.
    return (ActivityWriteExamPracticeRecordBinding)bind(component, view, R.layout.activity_write_exam_practice_record);
  }
}
