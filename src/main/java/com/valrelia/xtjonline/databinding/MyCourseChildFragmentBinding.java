/*
 * Defines the binding type for the my_course_child_fragment layout, exposing five views by id and
 * no bindable variables. One of them, headerBinding, is itself a binding for an included layout,
 * so callers reach the header's views through it. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated overloads that use this
 * layout's id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.valrelia.xtjonline.R;

public abstract class MyCourseChildFragmentBinding extends ViewDataBinding {
  /**
   * A LayoutMyCourseChildHeaderBinding rather than a View; use headerBinding.getRoot() for the
   * header's root view.
   */
  @NonNull
  public final LayoutMyCourseChildHeaderBinding headerBinding;

  /**
   * recyclerView and searchRecyclerview are separate lists, each needing its own adapter and
   * layout manager.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Arguments are positional and must follow the order in which the subclass reads bindings[1] to
   * bindings[5].
   */
  protected MyCourseChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMyCourseChildHeaderBinding headerBinding, SwipeRecyclerView recyclerView, ConstraintLayout rootLayout, RecyclerView searchRecyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchRecyclerview = searchRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static MyCourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCourseChildFragmentBinding>inflateInternal(inflater, R.layout.my_course_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCourseChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent; the caller attaches getRoot() where needed.
    return ViewDataBinding.<MyCourseChildFragmentBinding>inflateInternal(inflater, R.layout.my_course_child_fragment, null, false, component);
  }

  public static MyCourseChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCourseChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from this layout can be bound; the cast then matches the binding
    // chosen for that layout id.
    return (MyCourseChildFragmentBinding)bind(component, view, R.layout.my_course_child_fragment);
  }
}
