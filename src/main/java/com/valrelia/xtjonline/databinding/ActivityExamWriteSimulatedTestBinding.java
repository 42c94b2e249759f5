/*
 * Holds typed references for a simulated-test layout: an EditText, an included marquee-title
 * binding, an ImageView named ivClearSearch, a RecyclerView, a TabLayout and a ViewPager2. The
 * static inflate and bind methods resolve to ViewDataBinding helpers for
 * R.layout.activity_exam_write_simulated_test, which build the concrete subclass. The nested
 * include field is the route to the title's own views.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteSimulatedTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputKey;

  /**
   * This is a binding, not a View, for the included layout_common_marquee_title layout. The
   * subclass keeps it rebound and gives it the same lifecycle owner.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Subclasses pass the views found in the inflated tree; the concrete subclass passes 1 for
   * _localFieldCount, reserved for the include.
   */
  protected ActivityExamWriteSimulatedTestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputKey, LayoutCommonMarqueeTitleBinding include, ImageView ivClearSearch, RecyclerView rvTabs, TabLayout tablayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputKey = etInputKey;
    this.include = include;
    this.ivClearSearch = ivClearSearch;
    this.rvTabs = rvTabs;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityExamWriteSimulatedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteSimulatedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityExamWriteSimulatedTestBinding>inflateInternal(inflater, R.layout.activity_exam_write_simulated_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteSimulatedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteSimulatedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view carries no layout parameters yet.
    return ViewDataBinding.<ActivityExamWriteSimulatedTestBinding>inflateInternal(inflater, R.layout.activity_exam_write_simulated_test, null, false, component);
  }

  public static ActivityExamWriteSimulatedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteSimulatedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by layout id, so view must be the root inflated from
    // activity_exam_write_simulated_test.
    return (ActivityExamWriteSimulatedTestBinding)bind(component, view, R.layout.activity_exam_write_simulated_test);
  }
}
