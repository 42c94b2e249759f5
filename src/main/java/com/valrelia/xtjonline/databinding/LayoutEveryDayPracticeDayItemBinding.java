/*
 * Gives typed access to the every-day-practice day item layout: three ImageViews for a book top,
 * clock-in and finish mark, a root ConstraintLayout, and a StrokeTextView title. The final fields
 * are filled once by the constructor from views the subclass has mapped. No bindable variables are
 * declared, so callers change the views directly, such as an image's visibility or the title text.
 * The inflate and bind factories resolve R.layout.layout_every_day_practice_day_item through
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.StrokeTextView;

public abstract class LayoutEveryDayPracticeDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookTop;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * The five views come from the subclass's mapping of the inflated hierarchy and are fixed for
   * the life of the binding.
   */
  public LayoutEveryDayPracticeDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookTop, ImageView ivClockIn, ImageView ivFinish,
      ConstraintLayout layoutRoot, StrokeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookTop = ivBookTop;
    this.ivClockIn = ivClockIn;
    this.ivFinish = ivFinish;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutEveryDayPracticeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEveryDayPracticeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params. This is the usual choice
    // when the views will be added to a container later.
    return ViewDataBinding.<LayoutEveryDayPracticeDayItemBinding>inflateInternal(inflater, R.layout.layout_every_day_practice_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEveryDayPracticeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEveryDayPracticeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are left unset until it is placed in a container.
    return ViewDataBinding.<LayoutEveryDayPracticeDayItemBinding>inflateInternal(inflater, R.layout.layout_every_day_practice_day_item, null, false, component);
  }

  public static LayoutEveryDayPracticeDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEveryDayPracticeDayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to build or find the binding for this view, and the result is
    // cast to this type.
    return (LayoutEveryDayPracticeDayItemBinding)bind(component, view, R.layout.layout_every_day_practice_day_item);
  }
}
