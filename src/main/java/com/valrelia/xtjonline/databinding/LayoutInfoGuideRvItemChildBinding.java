/*
 * Gives callers typed access to the views of one guide child entry: two ShadowLayout containers, a
 * ConstraintLayout, image views (one of them an ImageFilterView) and two titles. A subclass maps
 * the inflated views and passes them to the constructor. Every inflate and bind helper resolves to
 * ViewDataBinding with R.layout.layout_info_guide_rv_item_child.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutInfoGuideRvItemChildBinding extends ViewDataBinding {
  /**
   * ImageFilterView is a ConstraintLayout widget, so this field needs the constraintlayout library
   * on the classpath.
   */
  @NonNull
  public final ImageFilterView ivCourseCover;

  @NonNull
  public final ImageView ivCoursePlay;

  @NonNull
  public final ImageView ivGo;

  /**
   * ShadowLayout comes from an external library, and layoutNormal below has the same type.
   */
  @NonNull
  public final ShadowLayout layoutCourse;

  @NonNull
  public final ShadowLayout layoutNormal;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvNormalTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The parameter order must match the order a subclass passes its mapped views. If they differ, a
   * view could land in the wrong field, or fail with a ClassCastException when the types differ.
   */
  public LayoutInfoGuideRvItemChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivCourseCover, ImageView ivCoursePlay, ImageView ivGo,
      ShadowLayout layoutCourse, ShadowLayout layoutNormal, ConstraintLayout layoutRoot,
      TextView tvNormalTitle, TextView tvVideoTitle) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseCover = ivCourseCover;
    this.ivCoursePlay = ivCoursePlay;
    this.ivGo = ivGo;
    this.layoutCourse = layoutCourse;
    this.layoutNormal = layoutNormal;
    this.layoutRoot = layoutRoot;
    this.tvNormalTitle = tvNormalTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static LayoutInfoGuideRvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps this overload in line with the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoGuideRvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<LayoutInfoGuideRvItemChildBinding>inflateInternal(inflater, R.layout.layout_info_guide_rv_item_child, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoGuideRvItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoGuideRvItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the child view comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutInfoGuideRvItemChildBinding>inflateInternal(inflater, R.layout.layout_info_guide_rv_item_child, null, false, component);
  }

  public static LayoutInfoGuideRvItemChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoGuideRvItemChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout. The cast is needed because the
    // inherited bind returns the general ViewDataBinding type.
    return (LayoutInfoGuideRvItemChildBinding)bind(component, view, R.layout.layout_info_guide_rv_item_child);
  }
}
