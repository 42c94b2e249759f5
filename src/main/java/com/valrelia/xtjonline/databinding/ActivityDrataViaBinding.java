/*
 * Exposes the activity_study_report layout through a binding that has two fields: the nested
 * binding of an included title layout and a RecyclerView. Every inflate and bind overload ends in
 * a ViewDataBinding call with that layout id. The overloads without a component supply
 * DataBindingUtil's default component first. The concrete subclass resolves both fields from the
 * view tree and passes them to the protected constructor.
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

public abstract class ActivityDrataViaBinding extends ViewDataBinding {
  /**
   * Holds a binding object for the included title layout rather than a View; that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives both children already resolved and cast by the subclass; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ActivityDrataViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDrataViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrataViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the activity_study_report layout id, so the view hierarchy returned is that layout.
    return ViewDataBinding.<ActivityDrataViaBinding>inflateInternal(inflater, R.layout.activity_study_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrataViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrataViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityDrataViaBinding>inflateInternal(inflater, R.layout.activity_study_report, null, false, component);
  }

  public static ActivityDrataViaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an activity_study_report layout and casts the library's binding to
   * this type.
   */
  @Deprecated
  public static ActivityDrataViaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrataViaBinding)bind(component, view, R.layout.activity_study_report);
  }
}
