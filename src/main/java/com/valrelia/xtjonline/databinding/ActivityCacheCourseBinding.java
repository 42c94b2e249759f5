/*
 * Binds the activity_cache_course layout and exposes typed references to its views. These are the
 * articulation containers and text, the storage and free-cache text views, the RecyclerView, the
 * checkbox with its tip, the memory text and the bottom join-course text. It also holds a nested
 * LayoutCommonTitleBinding for the included common-title layout. bind wraps an existing view and
 * inflate builds one. The overloads without a component supply DataBindingUtil's default
 * component, and the longest ones cast what ViewDataBinding returns for
 * R.layout.activity_cache_course.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityCacheCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articulationContainer;

  @NonNull
  public final ConstraintLayout articulationTopContainer;

  @NonNull
  public final TextView articulationTv;

  @NonNull
  public final TextView bottomJoinCourse;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TextView checkboxTip;

  /**
   * Unlike the other fields this is a binding in its own right for the included common-title
   * layout, so its views are reached through include's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final TextView memoryTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalFreeCache;

  @NonNull
  public final TextView totalFreeCacheTitle;

  @NonNull
  public final TextView tvCanUseStorage;

  /**
   * Parameters follow the field order, not the layout order. A subclass must pass each view in the
   * matching position, because only the declared types are checked.
   */
  public ActivityCacheCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articulationContainer, ConstraintLayout articulationTopContainer,
      TextView articulationTv, TextView bottomJoinCourse, AppCompatImageView checkbox,
      TextView checkboxTip, LayoutCommonTitleBinding include, TextView memoryTv,
      RecyclerView recyclerView, TextView totalFreeCache, TextView totalFreeCacheTitle,
      TextView tvCanUseStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articulationContainer = articulationContainer;
    this.articulationTopContainer = articulationTopContainer;
    this.articulationTv = articulationTv;
    this.bottomJoinCourse = bottomJoinCourse;
    this.checkbox = checkbox;
    this.checkboxTip = checkboxTip;
    this.include = include;
    this.memoryTv = memoryTv;
    this.recyclerView = recyclerView;
    this.totalFreeCache = totalFreeCache;
    this.totalFreeCacheTitle = totalFreeCacheTitle;
    this.tvCanUseStorage = tvCanUseStorage;
  }

  /**
   * Uses DataBindingUtil's default component; view must already be inflated from
   * activity_cache_course.
   */
  public static ActivityCacheCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCacheCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCacheCourseBinding)bind(component, view, R.layout.activity_cache_course);
  }

  @NonNull
  public static ActivityCacheCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCacheCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what inflateInternal returns for the activity_cache_course layout; root and attachToRoot
   * work as in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityCacheCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCacheCourseBinding)inflateInternal(inflater, R.layout.activity_cache_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
   */
  @Deprecated
  @NonNull
  public static ActivityCacheCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCacheCourseBinding)inflateInternal(inflater, R.layout.activity_cache_course, null, false, component);
  }
}
