/*
 * Gives typed access to four views of the activity_examing_write_fast_practice_politics layout: an
 * ImageView, two TextViews and a ViewPager2. The inflate overloads create the layout, and the bind
 * overloads wrap a view already inflated from it. Either way, the library builds this layout's
 * concrete binding, whose constructor fills the four final fields once.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamingWriteFastPracticePoliticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestionTotalNum;

  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * Views arrive already located by the subclass; _localFieldCount, the number of observed fields,
   * is passed unchanged to ViewDataBinding.
   */
  protected ActivityExamingWriteFastPracticePoliticsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvIndex, TextView tvQuestionTotalNum, ViewPager2 vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvIndex = tvIndex;
    this.tvQuestionTotalNum = tvQuestionTotalNum;
    this.vpQuestions = vpQuestions;
  }

  @NonNull
  public static ActivityExamingWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamingWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; when it is false, a
    // non-null root still supplies layout parameters.
    return ViewDataBinding.<ActivityExamingWriteFastPracticePoliticsBinding>inflateInternal(inflater, R.layout.activity_examing_write_fast_practice_politics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamingWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamingWriteFastPracticePoliticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityExamingWriteFastPracticePoliticsBinding>inflateInternal(inflater, R.layout.activity_examing_write_fast_practice_politics, null, false, component);
  }

  public static ActivityExamingWriteFastPracticePoliticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamingWriteFastPracticePoliticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from this layout, whose id selects the binding
    // class.
    return (ActivityExamingWriteFastPracticePoliticsBinding)bind(component, view, R.layout.activity_examing_write_fast_practice_politics);
  }
}
