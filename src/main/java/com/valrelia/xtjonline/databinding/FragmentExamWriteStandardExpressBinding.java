/*
 * Abstract binding for the fragment_exam_write_standard_express layout, exposing an empty-state
 * Group with its ImageView and TextView plus a RecyclerView named rvContent. The constructor takes
 * the views from a subclass in alphabetical field order. The static bind and inflate overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, and
 * those look up this layout id and cast the result.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteStandardExpressBinding extends ViewDataBinding {
  /**
   * As a ConstraintLayout Group, its visibility switches all the views it references, so the empty
   * state can be shown or hidden in one call.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView rvContent;

  public FragmentExamWriteStandardExpressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, ImageView emptyIv, TextView emptyTv,
      RecyclerView rvContent) {
    // The superclass constructor must run before the final fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.rvContent = rvContent;
  }

  public static FragmentExamWriteStandardExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteStandardExpressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_exam_write_standard_express.
    return (FragmentExamWriteStandardExpressBinding)bind(component, view, R.layout.fragment_exam_write_standard_express);
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExamWriteStandardExpressBinding)inflateInternal(inflater, R.layout.fragment_exam_write_standard_express, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteStandardExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller adds the returned root to its container.
    return (FragmentExamWriteStandardExpressBinding)inflateInternal(inflater, R.layout.fragment_exam_write_standard_express, null, false, component);
  }
}
