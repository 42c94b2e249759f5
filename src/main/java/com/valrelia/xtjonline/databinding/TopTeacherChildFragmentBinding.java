/*
 * Gives the top teacher child fragment layout a typed binding that exposes its single
 * RecyclerView. Callers inflate the layout with the static inflate overloads, or wrap an existing
 * view with bind. The forms without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms, which pass R.layout.top_teacher_child_fragment. A concrete
 * subclass supplies the RecyclerView through the protected constructor.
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

public abstract class TopTeacherChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected TopTeacherChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    // The base constructor runs before the RecyclerView is stored, so the field is unset during
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TopTeacherChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTeacherChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopTeacherChildFragmentBinding>inflateInternal(inflater, R.layout.top_teacher_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopTeacherChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTeacherChildFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the four-argument overload's call with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<TopTeacherChildFragmentBinding>inflateInternal(inflater, R.layout.top_teacher_child_fragment, null, false, component);
  }

  public static TopTeacherChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTeacherChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the lookup uses the top_teacher_child_fragment layout id.
    return (TopTeacherChildFragmentBinding)bind(component, view, R.layout.top_teacher_child_fragment);
  }
}
