/*
 * Exposes three views of the layout_rv_item_feedback_select_course layout as fields: a CheckBox,
 * an ImageView and a TextView. It offers static factories that inflate the layout or bind an
 * existing view. Factories without a component delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with this layout id. A
 * subclass supplies the views through the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemFeedbackSelectCourseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectCourse;

  @NonNull
  public final ImageView ivSelectCourseImg;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Views are stored exactly as given, in the order cbSelectCourse, ivSelectCourseImg,
   * tvCourseName, which the subclass must follow.
   */
  protected LayoutRvItemFeedbackSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectCourse, ImageView ivSelectCourseImg, TextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectCourse = cbSelectCourse;
    this.ivSelectCourseImg = ivSelectCourseImg;
    this.tvCourseName = tvCourseName;
  }

  /**
   * Passing the RecyclerView as root with attachToRoot false sizes the item by the parent's layout
   * params without adding it to the parent.
   */
  @NonNull
  public static LayoutRvItemFeedbackSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemFeedbackSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and component go to inflateInternal, which inflates through DataBindingUtil
    // and returns this binding type.
    return ViewDataBinding.<LayoutRvItemFeedbackSelectCourseBinding>inflateInternal(inflater, R.layout.layout_rv_item_feedback_select_course, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemFeedbackSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemFeedbackSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params.
    return ViewDataBinding.<LayoutRvItemFeedbackSelectCourseBinding>inflateInternal(inflater, R.layout.layout_rv_item_feedback_select_course, null, false, component);
  }

  public static LayoutRvItemFeedbackSelectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemFeedbackSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding resolves the class from this layout id, so the view must have been inflated from it
    // for the cast to succeed.
    return (LayoutRvItemFeedbackSelectCourseBinding)bind(component, view, R.layout.layout_rv_item_feedback_select_course);
  }
}
