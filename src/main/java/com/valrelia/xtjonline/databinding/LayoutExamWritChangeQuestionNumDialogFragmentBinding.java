/*
 * Typed holder for the views of the layout_exam_writ_change_question_num_dialog_fragment layout.
 * It keeps twelve final view references, fixed when the object is constructed. Callers obtain an
 * instance through inflate or bind. The concrete subclass pulls the views out of the inflated tree
 * and passes them to the protected constructor, in the order that constructor lists its
 * parameters. The overloads without a component argument are wrappers that supply
 * DataBindingUtil's default component.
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

import com.valrelia.xtjonline.widget.ChangeExamWritQuestionNumSeekBar;
import com.valrelia.xtjonline.R;

public abstract class LayoutExamWritChangeQuestionNumDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutFinish;

  /**
   * The views come as four Limit/Select pairs, each a separate ConstraintLayout. The binding does
   * not link the two views of a pair. Any switching between them is done by the code that holds
   * this binding.
   */
  @NonNull
  public final ConstraintLayout layoutThreeYearsLimit;

  @NonNull
  public final ConstraintLayout layoutThreeYearsSelect;

  @NonNull
  public final ConstraintLayout layoutYearFiveLimit;

  @NonNull
  public final ConstraintLayout layoutYearFiveSelect;

  @NonNull
  public final ConstraintLayout layoutYearNoLimit;

  @NonNull
  public final ConstraintLayout layoutYearNoLimitSelect;

  @NonNull
  public final ConstraintLayout layoutYearTenLimit;

  @NonNull
  public final ConstraintLayout layoutYearTenSelect;

  /**
   * The field is typed as the app's ChangeExamWritQuestionNumSeekBar. The view found for seek_bar
   * must be that class or a subclass, or the cast in the subclass constructor fails with a
   * ClassCastException.
   */
  @NonNull
  public final ChangeExamWritQuestionNumSeekBar seekBar;

  @NonNull
  public final TextView tvClearRestart;

  /**
   * Arguments are matched by position only. Two of the ten ConstraintLayout parameters could be
   * swapped at the call site, and it would still compile but put views in the wrong fields.
   * _localFieldCount is the number of observable fields the parent tracks.
   */
  protected LayoutExamWritChangeQuestionNumDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ConstraintLayout layoutFinish, ConstraintLayout layoutThreeYearsLimit, ConstraintLayout layoutThreeYearsSelect, ConstraintLayout layoutYearFiveLimit, ConstraintLayout layoutYearFiveSelect, ConstraintLayout layoutYearNoLimit, ConstraintLayout layoutYearNoLimitSelect, ConstraintLayout layoutYearTenLimit, ConstraintLayout layoutYearTenSelect, ChangeExamWritQuestionNumSeekBar seekBar, TextView tvClearRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutFinish = layoutFinish;
    this.layoutThreeYearsLimit = layoutThreeYearsLimit;
    this.layoutThreeYearsSelect = layoutThreeYearsSelect;
    this.layoutYearFiveLimit = layoutYearFiveLimit;
    this.layoutYearFiveSelect = layoutYearFiveSelect;
    this.layoutYearNoLimit = layoutYearNoLimit;
    this.layoutYearNoLimitSelect = layoutYearNoLimitSelect;
    this.layoutYearTenLimit = layoutYearTenLimit;
    this.layoutYearTenSelect = layoutYearTenSelect;
    this.seekBar = seekBar;
    this.tvClearRestart = tvClearRestart;
  }

  @NonNull
  public static LayoutExamWritChangeQuestionNumDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. root and attachToRoot keep their LayoutInflater
    // meaning: with a non-null root and attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWritChangeQuestionNumDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding the library
    // creates for it, typed through the explicit type argument.
    return ViewDataBinding.<LayoutExamWritChangeQuestionNumDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_writ_change_question_num_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritChangeQuestionNumDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWritChangeQuestionNumDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so LayoutInflater does not build layout params
    // from the layout's top-level layout_ attributes. The caller gives the view its params when
    // adding it to a parent.
    return ViewDataBinding.<LayoutExamWritChangeQuestionNumDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_writ_change_question_num_dialog_fragment, null, false, component);
  }

  public static LayoutExamWritChangeQuestionNumDialogFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritChangeQuestionNumDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout ID. The view
    // passed in should be the top view of that layout.
    return (LayoutExamWritChangeQuestionNumDialogFragmentBinding)bind(component, view, R.layout.layout_exam_writ_change_question_num_dialog_fragment);
  }
}
