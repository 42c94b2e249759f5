/*
 * Gives typed access to the five views of the layout_rv_info_area_exam_data_item layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in the base bind with the same id, so the data binding library resolves the
 * concrete binding from that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the protected
 * constructor, so only a subclass that has already located the views can create an instance.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvInfoAreaExamDataItemBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayData;

  @NonNull
  public final TextView tvWeekData;

  /**
   * Stores views the subclass has already found. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected LayoutRvInfoAreaExamDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, TextView tvName, TextView tvTitle, TextView tvTodayData, TextView tvWeekData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTodayData = tvTodayData;
    this.tvWeekData = tvWeekData;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. A null root means the new root view gets no parent layout parameters.
   */
  @NonNull
  public static LayoutRvInfoAreaExamDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id with an explicit binding component, typed as Object, and returns the
   * binding that inflateInternal builds for it.
   */
  @NonNull
  @Deprecated
  public static LayoutRvInfoAreaExamDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvInfoAreaExamDataItemBinding>inflateInternal(inflater, R.layout.layout_rv_info_area_exam_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static LayoutRvInfoAreaExamDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvInfoAreaExamDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag match the single-argument overload above it.
    return ViewDataBinding.<LayoutRvInfoAreaExamDataItemBinding>inflateInternal(inflater, R.layout.layout_rv_info_area_exam_data_item, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, because the id passed on in the overload
   * below is checked against it.
   */
  public static LayoutRvInfoAreaExamDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvInfoAreaExamDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvInfoAreaExamDataItemBinding)bind(component, view, R.layout.layout_rv_info_area_exam_data_item);
  }
}
