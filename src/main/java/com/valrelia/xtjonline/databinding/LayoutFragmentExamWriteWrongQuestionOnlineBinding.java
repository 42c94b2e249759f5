/*
 * Holds the views of the online wrong-question exam screen (two image views, a TabLayout, a text
 * view and a ViewPager2) as public fields and offers static ways to get an instance. The inflate
 * overloads without a component pass the library's default component to the matching overload, and
 * the others call inflateInternal with this screen's layout id. bind wraps a view that is already
 * inflated from that layout. The constructor only stores the views it receives and forwards the
 * component, root and local field count to ViewDataBinding.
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
import com.valrelia.xtjonline.R;

/**
 * The fields are final and public so callers use the views directly; they are fixed once the
 * constructor has run.
 */
public abstract class LayoutFragmentExamWriteWrongQuestionOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCancelSelect;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores each view as given; the argument order must match the order in which the subclass
   * passes its slots.
   */
  protected LayoutFragmentExamWriteWrongQuestionOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDownload, ImageView ivSetting, TabLayout tablayout, TextView tvCancelSelect, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivSetting = ivSetting;
    this.tablayout = tablayout;
    this.tvCancelSelect = tvCancelSelect;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LayoutFragmentExamWriteWrongQuestionOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentExamWriteWrongQuestionOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding as this type.
    return ViewDataBinding.<LayoutFragmentExamWriteWrongQuestionOnlineBinding>inflateInternal(inflater, R.layout.layout_fragment_exam_write_wrong_question_online, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentExamWriteWrongQuestionOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentExamWriteWrongQuestionOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to
    // the hierarchy.
    return ViewDataBinding.<LayoutFragmentExamWriteWrongQuestionOnlineBinding>inflateInternal(inflater, R.layout.layout_fragment_exam_write_wrong_question_online, null, false, component);
  }

  public static LayoutFragmentExamWriteWrongQuestionOnlineBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentExamWriteWrongQuestionOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this screen's layout id along with the view and casts the result to this class.
    return (LayoutFragmentExamWriteWrongQuestionOnlineBinding)bind(component, view, R.layout.layout_fragment_exam_write_wrong_question_online);
  }
}
