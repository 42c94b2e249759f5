/*
 * Gives typed access to the fourteen views of activity_data_fast_calc_questions_layout. These are
 * a ScrawlBoardView, six images, a ConstraintLayout holding the doodle controls, five text views
 * and a ViewPager2 of questions. The public fields are final and non-null, set once by the
 * protected constructor from views that a subclass located. The inflate overloads create the
 * layout and the bind overloads wrap an existing root view. Each overload without a component
 * supplies DataBindingUtil's default component to a deprecated overload, which hands the layout id
 * to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.doodle.widget.ScrawlBoardView;

public abstract class ActivityDataFastCalcQuestionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScrawlBoardView doodleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseDoodle;

  @NonNull
  public final ImageView ivDoodle;

  @NonNull
  public final ImageView ivDoodleEraser;

  @NonNull
  public final ImageView ivDoodleRecovery;

  @NonNull
  public final ImageView ivDoodleWithdraw;

  @NonNull
  public final ConstraintLayout layoutDoodle;

  @NonNull
  public final TextView tvCurrentQuestionIndex;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalQuestionNums;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * The argument order must match the order in which the subclass passes its slots, slot 1 for
   * doodleView through slot 14 for vpQuestions. Swapping two views of the same type would compile
   * but bind the wrong widgets.
   */
  protected ActivityDataFastCalcQuestionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrawlBoardView doodleView, ImageView ivBack, ImageView ivCloseDoodle, ImageView ivDoodle, ImageView ivDoodleEraser, ImageView ivDoodleRecovery, ImageView ivDoodleWithdraw, ConstraintLayout layoutDoodle, TextView tvCurrentQuestionIndex, TextView tvQuestionType, TextView tvSubmit, TextView tvTotalQuestionNums, TextView tvUsedTime, ViewPager2 vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doodleView = doodleView;
    this.ivBack = ivBack;
    this.ivCloseDoodle = ivCloseDoodle;
    this.ivDoodle = ivDoodle;
    this.ivDoodleEraser = ivDoodleEraser;
    this.ivDoodleRecovery = ivDoodleRecovery;
    this.ivDoodleWithdraw = ivDoodleWithdraw;
    this.layoutDoodle = layoutDoodle;
    this.tvCurrentQuestionIndex = tvCurrentQuestionIndex;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
    this.tvTotalQuestionNums = tvTotalQuestionNums;
    this.tvUsedTime = tvUsedTime;
    this.vpQuestions = vpQuestions;
  }

  @NonNull
  public static ActivityDataFastCalcQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only provides layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFastCalcQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, which returns the binding created for this
    // layout id.
    return ViewDataBinding.<ActivityDataFastCalcQuestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_data_fast_calc_questions_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataFastCalcQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataFastCalcQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<ActivityDataFastCalcQuestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_data_fast_calc_questions_layout, null, false, component);
  }

  public static ActivityDataFastCalcQuestionsLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataFastCalcQuestionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_data_fast_calc_questions_layout, since the lookup uses
    // that layout id and the result is cast to this type.
    return (ActivityDataFastCalcQuestionsLayoutBinding)bind(component, view, R.layout.activity_data_fast_calc_questions_layout);
  }
}
