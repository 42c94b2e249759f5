/*
 * Typed holder for the views of layout_rv_high_frequency_chinese_record_item: a constraint Group,
 * an arrow ImageView and five TextViews. The static inflate overloads create the layout, and the
 * bind overloads wrap an existing tree from it. Either way the library returns the subclass that
 * filled these final fields through the protected constructor.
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

import com.valrelia.xtjonline.R;

/**
 * Abstract base; LayoutRvHighFrequencyChineseRecordItemBindingImpl supplies the views and the
 * rebinding behavior.
 */
public abstract class LayoutRvHighFrequencyChineseRecordItemBinding extends ViewDataBinding {
  /**
   * A constraintlayout Group applies its visibility to every view it references. Toggling this one
   * field therefore shows or hides a set of views together.
   */
  @NonNull
  public final Group groupNeedHide;

  /**
   * Filled from the view with id iv_arrow, so renaming that id changes the lookup in the subclass,
   * not this field.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a TextView; the subclass cast for slot 3 must stay TextView to match.
   */
  @NonNull
  public final TextView llTitle;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the subclass's reads from bindings[1] through bindings[7].
   */
  protected LayoutRvHighFrequencyChineseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupNeedHide, ImageView ivArrow, TextView llTitle, TextView tvFirstContent, TextView tvSecondContent, TextView tvSecondTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNeedHide = groupNeedHide;
    this.ivArrow = ivArrow;
    this.llTitle = llTitle;
    this.tvFirstContent = tvFirstContent;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root gives layout parameters; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static LayoutRvHighFrequencyChineseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvHighFrequencyChineseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvHighFrequencyChineseRecordItemBinding>inflateInternal(inflater, R.layout.layout_rv_high_frequency_chinese_record_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached and has no container layout parameters.
   */
  @NonNull
  public static LayoutRvHighFrequencyChineseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvHighFrequencyChineseRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvHighFrequencyChineseRecordItemBinding>inflateInternal(inflater, R.layout.layout_rv_high_frequency_chinese_record_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LayoutRvHighFrequencyChineseRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvHighFrequencyChineseRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds or creates the binding for the view and this layout id. The cast
    // assumes the view came from this layout.
    return (LayoutRvHighFrequencyChineseRecordItemBinding)bind(component, view, R.layout.layout_rv_high_frequency_chinese_record_item);
  }
}
