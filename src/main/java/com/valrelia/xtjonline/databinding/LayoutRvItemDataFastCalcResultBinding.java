/*
 * Exposes the views of the layout_rv_item_data_fast_calc_result layout as public final fields: one
 * ImageView, two RecyclerViews and seven TextViews. It also provides static factories that build
 * an instance either by inflating that layout or by binding a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or bind
 * with this layout id and get back the concrete subclass. The constructor is protected, so a
 * subclass must pass the ten views in exactly the order the fields are declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemDataFastCalcResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightWrongStatus;

  @NonNull
  public final RecyclerView rvQuestionAnswers;

  @NonNull
  public final RecyclerView rvQuestionContent;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvQuestionNums;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightWrongStatus;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvYourAnswer;

  /**
   * Each view argument is stored unchanged in its field, so a subclass that swaps two arguments
   * silently swaps the fields. _localFieldCount is the number of observable fields the binding
   * tracks, and it goes straight to ViewDataBinding.
   */
  protected LayoutRvItemDataFastCalcResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightWrongStatus, RecyclerView rvQuestionAnswers, RecyclerView rvQuestionContent, TextView tvCurrentIndex, TextView tvQuestionNums, TextView tvQuestionType, TextView tvRightAnswer, TextView tvRightWrongStatus, TextView tvUsedTime, TextView tvYourAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightWrongStatus = ivRightWrongStatus;
    this.rvQuestionAnswers = rvQuestionAnswers;
    this.rvQuestionContent = rvQuestionContent;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvQuestionNums = tvQuestionNums;
    this.tvQuestionType = tvQuestionType;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightWrongStatus = tvRightWrongStatus;
    this.tvUsedTime = tvUsedTime;
    this.tvYourAnswer = tvYourAnswer;
  }

  /**
   * A RecyclerView adapter would call inflate(inflater, parent, false): parent supplies the layout
   * params, and false leaves attaching the item view to the RecyclerView.
   */
  @NonNull
  public static LayoutRvItemDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil with the given component and
    // returns the result typed as this binding.
    return ViewDataBinding.<LayoutRvItemDataFastCalcResultBinding>inflateInternal(inflater, R.layout.layout_rv_item_data_fast_calc_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemDataFastCalcResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // any view.
    return ViewDataBinding.<LayoutRvItemDataFastCalcResultBinding>inflateInternal(inflater, R.layout.layout_rv_item_data_fast_calc_result, null, false, component);
  }

  public static LayoutRvItemDataFastCalcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemDataFastCalcResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id, because
    // ViewDataBinding.bind resolves the binding class from that id.
    return (LayoutRvItemDataFastCalcResultBinding)bind(component, view, R.layout.layout_rv_item_data_fast_calc_result);
  }
}
