/*
 * Abstract binding type for the fast-practice layout. It exposes a back button, a title and a list
 * title as TextViews, along with two ImageViews, a LinearLayout and a RecyclerView. All are final
 * and set once by the protected constructor from views the subclass finds by id. Its static
 * inflate and bind methods resolve a binding component, defaulting to DataBindingUtil's, and
 * delegate to ViewDataBinding with the activity_write_exam_fast_practice layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityWriteExamFastPracticeBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView ivCurrentPoliticsExam;

  @NonNull
  public final ImageView ivCurrentPoliticsQuestion;

  @NonNull
  public final LinearLayout llPolitics;

  /**
   * Nothing in this binding sets the RecyclerView's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRvTitle;

  /**
   * Three parameters share the type TextView (backBtn, title and tvRvTitle), so the compiler
   * cannot catch a reordering among them. The caller's argument order must match this list.
   */
  protected ActivityWriteExamFastPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ImageView ivCurrentPoliticsExam, ImageView ivCurrentPoliticsQuestion, LinearLayout llPolitics, RecyclerView rvButtons, TextView title, TextView tvRvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ivCurrentPoliticsExam = ivCurrentPoliticsExam;
    this.ivCurrentPoliticsQuestion = ivCurrentPoliticsQuestion;
    this.llPolitics = llPolitics;
    this.rvButtons = rvButtons;
    this.title = title;
    this.tvRvTitle = tvRvTitle;
  }

  @NonNull
  public static ActivityWriteExamFastPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamFastPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the explicit type
    // argument; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWriteExamFastPracticeBinding>inflateInternal(inflater, R.layout.activity_write_exam_fast_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteExamFastPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamFastPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached: the null parent with false leaves the view without a parent.
    return ViewDataBinding.<ActivityWriteExamFastPracticeBinding>inflateInternal(inflater, R.layout.activity_write_exam_fast_practice, null, false, component);
  }

  public static ActivityWriteExamFastPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamFastPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast narrows the base result.
    return (ActivityWriteExamFastPracticeBinding)bind(component, view, R.layout.activity_write_exam_fast_practice);
  }
}
