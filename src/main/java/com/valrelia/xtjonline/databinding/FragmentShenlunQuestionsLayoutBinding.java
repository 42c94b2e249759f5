/*
 * Offers typed handles to a tabbed questions screen: a root ConstraintLayout, a TabLayout and a
 * ViewPager2. It also has static methods to inflate the screen or attach a binding to it. The four
 * inflate overloads collapse onto two inflateInternal calls with one layout id, and the two bind
 * overloads collapse onto the base bind. The default component is filled in whenever none is
 * given. Nothing here ties the tabs to the pager pages.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentShenlunQuestionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Each view field is final and assigned once; _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  public FragmentShenlunQuestionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, TabLayout tablayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentShenlunQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form lets a parent supply layout params, and with attachToRoot true the root is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShenlunQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShenlunQuestionsLayoutBinding>inflateInternal(inflater, R.layout.fragment_shenlun_questions_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShenlunQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShenlunQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root carries no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentShenlunQuestionsLayoutBinding>inflateInternal(inflater, R.layout.fragment_shenlun_questions_layout, null, false, component);
  }

  public static FragmentShenlunQuestionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShenlunQuestionsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view that is the root of this questions layout satisfies the cast.
    return (FragmentShenlunQuestionsLayoutBinding)bind(component, view, R.layout.fragment_shenlun_questions_layout);
  }
}
