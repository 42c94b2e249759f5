/*
 * Abstract binding type for the history-areas layout. It exposes a ConstraintLayout Group named
 * emptyGroup, an included marquee title layout held as its own binding, and a RecyclerView named
 * rvContent. The fields are final and set once by the protected constructor. Its static inflate
 * and bind methods resolve a binding component, defaulting to DataBindingUtil's, and delegate to
 * ViewDataBinding with the activity_write_exam_history_areas layout id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityWriteExamHistoryAreasBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references together.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * The included title is held as a child binding rather than a view; its views are reached
   * through that binding.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  /**
   * Nothing in this binding sets the RecyclerView's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvContent;

  protected ActivityWriteExamHistoryAreasBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, LayoutCommonMarqueeTitleBinding include, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.include = include;
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityWriteExamHistoryAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamHistoryAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWriteExamHistoryAreasBinding>inflateInternal(inflater, R.layout.activity_write_exam_history_areas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteExamHistoryAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteExamHistoryAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached.
    return ViewDataBinding.<ActivityWriteExamHistoryAreasBinding>inflateInternal(inflater, R.layout.activity_write_exam_history_areas, null, false, component);
  }

  public static ActivityWriteExamHistoryAreasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteExamHistoryAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the base result to this type.
    return (ActivityWriteExamHistoryAreasBinding)bind(component, view, R.layout.activity_write_exam_history_areas);
  }
}
