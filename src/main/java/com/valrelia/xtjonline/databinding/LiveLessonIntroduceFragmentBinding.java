/*
 * Defines the binding type for the live_lesson_introduce_fragment layout, which declares no
 * bindable variables and only exposes views by id. The constructor receives 29 views from the
 * inflated tree and stores each in a public final field for direct access. The inflate and bind
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that pass this layout's id to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.viewpager.NestedScrollableHost;

public abstract class LiveLessonIntroduceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseShangJiaDate;

  @NonNull
  public final TextView courseShouKeDate;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so show
   * or hide that set through the Group rather than view by view.
   */
  @NonNull
  public final Group groupIntroduceAudition;

  /**
   * Same Group behaviour as groupIntroduceAudition, for its own set of referenced views.
   */
  @NonNull
  public final Group groupIntroduceIsHot;

  @NonNull
  public final LinearLayoutCompat imgLl;

  @NonNull
  public final ImageView ivClockInStudyGroup;

  @NonNull
  public final ImageView ivCourseShangJiaDate;

  @NonNull
  public final ImageView ivFeedBackCourse;

  @NonNull
  public final ImageView ivIntroduceAudition;

  @NonNull
  public final ImageView ivIntroduceIsHot;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToTop;

  /**
   * ConstraintLayout containers are exposed too, so a whole subtree's visibility can be switched
   * through one field.
   */
  @NonNull
  public final ConstraintLayout layoutCourseHourIsAuditionIsHot;

  @NonNull
  public final ConstraintLayout layoutCourseShangJiaDate;

  @NonNull
  public final ConstraintLayout layoutTitleShare;

  /**
   * Plain View fields such as line and line2 carry no widget type, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout mingShiContainer;

  @NonNull
  public final TextView mingShiTv;

  /**
   * A ViewPager2 needs an adapter before it shows pages; tablayoutTeacher is a separate TabLayout
   * field, and nothing here links the two.
   */
  @NonNull
  public final ViewPager2 mingShiViewpager;

  /**
   * Typed as NestedScrollableHost, so its own methods are callable on this field without a cast.
   */
  @NonNull
  public final NestedScrollableHost mingShiViewpagerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tablayoutTeacher;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIntroduceAudition;

  @NonNull
  public final TextView tvIntroduceIsHot;

  @NonNull
  public final View viewIntroduceAudition;

  @NonNull
  public final View viewIntroduceIsHot;

  @NonNull
  public final View viewTabLayoutBottom;

  /**
   * All 29 views arrive positionally and many share a type (seven ImageViews, six TextViews, five
   * Views), so a reordered argument list would still compile but bind the wrong views.
   */
  protected LiveLessonIntroduceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseShangJiaDate, TextView courseShouKeDate, Group groupIntroduceAudition, Group groupIntroduceIsHot, LinearLayoutCompat imgLl, ImageView ivClockInStudyGroup, ImageView ivCourseShangJiaDate, ImageView ivFeedBackCourse, ImageView ivIntroduceAudition, ImageView ivIntroduceIsHot, ImageView ivShare, ImageView ivToTop, ConstraintLayout layoutCourseHourIsAuditionIsHot, ConstraintLayout layoutCourseShangJiaDate, ConstraintLayout layoutTitleShare, View line, View line2, ConstraintLayout mingShiContainer, TextView mingShiTv, ViewPager2 mingShiViewpager, NestedScrollableHost mingShiViewpagerContainer, NestedScrollView scrollView, TabLayout tablayoutTeacher, TextView title, TextView tvIntroduceAudition, TextView tvIntroduceIsHot, View viewIntroduceAudition, View viewIntroduceIsHot, View viewTabLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseShangJiaDate = courseShangJiaDate;
    this.courseShouKeDate = courseShouKeDate;
    this.groupIntroduceAudition = groupIntroduceAudition;
    this.groupIntroduceIsHot = groupIntroduceIsHot;
    this.imgLl = imgLl;
    this.ivClockInStudyGroup = ivClockInStudyGroup;
    this.ivCourseShangJiaDate = ivCourseShangJiaDate;
    this.ivFeedBackCourse = ivFeedBackCourse;
    this.ivIntroduceAudition = ivIntroduceAudition;
    this.ivIntroduceIsHot = ivIntroduceIsHot;
    this.ivShare = ivShare;
    this.ivToTop = ivToTop;
    this.layoutCourseHourIsAuditionIsHot = layoutCourseHourIsAuditionIsHot;
    this.layoutCourseShangJiaDate = layoutCourseShangJiaDate;
    this.layoutTitleShare = layoutTitleShare;
    this.line = line;
    this.line2 = line2;
    this.mingShiContainer = mingShiContainer;
    this.mingShiTv = mingShiTv;
    this.mingShiViewpager = mingShiViewpager;
    this.mingShiViewpagerContainer = mingShiViewpagerContainer;
    this.scrollView = scrollView;
    this.tablayoutTeacher = tablayoutTeacher;
    this.title = title;
    this.tvIntroduceAudition = tvIntroduceAudition;
    this.tvIntroduceIsHot = tvIntroduceIsHot;
    this.viewIntroduceAudition = viewIntroduceAudition;
    this.viewIntroduceIsHot = viewIntroduceIsHot;
    this.viewTabLayoutBottom = viewTabLayoutBottom;
  }

  @NonNull
  public static LiveLessonIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLessonIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the return value is still this
    // binding, not root.
    return ViewDataBinding.<LiveLessonIntroduceFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_introduce_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLessonIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLessonIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null root, no parent layout parameters are applied to the root
    // view.
    return ViewDataBinding.<LiveLessonIntroduceFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_introduce_fragment, null, false, component);
  }

  public static LiveLessonIntroduceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLessonIntroduceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from this layout can be bound here; the cast then matches the
    // binding chosen for that layout id.
    return (LiveLessonIntroduceFragmentBinding)bind(component, view, R.layout.live_lesson_introduce_fragment);
  }
}
