/*
 * Declares the typed view references for the exam writ layout and the static ways to obtain a
 * binding for it. The layout combines a tab bar over a ViewPager2 with province and data-type
 * pickers, a search row and an AI-question icon. It also nests the no-network layout as a nested
 * binding rather than a view. Every inflate and bind overload ends in the ViewDataBinding base
 * class with the layout id fragment_exam_main_writ, and overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies all fifteen references.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentExamMainWritBinding extends ViewDataBinding {
  /**
   * This field is the nested binding for the included no-network layout, not a view. Its views are
   * reached through it, and its root view through getRoot().
   */
  @NonNull
  public final LayoutNormalNoNetBinding includeNoNet;

  @NonNull
  public final ImageView ivAiQuestion;

  @NonNull
  public final ImageView ivArrowDataType;

  @NonNull
  public final ImageView ivArrowProvince;

  @NonNull
  public final ImageView ivSearchExercise;

  @NonNull
  public final ShadowLayout layoutMiddle;

  @NonNull
  public final ShadowLayout layoutTypeAndLocation;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed only as View and kept separate from tablayout, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View tablayoutPlaceholder;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSearchExercise;

  /**
   * A plain View positioned between the search label and the search icon.
   */
  @NonNull
  public final View viewDuringTvIvSearchExercise;

  @NonNull
  public final View viewProvinceDivider;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The fifteen arguments follow alphabetical order of field name, starting with includeNoNet.
   * Several share ImageView, TextView or View types, so a subclass that passes them out of
   * position would still compile but bind the wrong views.
   */
  public FragmentExamMainWritBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNormalNoNetBinding includeNoNet, ImageView ivAiQuestion,
      ImageView ivArrowDataType, ImageView ivArrowProvince, ImageView ivSearchExercise,
      ShadowLayout layoutMiddle, ShadowLayout layoutTypeAndLocation, TabLayout tablayout,
      View tablayoutPlaceholder, TextView tvDataType, TextView tvProvince, TextView tvSearchExercise,
      View viewDuringTvIvSearchExercise, View viewProvinceDivider, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoNet = includeNoNet;
    this.ivAiQuestion = ivAiQuestion;
    this.ivArrowDataType = ivArrowDataType;
    this.ivArrowProvince = ivArrowProvince;
    this.ivSearchExercise = ivSearchExercise;
    this.layoutMiddle = layoutMiddle;
    this.layoutTypeAndLocation = layoutTypeAndLocation;
    this.tablayout = tablayout;
    this.tablayoutPlaceholder = tablayoutPlaceholder;
    this.tvDataType = tvDataType;
    this.tvProvince = tvProvince;
    this.tvSearchExercise = tvSearchExercise;
    this.viewDuringTvIvSearchExercise = viewDuringTvIvSearchExercise;
    this.viewProvinceDivider = viewProvinceDivider;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentExamMainWritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamMainWritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to that root.
    return ViewDataBinding.<FragmentExamMainWritBinding>inflateInternal(inflater, R.layout.fragment_exam_main_writ, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamMainWritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamMainWritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentExamMainWritBinding>inflateInternal(inflater, R.layout.fragment_exam_main_writ, null, false, component);
  }

  public static FragmentExamMainWritBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamMainWritBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_exam_main_writ.
    return (FragmentExamMainWritBinding)bind(component, view, R.layout.fragment_exam_main_writ);
  }
}
