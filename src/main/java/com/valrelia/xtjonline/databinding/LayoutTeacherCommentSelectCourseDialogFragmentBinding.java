/*
 * Declares the view references and factory methods for the select-course dialog layout, with the
 * bound DismissAction held in mAction. Every static inflate and bind method goes through
 * R.layout.layout_teacher_comment_select_course_dialog_fragment. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
 * LayoutTeacherCommentSelectCourseDialogFragmentBindingImpl fills the final fields through the
 * constructor and implements setAction.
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

public abstract class LayoutTeacherCommentSelectCourseDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ceilingContainer;
    @NonNull
    public final TextView ceilingTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectCourse;
    @NonNull
    public final TextView tvTitle;
  @NonNull
  public final android.widget.TextView classTag;

  @NonNull
  public final android.widget.TextView confirmBtn;
  /**
   * Set only through setAction in a subclass. getAction returns whatever was last stored, or null
   * before any call.
   */
  @androidx.databinding.Bindable
  protected com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentSelectCourseDialogFragment.DismissAction mAction;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view parameter
     * is stored once into its own final field, so the order of the assignments below does not
     * matter.
     */
    public LayoutTeacherCommentSelectCourseDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , androidx.appcompat.widget.LinearLayoutCompat ceilingContainer
        , TextView ceilingTitle
        , androidx.constraintlayout.widget.ConstraintLayout emptyContainer
        , ImageView emptyIv
        , TextView emptyTv
        , ImageView ivClose
        , View line
        , androidx.recyclerview.widget.RecyclerView rvSelectCourse
        , TextView tvTitle, android.widget.TextView classTag, android.widget.TextView confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
    this.classTag = classTag;
    this.confirmBtn = confirmBtn;
        this.arrow = arrow;
        this.ceilingContainer = ceilingContainer;
        this.ceilingTitle = ceilingTitle;
        this.emptyContainer = emptyContainer;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.ivClose = ivClose;
        this.line = line;
        this.rvSelectCourse = rvSelectCourse;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutTeacherCommentSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated layout is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTeacherCommentSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTeacherCommentSelectCourseDialogFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, paired with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTeacherCommentSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding the library creates; the type argument fixes the
        // return type to this class.
        return ViewDataBinding.<LayoutTeacherCommentSelectCourseDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_teacher_comment_select_course_dialog_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutTeacherCommentSelectCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTeacherCommentSelectCourseDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_teacher_comment_select_course_dialog_fragment, null, false, component);
    }
    @Deprecated
    public static LayoutTeacherCommentSelectCourseDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (LayoutTeacherCommentSelectCourseDialogFragmentBinding)bind(component, view, R.layout.layout_teacher_comment_select_course_dialog_fragment);
    }

  /**
   * The subclass in this package stores the action without requesting a rebind, since its click
   * handler reads mAction on each tap.
   */
  public abstract void setAction(@Nullable com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentSelectCourseDialogFragment.DismissAction action);

  @Nullable
  public com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentSelectCourseDialogFragment.DismissAction getAction() {
    return mAction;
  }
}
