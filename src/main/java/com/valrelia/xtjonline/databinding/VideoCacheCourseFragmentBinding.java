/*
 * Gives the video cache course fragment layout a typed binding that holds a RecyclerView and a
 * LayoutEmptyOneBinding for its empty-state part. The static inflate overloads create the layout,
 * and bind wraps a view that is already inflated. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.video_cache_course_fragment.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class VideoCacheCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final RecyclerView recyclerView;

  protected VideoCacheCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyOneBinding emptyInclude, RecyclerView recyclerView) {
    // Both references are stored after the base constructor runs, in the order the subclass passes
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VideoCacheCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCacheCourseFragmentBinding>inflateInternal(inflater, R.layout.video_cache_course_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCacheCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This matches the four-argument overload with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<VideoCacheCourseFragmentBinding>inflateInternal(inflater, R.layout.video_cache_course_fragment, null, false, component);
  }

  public static VideoCacheCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the video_cache_course_fragment layout id.
    return (VideoCacheCourseFragmentBinding)bind(component, view, R.layout.video_cache_course_fragment);
  }
}
