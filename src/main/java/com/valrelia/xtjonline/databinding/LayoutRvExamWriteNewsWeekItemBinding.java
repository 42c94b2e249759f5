/*
 * Holds typed references to the eight child views of the layout_rv_exam_write_news_week_item
 * layout, one LinearLayout and seven TextViews, and provides inflate and bind factories for it.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the component-taking ones. Those call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. The subclass resolves the views and passes them into the protected constructor,
 * which assigns each final field once.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteNewsWeekItemBinding extends ViewDataBinding {
  /**
   * This is the only exposed child that is not a TextView.
   */
  @NonNull
  public final LinearLayout llHalfComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCurrentQuestionIndex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOnlyStart;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPage;

  /**
   * The eight views must arrive in this parameter order; swapping two TextView arguments would
   * still compile but would bind the wrong views.
   */
  protected LayoutRvExamWriteNewsWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHalfComplete, TextView tvComplete, TextView tvCurrentQuestionIndex, TextView tvDate, TextView tvOnlyStart, TextView tvQuestionNum, TextView tvTitle, TextView tvTotalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHalfComplete = llHalfComplete;
    this.tvComplete = tvComplete;
    this.tvCurrentQuestionIndex = tvCurrentQuestionIndex;
    this.tvDate = tvDate;
    this.tvOnlyStart = tvOnlyStart;
    this.tvQuestionNum = tvQuestionNum;
    this.tvTitle = tvTitle;
    this.tvTotalPage = tvTotalPage;
  }

  @NonNull
  public static LayoutRvExamWriteNewsWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteNewsWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to inflateInternal, where attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<LayoutRvExamWriteNewsWeekItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_news_week_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteNewsWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteNewsWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<LayoutRvExamWriteNewsWeekItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_news_week_item, null, false, component);
  }

  public static LayoutRvExamWriteNewsWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteNewsWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, which is keyed by this layout's id.
    return (LayoutRvExamWriteNewsWeekItemBinding)bind(component, view, R.layout.layout_rv_exam_write_news_week_item);
  }
}
