/*
 * Declares typed handles for the fragment_shortvideo_classify layout: a top container, a
 * TabLayout, a ViewPager2 and a plain View named layoutNoNet, along with a bindable
 * ShortVideoClassifyClickListener. A concrete subclass supplies the mapped views through the
 * constructor and implements setClick. The public inflate and bind overloads fill in the default
 * binding component and forward to deprecated overloads that pass the layout id to
 * ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.fragment.MainShortVideoClassifyFragment;

public abstract class FragmentShortvideoClassifyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only general View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutNoNet;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Holds the listener as stored by the subclass's setClick. getClick returns it unchanged, and it
   * starts as null.
   */
  @Bindable
  protected MainShortVideoClassifyFragment.ShortVideoClassifyClickListener mClick;

  /**
   * The four views are received already resolved, in this parameter order, from the concrete
   * binding's mapped array.
   */
  public FragmentShortvideoClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutNoNet, TabLayout tablayout, ConstraintLayout topContainer,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoNet = layoutNoNet;
    this.tablayout = tablayout;
    this.topContainer = topContainer;
    this.viewpager = viewpager;
  }

  public abstract void setClick(
      @Nullable MainShortVideoClassifyFragment.ShortVideoClassifyClickListener click);

  @Nullable
  public MainShortVideoClassifyFragment.ShortVideoClassifyClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentShortvideoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortvideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortvideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must still add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentShortvideoClassifyBinding>inflateInternal(inflater, R.layout.fragment_shortvideo_classify, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShortvideoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentShortvideoClassifyBinding)ViewDataBinding.<FragmentShortvideoClassifyBinding>inflateInternal(inflater, R.layout.fragment_shortvideo_classify, root, attachToRoot, component);
  }

  public static FragmentShortvideoClassifyBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortvideoClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
      // Wraps a view inflated elsewhere; the cast assumes it came from
      // fragment_shortvideo_classify.
      return (FragmentShortvideoClassifyBinding)bind(component, view, R.layout.fragment_shortvideo_classify);
  }
}
