/*
 * Holds the views of the activity_submit_teacher_comment layout, including an EditText, an
 * AndRatingBar and a nested title binding, as final fields set once by the constructor. Static
 * bind and inflate overloads build the instance from an existing view or by inflating the layout.
 * Each of them reaches ViewDataBinding with this layout id, using DataBindingUtil's default
 * component unless a caller passes one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import per.wsj.library.AndRatingBar;

/**
 * Abstract type; the concrete class is picked from the layout id and returned through the casts in
 * the factories.
 */
public abstract class ActivitySubmitTeacherCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  /**
   * Nested binding for the included common title layout, whose views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ImageView ivSelectCourse;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutSelectCourse;

  @NonNull
  public final ConstraintLayout layoutSelectCourseResult;

  /**
   * Rating widget from the per.wsj AndRatingBar library, typed as that class so its own API is
   * available without casting.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvAdviceNums;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelectCourseHint;

  @NonNull
  public final TextView tvSelectCourseName;

  @NonNull
  public final TextView tvSelectCourseStarMark;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields. Each remaining
   * argument is stored in the final field of the same name.
   */
  public ActivitySubmitTeacherCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, LayoutCommonTitleBinding include,
      ImageView ivSelectCourse, ConstraintLayout layoutComment,
      ConstraintLayout layoutSelectCourse, ConstraintLayout layoutSelectCourseResult,
      AndRatingBar ratingBar, TextView tvAdviceNums, TextView tvCommentTitle, TextView tvCommit,
      TextView tvHint, TextView tvSelectCourseHint, TextView tvSelectCourseName,
      TextView tvSelectCourseStarMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.include = include;
    this.ivSelectCourse = ivSelectCourse;
    this.layoutComment = layoutComment;
    this.layoutSelectCourse = layoutSelectCourse;
    this.layoutSelectCourseResult = layoutSelectCourseResult;
    this.ratingBar = ratingBar;
    this.tvAdviceNums = tvAdviceNums;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvSelectCourseHint = tvSelectCourseHint;
    this.tvSelectCourseName = tvSelectCourseName;
    this.tvSelectCourseStarMark = tvSelectCourseStarMark;
  }

  /**
   * The view should be the root of a tree inflated from activity_submit_teacher_comment; the
   * default component is supplied.
   */
  public static ActivitySubmitTeacherCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySubmitTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result for this layout id, using the given component.
   */
  @Deprecated
  public static ActivitySubmitTeacherCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubmitTeacherCommentBinding)bind(component, view, R.layout.activity_submit_teacher_comment);
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySubmitTeacherCommentBinding)inflateInternal(inflater, R.layout.activity_submit_teacher_comment, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and false, so the tree has no parent and its root layout params
   * wait until it is attached.
   */
  @NonNull
  public static ActivitySubmitTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubmitTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySubmitTeacherCommentBinding)inflateInternal(inflater, R.layout.activity_submit_teacher_comment, null, false, component);
  }
}
