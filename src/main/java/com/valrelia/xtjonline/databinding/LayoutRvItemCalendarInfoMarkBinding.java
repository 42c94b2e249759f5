/*
 * Gives typed access to the single tvMark text view of the layout_rv_item_calendar_info_mark
 * layout. All inflate and bind overloads feed this layout id into ViewDataBinding, and those
 * without a component argument use DataBindingUtil.getDefaultComponent(). The field is final and
 * only the protected constructor sets it.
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

public abstract class LayoutRvItemCalendarInfoMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMark;

  /**
   * Keeps the located text view. _localFieldCount sets how many observed fields the base class
   * tracks.
   */
  protected LayoutRvItemCalendarInfoMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMark = tvMark;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutRvItemCalendarInfoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and returns inflateInternal's binding for the mark layout.
   */
  @NonNull
  @Deprecated
  public static LayoutRvItemCalendarInfoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvItemCalendarInfoMarkBinding>inflateInternal(inflater, R.layout.layout_rv_item_calendar_info_mark, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static LayoutRvItemCalendarInfoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemCalendarInfoMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvItemCalendarInfoMarkBinding>inflateInternal(inflater, R.layout.layout_rv_item_calendar_info_mark, null, false, component);
  }

  /**
   * Only a view inflated from the mark layout fits, since the overload below passes that id.
   */
  public static LayoutRvItemCalendarInfoMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemCalendarInfoMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRvItemCalendarInfoMarkBinding)bind(component, view, R.layout.layout_rv_item_calendar_info_mark);
  }
}
