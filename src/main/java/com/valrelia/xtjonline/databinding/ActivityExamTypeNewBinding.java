/*
 * Exposes the three identified views of the activity_exam_type_new layout as final public fields:
 * one RecyclerView and two TextViews. Static factories either inflate that layout or wrap an
 * existing view tree built from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and that twin hands the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * The views arrive already looked up and are assigned once, so each field refers to the same
   * view for the whole life of the binding.
   */
  protected ActivityExamTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvExamType, TextView tvNext, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamType = rvExamType;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityExamTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root, and the binding is still
    // returned for the layout itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamTypeNewBinding>inflateInternal(inflater, R.layout.activity_exam_type_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamTypeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the root detached, so no parent layout params are applied,
    // and the caller must attach the view, for example with setContentView.
    return ViewDataBinding.<ActivityExamTypeNewBinding>inflateInternal(inflater, R.layout.activity_exam_type_new, null, false, component);
  }

  public static ActivityExamTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamTypeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_exam_type_new hierarchy, because the layout id
    // passed here selects the binding that is cast to this type.
    return (ActivityExamTypeNewBinding)bind(component, view, R.layout.activity_exam_type_new);
  }
}
