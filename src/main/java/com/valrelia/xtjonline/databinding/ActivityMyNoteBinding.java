/*
 * Exposes the activity_my_note layout as typed fields: two nested include bindings, a RecyclerView
 * and a SmartRefreshLayout. No bindable variables are declared. Static factories inflate the
 * layout or bind an existing root, each ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_note. They use the default DataBindingComponent
 * unless one is given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityMyNoteBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the layout_empty_one include, not a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutEmptyOneBinding emptyInclude;

  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views arrive already found and cast by the caller. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public ActivityMyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyOneBinding emptyInclude, LayoutCommonTitleBinding include, RecyclerView rvCourse,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInclude = emptyInclude;
    this.include = include;
    this.rvCourse = rvCourse;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and ignores any parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNoteBinding>inflateInternal(inflater, R.layout.activity_my_note, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNoteBinding>inflateInternal(inflater, R.layout.activity_my_note, root, attachToRoot, component);
  }

  public static ActivityMyNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_my_note layout; the result is cast to
    // this type.
    return (ActivityMyNoteBinding)bind(component, view, R.layout.activity_my_note);
  }
}
