/*
 * Holds typed references to the two views of the answer-card item layout and offers static ways to
 * create the binding. The bind methods wrap a view already inflated from
 * rv_item_exam_write_fast_politics_answer_card_item, while the inflate methods build a new view
 * tree from that layout. Each shorter overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes the component explicitly.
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

import com.valrelia.xtjonline.R;

public abstract class RvItemExamWriteFastPoliticsAnswerCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIndex;

  /**
   * The concrete binding calls this with views it has already looked up; _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  public RvItemExamWriteFastPoliticsAnswerCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvIndex = tvIndex;
  }

  public static RvItemExamWriteFastPoliticsAnswerCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemExamWriteFastPoliticsAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemExamWriteFastPoliticsAnswerCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (RvItemExamWriteFastPoliticsAnswerCardItemBinding)ViewDataBinding.bind(component, view, R.layout.rv_item_exam_write_fast_politics_answer_card_item);
  }

  @Deprecated
  @NonNull
  public static RvItemExamWriteFastPoliticsAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RvItemExamWriteFastPoliticsAnswerCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_exam_write_fast_politics_answer_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemExamWriteFastPoliticsAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemExamWriteFastPoliticsAnswerCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree is left detached and gets no parent-derived
    // layout parameters.
    return (RvItemExamWriteFastPoliticsAnswerCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_exam_write_fast_politics_answer_card_item, null, false, component);
  }
}
