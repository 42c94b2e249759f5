/*
 * Holds the single text view of the calendar exam type list item and supplies static bind and
 * inflate factories for layout_rv_calendar_exam_type_item. Each overload without a component
 * argument looks up DataBindingUtil's default component and forwards to the matching overload.
 * That overload calls ViewDataBinding's bind or inflateInternal with the layout id and casts the
 * result to this type.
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

public abstract class LayoutRvCalendarExamTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExamType;

  public LayoutRvCalendarExamTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExamType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExamType = tvExamType;
  }

  /**
   * For a view already inflated from the exam type layout; no new views are created.
   */
  public static LayoutRvCalendarExamTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvCalendarExamTypeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutRvCalendarExamTypeItemBinding)bind(bindingComponent, view, R.layout.layout_rv_calendar_exam_type_item);
  }

  /**
   * Pass the RecyclerView parent with attachToRoot false so the item keeps its layout_ params but
   * is not added to the parent here.
   */
  @NonNull
  public static LayoutRvCalendarExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvCalendarExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRvCalendarExamTypeItemBinding)inflateInternal(inflater, R.layout.layout_rv_calendar_exam_type_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are
   * dropped.
   */
  @NonNull
  public static LayoutRvCalendarExamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvCalendarExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRvCalendarExamTypeItemBinding)inflateInternal(inflater, R.layout.layout_rv_calendar_exam_type_item, null, false, bindingComponent);
  }
}
