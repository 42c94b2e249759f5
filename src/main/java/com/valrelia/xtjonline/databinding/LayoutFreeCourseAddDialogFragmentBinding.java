/*
 * Declares the binding for the free-course add dialog layout, which has one bindable variable: the
 * dialog's ClickHandler. The concrete subclass implements setClick to store the handler and
 * schedule a rebind, and getClick reads the stored value. The static inflate and bind overloads
 * create or attach the binding, using DataBindingUtil's default component when none is given.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.FreeCourseAddDialogFragment;

public abstract class LayoutFreeCourseAddDialogFragmentBinding extends ViewDataBinding {
  @Bindable
  protected FreeCourseAddDialogFragment.ClickHandler mClick;

  protected LayoutFreeCourseAddDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the handler must also set dirty flags, which only the subclass holds.
   */
  public abstract void setClick(@Nullable FreeCourseAddDialogFragment.ClickHandler click);

  @Nullable
  public FreeCourseAddDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutFreeCourseAddDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeCourseAddDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_free_course_add_dialog_fragment and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutFreeCourseAddDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_free_course_add_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreeCourseAddDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeCourseAddDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutFreeCourseAddDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_free_course_add_dialog_fragment, null, false, component);
  }

  public static LayoutFreeCourseAddDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeCourseAddDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFreeCourseAddDialogFragmentBinding)bind(component, view, R.layout.layout_free_course_add_dialog_fragment);
  }
}
