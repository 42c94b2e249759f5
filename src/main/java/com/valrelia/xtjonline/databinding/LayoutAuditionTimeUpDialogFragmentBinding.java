/*
 * Holds the four text views of the audition time-up dialog layout. Its static methods create the
 * binding either by inflating that layout or by wrapping a view that is already inflated. The
 * plain overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the fixed layout id to ViewDataBinding and cast the result to this type.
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

public abstract class LayoutAuditionTimeUpDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  public LayoutAuditionTimeUpDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTip, TextView tvBuyCourse, TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTip = titleTip;
    this.tvBuyCourse = tvBuyCourse;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public static LayoutAuditionTimeUpDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuditionTimeUpDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuditionTimeUpDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, the one-argument form inflates a detached view tree. It ends in the
    // overload that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuditionTimeUpDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this dialog layout.
    return (LayoutAuditionTimeUpDialogFragmentBinding)bind(component, view, R.layout.layout_audition_time_up_dialog_fragment);
  }

  @Deprecated
  @NonNull
  public static LayoutAuditionTimeUpDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAuditionTimeUpDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_audition_time_up_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAuditionTimeUpDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutAuditionTimeUpDialogFragmentBinding)inflateInternal(inflater, R.layout.layout_audition_time_up_dialog_fragment, null, false, component);
  }
}
