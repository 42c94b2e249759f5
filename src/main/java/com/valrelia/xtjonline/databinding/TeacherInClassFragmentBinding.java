/*
 * Gives the in-class fragment layout a typed binding whose fields are its recycler view, its
 * refresh layout and its empty-state container. Callers either inflate the layout through the
 * static inflate overloads or attach to an already inflated view with bind. The overloads without
 * a component supply DataBindingUtil's default component and delegate to the deprecated forms,
 * which use R.layout.teacher_in_class_fragment. A subclass resolves the views and passes them to
 * the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class TeacherInClassFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.valrelia.xtjonline.widget.TouchInterceptRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The empty-state container is a separate field from the recycler view, so callers can show or
   * hide each one on its own.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;


  protected TeacherInClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.valrelia.xtjonline.widget.TouchInterceptRecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, androidx.constraintlayout.widget.ConstraintLayout emptyContainer) {
    // The base class is set up first, and only then are the three views stored in their final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.emptyContainer = emptyContainer;
  }

  @NonNull
  public static TeacherInClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherInClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherInClassFragmentBinding>inflateInternal(inflater, R.layout.teacher_in_class_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeacherInClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until someone adds it to a view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherInClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeacherInClassFragmentBinding>inflateInternal(inflater, R.layout.teacher_in_class_fragment, null, false, component);
  }

  public static TeacherInClassFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherInClassFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by the teacher_in_class_fragment layout id.
    return (TeacherInClassFragmentBinding)bind(component, view, R.layout.teacher_in_class_fragment);
  }
}
