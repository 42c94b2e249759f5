/*
 * Declares the typed handle for the course-outline dialog layout. It exposes six views (three
 * image views, a constraint layout, a recycler view and a text view) and has no bindable
 * variables. Static inflate and bind methods build the binding for that layout resource or attach
 * it to an existing view. The shorter overloads fill in the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutCourseOutlineFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSummaryLocation;

  @NonNull
  public final ImageView ivSummaryToTop;

  /**
   * A view inside the layout that happens to be named root; it is distinct from the _root view
   * passed to the constructor and from the parent ViewGroup that inflate takes.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCourseOutline;

  @NonNull
  public final TextView tvFeedbackTitle;

  public LayoutCourseOutlineFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivSummaryLocation,
      ImageView ivSummaryToTop, ConstraintLayout root, RecyclerView rvCourseOutline,
      TextView tvFeedbackTitle) {
    // The views are stored as passed; nothing here checks them for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSummaryLocation = ivSummaryLocation;
    this.ivSummaryToTop = ivSummaryToTop;
    this.root = root;
    this.rvCourseOutline = rvCourseOutline;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @NonNull
  public static LayoutCourseOutlineFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent container, not the root field; with attachToRoot true, the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCourseOutlineFragmentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCourseOutlineFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back detached and without any container's layout
    // parameters.
    return ViewDataBinding.<LayoutCourseOutlineFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_course_outline_fragment_dialog, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutCourseOutlineFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCourseOutlineFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_course_outline_fragment_dialog, root, attachToRoot, bindingComponent);
  }

  public static LayoutCourseOutlineFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseOutlineFragmentDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from this same layout.
    return (LayoutCourseOutlineFragmentDialogBinding)bind(bindingComponent, view, R.layout.layout_course_outline_fragment_dialog);
  }
}
