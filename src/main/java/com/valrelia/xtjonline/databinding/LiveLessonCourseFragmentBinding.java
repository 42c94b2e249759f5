/*
 * Holds typed references to the eight views of the live_lesson_course_fragment layout and supplies
 * the ways to create them. Each inflate overload ends in inflateInternal with that single layout
 * resource, and the overloads without a component argument pass DataBindingUtil's default
 * component. bind attaches to a view that is already inflated instead. The concrete subclass finds
 * the views and passes them to the constructor, which stores them in final fields that are set
 * once and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

/**
 * Abstract so that inflateInternal and bind can return the concrete subclass while callers only
 * ever see this type and its view fields.
 */
public abstract class LiveLessonCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayoutCompat ceilingContainer;

  @NonNull
  public final TextView ceilingTitle;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The view arguments come in alphabetical field order, not layout order; _localFieldCount tells
   * the base class how many observable fields it has to track.
   */
  public LiveLessonCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayoutCompat ceilingContainer, TextView ceilingTitle,
      ImageView downloadIcon, View line, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.ceilingContainer = ceilingContainer;
    this.ceilingTitle = ceilingTitle;
    this.downloadIcon = downloadIcon;
    this.line = line;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topContainer = topContainer;
  }

  @NonNull
  public static LiveLessonCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload equivalent to the four-argument form;
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveLessonCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLessonCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLessonCourseFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_course_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveLessonCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the returned binding's root stays detached
    // until the caller adds it to a container.
    return ViewDataBinding.<LiveLessonCourseFragmentBinding>inflateInternal(inflater, R.layout.live_lesson_course_fragment, null, false, component);
  }

  public static LiveLessonCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLessonCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from live_lesson_course_fragment, since that
    // layout id selects which binding class the runtime builds.
    return (LiveLessonCourseFragmentBinding)bind(component, view, R.layout.live_lesson_course_fragment);
  }
}
