/*
 * Holds typed references to the views of R.layout.activity_my_course, each assigned once in the
 * constructor from views that a subclass has located. Static factories either inflate that layout
 * or attach to an existing view tree. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstTabContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout hideCourseContainer;

  @NonNull
  public final ImageView hideCourseIndicatorIcon;

  @NonNull
  public final TextView hideCourseTv;

  /**
   * The included title layout is held as its own binding rather than as a view, so its views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutHideCourseHint;

  /**
   * Typed as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout studyingContainer;

  @NonNull
  public final ImageView studyingIndicatorIcon;

  @NonNull
  public final TextView studyingTv;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, and it is passed
   * straight on to ViewDataBinding; the remaining arguments are stored unchanged in the final
   * fields.
   */
  public ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstTabContainer, FrameLayout frameLayout, LinearLayout hideCourseContainer,
      ImageView hideCourseIndicatorIcon, TextView hideCourseTv, LayoutCommonTitleBinding include,
      ConstraintLayout layoutHideCourseHint, View line, ImageView searchIcon,
      LinearLayout studyingContainer, ImageView studyingIndicatorIcon, TextView studyingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTabContainer = firstTabContainer;
    this.frameLayout = frameLayout;
    this.hideCourseContainer = hideCourseContainer;
    this.hideCourseIndicatorIcon = hideCourseIndicatorIcon;
    this.hideCourseTv = hideCourseTv;
    this.include = include;
    this.layoutHideCourseHint = layoutHideCourseHint;
    this.line = line;
    this.searchIcon = searchIcon;
    this.studyingContainer = studyingContainer;
    this.studyingIndicatorIcon = studyingIndicatorIcon;
    this.studyingTv = studyingTv;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root supplies layout parameters, but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no layout parameters taken
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (ActivityMyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, which is the same as the single-argument inflate but with a
    // caller-chosen component.
    return (ActivityMyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course, null, false, _bindingComponent);
  }

  public static ActivityMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from activity_my_course; the layout id tells the library
    // which binding class to build.
    return (ActivityMyCourseBinding)bind(_bindingComponent, view, R.layout.activity_my_course);
  }
}
