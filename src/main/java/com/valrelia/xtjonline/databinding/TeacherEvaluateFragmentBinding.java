/*
 * Holds typed references to the teacher_evaluate_fragment layout: a SmartRefreshLayout, a
 * TouchInterceptRecyclerView, and an empty-state container with its image. Static factories either
 * inflate that layout or bind to a view tree already inflated from it. Each overload without a
 * component argument takes DataBindingUtil's default component and forwards to the overload that
 * has one. That overload passes the layout id to ViewDataBinding and casts the returned binding.
 * The fields are final and are set once in the constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.TouchInterceptRecyclerView;

public abstract class TeacherEvaluateFragmentBinding extends ViewDataBinding {
  /**
   * A separate container, so the empty-state group can be shown or hidden as a whole, apart from
   * the list.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TouchInterceptRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Views are stored positionally; passing them in another order would assign, for example, the
   * refresh layout to the wrong field or fail the cast in the subclass.
   */
  public TeacherEvaluateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyContainer, ImageView emptyIv,
      TouchInterceptRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyIv = emptyIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static TeacherEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters; a fragment usually uses
    // the overload that takes a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeacherEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree; the cast holds only while this layout id
    // maps to this binding type.
    return (TeacherEvaluateFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.teacher_evaluate_fragment, null, false, component);
  }

  @NonNull
  public static TeacherEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment passes its container with false here, because the fragment manager attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeacherEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TeacherEvaluateFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.teacher_evaluate_fragment, root, attachToRoot, component);
  }

  public static TeacherEvaluateFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from teacher_evaluate_fragment; the layout id lets
    // ViewDataBinding check which binding applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherEvaluateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TeacherEvaluateFragmentBinding)bind(component, view, R.layout.teacher_evaluate_fragment);
  }
}
