/*
 * Holds direct references to the views of the activity_write_exam_wrong_questions layout as final
 * fields, set once in the constructor, plus static factories that produce the binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those give the layout id to ViewDataBinding.inflateInternal. bind does the same
 * for a view tree that already exists. The class is abstract, so a subclass supplies the
 * constructor arguments and the rebinding behaviour.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityWriteExamWrongQuestionsBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included title layout rather than a view, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivSelectUnselectAll;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final ShadowLayout layoutStartDownload;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvSelectUnselectAll;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the remaining
   * arguments are the views the subclass found in the inflated tree.
   */
  public ActivityWriteExamWrongQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBinding include, ImageView ivSelectUnselectAll,
      LinearLayout layoutSelect, ShadowLayout layoutStartDownload, TabLayout tablayout,
      TextView tvSelectUnselectAll, View viewBottomLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivSelectUnselectAll = ivSelectUnselectAll;
    this.layoutSelect = layoutSelect;
    this.layoutStartDownload = layoutStartDownload;
    this.tablayout = tablayout;
    this.tvSelectUnselectAll = tvSelectUnselectAll;
    this.viewBottomLine = viewBottomLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWriteExamWrongQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityWriteExamWrongQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamWrongQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteExamWrongQuestionsBinding>inflateInternal(inflater, R.layout.activity_write_exam_wrong_questions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamWrongQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteExamWrongQuestionsBinding>inflateInternal(inflater, R.layout.activity_write_exam_wrong_questions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * component overload assumes the view came from this layout.
   */
  public static ActivityWriteExamWrongQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamWrongQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWriteExamWrongQuestionsBinding)bind(component, view, R.layout.activity_write_exam_wrong_questions);
  }
}
