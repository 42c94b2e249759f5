/*
 * Gives typed access to eleven views of the question-category content list item: two image views,
 * three ConstraintLayouts, one plain View and five text views. It also offers inflate and bind
 * factories for layout_rv_pick_question_category_content_item. As in the other bindings, every
 * overload ends in inflateInternal or bind, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). Callers read and change these views directly through the
 * public final fields, because the binding defines no variables to drive them.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvPickQuestionCategoryContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestionAllStatus;

  @NonNull
  public final ImageView ivQuestionAllStatusAnotherLine;

  /**
   * Three of the fields are ConstraintLayouts, so callers can work with those groups as
   * containers, for example toggling their visibility, without casting.
   */
  @NonNull
  public final ConstraintLayout layoutCollopse;

  @NonNull
  public final ConstraintLayout layoutCollopseAnotherLine;

  @NonNull
  public final ConstraintLayout layoutQuestionType;

  /**
   * The view with id root_view is typed only as View and is a child in slot 6, not the binding's
   * own root, which getRoot() returns from slot 0.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvQuestionAllStatus;

  @NonNull
  public final TextView tvQuestionAllStatusAnotherLine;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionContentLimit;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Takes the eleven views in the same order the subclass reads them from slots 1 to 11; adding or
   * reordering a parameter here means changing the casts there in step.
   */
  protected LayoutRvPickQuestionCategoryContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQuestionAllStatus, ImageView ivQuestionAllStatusAnotherLine, ConstraintLayout layoutCollopse, ConstraintLayout layoutCollopseAnotherLine, ConstraintLayout layoutQuestionType, View rootView, TextView tvQuestionAllStatus, TextView tvQuestionAllStatusAnotherLine, TextView tvQuestionContent, TextView tvQuestionContentLimit, TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionAllStatus = ivQuestionAllStatus;
    this.ivQuestionAllStatusAnotherLine = ivQuestionAllStatusAnotherLine;
    this.layoutCollopse = layoutCollopse;
    this.layoutCollopseAnotherLine = layoutCollopseAnotherLine;
    this.layoutQuestionType = layoutQuestionType;
    this.rootView = rootView;
    this.tvQuestionAllStatus = tvQuestionAllStatus;
    this.tvQuestionAllStatusAnotherLine = tvQuestionAllStatusAnotherLine;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionContentLimit = tvQuestionContentLimit;
    this.tvQuestionType = tvQuestionType;
  }

  @NonNull
  public static LayoutRvPickQuestionCategoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller attaches the returned root itself; root is used only to
    // resolve the inflated root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvPickQuestionCategoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvPickQuestionCategoryContentItemBinding>inflateInternal(inflater, R.layout.layout_rv_pick_question_category_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvPickQuestionCategoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvPickQuestionCategoryContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout_ attributes on the inflated root are not resolved against any
    // parent.
    return ViewDataBinding.<LayoutRvPickQuestionCategoryContentItemBinding>inflateInternal(inflater, R.layout.layout_rv_pick_question_category_content_item, null, false, component);
  }

  public static LayoutRvPickQuestionCategoryContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvPickQuestionCategoryContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding for the given
    // layout id.
    return (LayoutRvPickQuestionCategoryContentItemBinding)bind(component, view, R.layout.layout_rv_pick_question_category_content_item);
  }
}
