/*
 * Holds typed references to the seven views of a course item layout and creates the binding from
 * an inflater or from a view already inflated from that layout. Every inflate overload ends in
 * inflateInternal with the same layout id, and bind ends in the library's bind. Overloads without
 * a component supply DataBindingUtil's default one. No bindable variables are declared, so callers
 * set the card, images, texts and teacher list directly after creating the binding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.AutoIntervalPollRecyclerView;

public abstract class LayoutDeanCourseChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewRoot;

  @NonNull
  public final ImageView iconGroup;

  @NonNull
  public final ImageView ivDeanTitle;

  @NonNull
  public final ImageView ivHotBottom;

  /**
   * Typed as the app's own AutoIntervalPollRecyclerView rather than a plain RecyclerView, so
   * callers can reach its methods without a cast.
   */
  @NonNull
  public final AutoIntervalPollRecyclerView rvTeachersInfo;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOpenClassTimeClassNums;

  /**
   * Each field is assigned once here and is final, so the references stay bound to the views of
   * one inflated item.
   */
  protected LayoutDeanCourseChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardviewRoot, ImageView iconGroup, ImageView ivDeanTitle, ImageView ivHotBottom, AutoIntervalPollRecyclerView rvTeachersInfo, TextView tvCourseName, TextView tvOpenClassTimeClassNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewRoot = cardviewRoot;
    this.iconGroup = iconGroup;
    this.ivDeanTitle = ivDeanTitle;
    this.ivHotBottom = ivHotBottom;
    this.rvTeachersInfo = rvTeachersInfo;
    this.tvCourseName = tvCourseName;
    this.tvOpenClassTimeClassNums = tvOpenClassTimeClassNums;
  }

  @NonNull
  public static LayoutDeanCourseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeanCourseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the item layout parameters from that parent
    // without adding it as a child.
    return ViewDataBinding.<LayoutDeanCourseChildItemBinding>inflateInternal(inflater, R.layout.layout_dean_course_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeanCourseChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeanCourseChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeanCourseChildItemBinding>inflateInternal(inflater, R.layout.layout_dean_course_child_item, null, false, component);
  }

  public static LayoutDeanCourseChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeanCourseChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the library's generic result is cast to this
    // type without further checks here.
    return (LayoutDeanCourseChildItemBinding)bind(component, view, R.layout.layout_dean_course_child_item);
  }
}
