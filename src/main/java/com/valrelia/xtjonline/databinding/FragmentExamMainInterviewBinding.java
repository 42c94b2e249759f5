/*
 * Declares the typed view references for the exam interview layout and the static ways to obtain a
 * binding for it. The views are a province picker and a data-type picker, each with an arrow and a
 * label, a divider, a placeholder sized like a tab bar, two ShadowLayout containers and an intro
 * panel. Every inflate and bind overload ends in the ViewDataBinding base class with the layout id
 * fragment_exam_main_interview, and overloads without a component use DataBindingUtil's default
 * component. A concrete subclass supplies the view instances.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentExamMainInterviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDataType;

  @NonNull
  public final ImageView ivArrowProvince;

  @NonNull
  public final ConstraintLayout layoutIntroInterview;

  /**
   * ShadowLayout comes from the com.lihang library. It is kept as its own type so its methods can
   * be called without a cast.
   */
  @NonNull
  public final ShadowLayout layoutMiddle;

  @NonNull
  public final ShadowLayout layoutTypeAndLocation;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tablayoutPlaceholder;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvProvince;

  /**
   * Also a plain View, separating the province picker from the data-type picker.
   */
  @NonNull
  public final View viewProvinceDivider;

  /**
   * The arguments arrive in alphabetical order of field name, not in layout order. A subclass must
   * pass each view in its matching position, because several arguments share a type and a mix-up
   * would not fail to compile.
   */
  public FragmentExamMainInterviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowDataType, ImageView ivArrowProvince,
      ConstraintLayout layoutIntroInterview, ShadowLayout layoutMiddle,
      ShadowLayout layoutTypeAndLocation, View tablayoutPlaceholder, TextView tvDataType,
      TextView tvProvince, View viewProvinceDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDataType = ivArrowDataType;
    this.ivArrowProvince = ivArrowProvince;
    this.layoutIntroInterview = layoutIntroInterview;
    this.layoutMiddle = layoutMiddle;
    this.layoutTypeAndLocation = layoutTypeAndLocation;
    this.tablayoutPlaceholder = tablayoutPlaceholder;
    this.tvDataType = tvDataType;
    this.tvProvince = tvProvince;
    this.viewProvinceDivider = viewProvinceDivider;
  }

  @NonNull
  public static FragmentExamMainInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamMainInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to that root.
    return ViewDataBinding.<FragmentExamMainInterviewBinding>inflateInternal(inflater, R.layout.fragment_exam_main_interview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamMainInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamMainInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<FragmentExamMainInterviewBinding>inflateInternal(inflater, R.layout.fragment_exam_main_interview, null, false, component);
  }

  public static FragmentExamMainInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamMainInterviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_exam_main_interview.
    return (FragmentExamMainInterviewBinding)bind(component, view, R.layout.fragment_exam_main_interview);
  }
}
