/*
 * Gives typed access to the views of the course-note layout: a title bar held as its own binding,
 * a header with the course image, name and note count, a chapter list, and a sticky header
 * container. The constructor sets each field once. The static factories either inflate this layout
 * or wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default to the deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal with this layout's resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.stickyitemdecoration.StickyHeadContainer;

public abstract class ActivityCourseNoteBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a view; its widgets are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final RoundedImageView ivCourseImg;

  @NonNull
  public final ConstraintLayout layoutCourseInfo;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutHeader;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final StickyHeadContainer stickyHeaderContainer;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNoteQuantity;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass below
   * passes 1, for the title binding.
   */
  public ActivityCourseNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding include, RoundedImageView ivCourseImg,
      ConstraintLayout layoutCourseInfo, View layoutHeader, RecyclerView rvChapter,
      StickyHeadContainer stickyHeaderContainer, TextView tvCourseName, TextView tvNoteQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivCourseImg = ivCourseImg;
    this.layoutCourseInfo = layoutCourseInfo;
    this.layoutHeader = layoutHeader;
    this.rvChapter = rvChapter;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.tvCourseName = tvCourseName;
    this.tvNoteQuantity = tvNoteQuantity;
  }

  public static ActivityCourseNoteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, so the tree is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // If the object built for the view is not of this type, the cast throws ClassCastException.
    return (ActivityCourseNoteBinding)bind(component, view, R.layout.activity_course_note);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCourseNoteBinding)inflateInternal(inflater, R.layout.activity_course_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCourseNoteBinding)inflateInternal(inflater, R.layout.activity_course_note, null, false, component);
  }
}
