/*
 * Holds the views of the feedback dialog layout as public fields and the click listener as a
 * bindable property, and offers static ways to get an instance. Every inflate overload ends in
 * inflateInternal with the feedback dialog layout id; the ones without a component use the
 * library's default component. bind wraps an already inflated view of that layout. The constructor
 * only stores the view references it is given and passes the component, root and local field count
 * to ViewDataBinding, while setting the listener is left to the concrete subclass.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.FeedbackDialogFragment.FeedbackClickListener;

/**
 * Callers reach the dialog's views through these final fields, so each stays fixed for the life of
 * the binding once the constructor has run.
 */
public abstract class LayoutFeedbackFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectCourseImg;

  @NonNull
  public final ConstraintLayout layoutConstraintContact;

  @NonNull
  public final ConstraintLayout layoutConstraintFeedbackType;

  @NonNull
  public final ConstraintLayout layoutConstraintImgs;

  @NonNull
  public final ConstraintLayout layoutSelectCourse;

  @NonNull
  public final ConstraintLayout layoutSelectedCourse;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final ScrollView scrollviewRoot;

  @NonNull
  public final TextView tvAdviceNums;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDearStudents;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFeedbackTypeTitle;

  @NonNull
  public final TextView tvImgsNums;

  @NonNull
  public final TextView tvImgsTitle;

  @NonNull
  public final TextView tvSelectCourseName;

  @NonNull
  public final TextView tvSelectCourseStar;

  @NonNull
  public final TextView tvSelectCourseTitle;

  @NonNull
  public final TextView tvStarFeedtype;

  @NonNull
  public final TextView tvWelcomeAdvice;

  @Bindable
  protected FeedbackClickListener mClick;

  /**
   * Takes each view already resolved by the caller and stores it unchanged; the argument order
   * must match the order in which the subclass passes its slots.
   */
  protected LayoutFeedbackFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAdvice, EditText etContact, ImageView ivClose, ImageView ivSelectCourseImg, ConstraintLayout layoutConstraintContact, ConstraintLayout layoutConstraintFeedbackType, ConstraintLayout layoutConstraintImgs, ConstraintLayout layoutSelectCourse, ConstraintLayout layoutSelectedCourse, ConstraintLayout root, RecyclerView rvFeedbackType, RecyclerView rvImgs, ScrollView scrollviewRoot, TextView tvAdviceNums, TextView tvCommitFeedback, TextView tvContact, TextView tvDearStudents, TextView tvFeedbackTitle, TextView tvFeedbackTypeTitle, TextView tvImgsNums, TextView tvImgsTitle, TextView tvSelectCourseName, TextView tvSelectCourseStar, TextView tvSelectCourseTitle, TextView tvStarFeedtype, TextView tvWelcomeAdvice) {
    // The component, root and local field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdvice = etAdvice;
    this.etContact = etContact;
    this.ivClose = ivClose;
    this.ivSelectCourseImg = ivSelectCourseImg;
    this.layoutConstraintContact = layoutConstraintContact;
    this.layoutConstraintFeedbackType = layoutConstraintFeedbackType;
    this.layoutConstraintImgs = layoutConstraintImgs;
    this.layoutSelectCourse = layoutSelectCourse;
    this.layoutSelectedCourse = layoutSelectedCourse;
    this.root = root;
    this.rvFeedbackType = rvFeedbackType;
    this.rvImgs = rvImgs;
    this.scrollviewRoot = scrollviewRoot;
    this.tvAdviceNums = tvAdviceNums;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvContact = tvContact;
    this.tvDearStudents = tvDearStudents;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFeedbackTypeTitle = tvFeedbackTypeTitle;
    this.tvImgsNums = tvImgsNums;
    this.tvImgsTitle = tvImgsTitle;
    this.tvSelectCourseName = tvSelectCourseName;
    this.tvSelectCourseStar = tvSelectCourseStar;
    this.tvSelectCourseTitle = tvSelectCourseTitle;
    this.tvStarFeedtype = tvStarFeedtype;
    this.tvWelcomeAdvice = tvWelcomeAdvice;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when it reaches the
   * views.
   */
  public abstract void setClick(@Nullable FeedbackClickListener click);

  @Nullable
  public FeedbackClickListener getClick() {
    // Returns whatever mClick holds, which is null unless a subclass has assigned it.
    return mClick;
  }

  @NonNull
  public static LayoutFeedbackFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback dialog layout into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<LayoutFeedbackFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_feedback_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackFragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutFeedbackFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_feedback_fragment_dialog, null, false, component);
  }

  public static LayoutFeedbackFragmentDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this class.
    return (LayoutFeedbackFragmentDialogBinding)bind(component, view, R.layout.layout_feedback_fragment_dialog);
  }
}
