/*
 * Typed holder for the two views of layout_rv_fast_exercise_record_question_type_item: a
 * ConstraintLayout and a TextView. It has static inflate and bind entry points that hand back the
 * library-built subclass with both fields set.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

/**
 * Abstract base whose fields are filled by LayoutRvFastExerciseRecordQuestionTypeItemBindingImpl.
 */
public abstract class LayoutRvFastExerciseRecordQuestionTypeItemBinding extends ViewDataBinding {
  /**
   * Comes from the view with id layout_root, which is separate from the outer root that the
   * subclass keeps in slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Parameter order must match the subclass's reads from bindings[1] and bindings[2].
   */
  protected LayoutRvFastExerciseRecordQuestionTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static LayoutRvFastExerciseRecordQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvFastExerciseRecordQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvFastExerciseRecordQuestionTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_fast_exercise_record_question_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static LayoutRvFastExerciseRecordQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvFastExerciseRecordQuestionTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvFastExerciseRecordQuestionTypeItemBinding>inflateInternal(inflater, R.layout.layout_rv_fast_exercise_record_question_type_item, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout. The later cast assumes the view came from it.
   */
  public static LayoutRvFastExerciseRecordQuestionTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvFastExerciseRecordQuestionTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvFastExerciseRecordQuestionTypeItemBinding)bind(component, view, R.layout.layout_rv_fast_exercise_record_question_type_item);
  }
}
