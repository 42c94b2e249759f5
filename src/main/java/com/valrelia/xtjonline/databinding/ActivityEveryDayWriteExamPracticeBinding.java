/*
 * Exposes the activity_every_day_write_exam_practice layout through typed fields. There are two
 * ImageViews, an empty-state ConstraintLayout, two RecyclerViews, a LinearLayout and a title
 * TextView, all final and non-null. The inflate overloads and the bind overloads end in
 * ViewDataBinding calls with that layout id. The short overloads fill in DataBindingUtil's default
 * binding component. The concrete subclass resolves each view from the inflated tree and hands it
 * to the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityEveryDayWriteExamPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStartExam;

  /**
   * Container shown for the empty state; it is a ConstraintLayout, not a single view.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * One of two separate lists in this layout; the adapters that fill them are set by callers.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvEverydayPractice;

  /**
   * A LinearLayout, not a list widget, despite the field's name.
   */
  @NonNull
  public final LinearLayout singleDayItemBeans;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * The parameters are already cast by the subclass, so a view whose type differs from the layout
   * fails with ClassCastException there, before any field is assigned.
   */
  protected ActivityEveryDayWriteExamPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivStartExam, ConstraintLayout layoutEmpty, RecyclerView rvCategories, RecyclerView rvEverydayPractice, LinearLayout singleDayItemBeans, TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivStartExam = ivStartExam;
    this.layoutEmpty = layoutEmpty;
    this.rvCategories = rvCategories;
    this.rvEverydayPractice = rvEverydayPractice;
    this.singleDayItemBeans = singleDayItemBeans;
    this.tvTitleTop = tvTitleTop;
  }

  @NonNull
  public static ActivityEveryDayWriteExamPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the root is attached to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEveryDayWriteExamPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEveryDayWriteExamPracticeBinding>inflateInternal(inflater, R.layout.activity_every_day_write_exam_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEveryDayWriteExamPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEveryDayWriteExamPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to its container.
    return ViewDataBinding.<ActivityEveryDayWriteExamPracticeBinding>inflateInternal(inflater, R.layout.activity_every_day_write_exam_practice, null, false, component);
  }

  /**
   * Wraps an already inflated view that must be the root of this layout.
   */
  public static ActivityEveryDayWriteExamPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEveryDayWriteExamPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to the concrete type.
    return (ActivityEveryDayWriteExamPracticeBinding)bind(component, view, R.layout.activity_every_day_write_exam_practice);
  }
}
