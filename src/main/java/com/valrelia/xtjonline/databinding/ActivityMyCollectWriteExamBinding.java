/*
 * Typed view holder for the activity_my_collect_write_exam layout. It exposes the included title
 * binding, the bottom bar, the edit row, the tabs, four text buttons and a ViewPager2 as final
 * fields. Every static inflate and bind call resolves through ViewDataBinding, which creates the
 * concrete binding for that layout, finds the views and passes them to the protected constructor.
 * No bindable variable is declared, so callers only read the fields after inflation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityMyCollectWriteExamBinding extends ViewDataBinding {
  /**
   * Binding object of the included common title layout, not a plain view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCancelDownloadQuestions;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvStartDownloadQuestions;

  @NonNull
  public final TextView tvStartDownloadQuestionsNow;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores the views handed in by the concrete subclass; _localFieldCount goes to the base
   * class, which sizes its observer slots with it.
   */
  protected ActivityMyCollectWriteExamBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonTitleBinding include, ConstraintLayout layoutBottom, LinearLayout llEdit, TabLayout tablayout, TextView tvCancelDownloadQuestions, TextView tvSelectAll, TextView tvStartDownloadQuestions, TextView tvStartDownloadQuestionsNow, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.llEdit = llEdit;
    this.tablayout = tablayout;
    this.tvCancelDownloadQuestions = tvCancelDownloadQuestions;
    this.tvSelectAll = tvSelectAll;
    this.tvStartDownloadQuestions = tvStartDownloadQuestions;
    this.tvStartDownloadQuestionsNow = tvStartDownloadQuestionsNow;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyCollectWriteExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectWriteExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the returned root
    // view is left unattached.
    return ViewDataBinding.<ActivityMyCollectWriteExamBinding>inflateInternal(inflater, R.layout.activity_my_collect_write_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectWriteExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectWriteExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMyCollectWriteExamBinding>inflateInternal(inflater, R.layout.activity_my_collect_write_exam, null, false, component);
  }

  public static ActivityMyCollectWriteExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectWriteExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_collect_write_exam, since the cast relies
    // on the base lookup returning this layout's binding.
    return (ActivityMyCollectWriteExamBinding)bind(component, view, R.layout.activity_my_collect_write_exam);
  }
}
