/*
 * Declares the typed handle for the conversion-success dialog layout. It keeps three views from
 * the layout and a click handler, and its static inflate and bind methods create or attach the
 * binding for that one layout resource. The overloads that are not deprecated only fill in the
 * default binding component and forward to the deprecated ones, which call into ViewDataBinding.
 * The concrete subclass supplies setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.CourseConversionSuccessDialogFragment;

public abstract class LayoutCourseConversionSuccessDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView chaKanBtn;

  @NonNull
  public final TextView chaKanTv;

  @NonNull
  public final ImageView iv;

  /**
   * Marked bindable so that a change can be announced through property-change notification; the
   * subclass writes it in setClick, and getClick just returns it.
   */
  @Bindable
  protected CourseConversionSuccessDialogFragment.ClickHandler mClick;

  public LayoutCourseConversionSuccessDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chaKanBtn, TextView chaKanTv, ImageView iv) {
    // The local field count is passed through unchanged, and the views are stored as given,
    // without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chaKanBtn = chaKanBtn;
    this.chaKanTv = chaKanTv;
    this.iv = iv;
  }

  public abstract void setClick(@Nullable CourseConversionSuccessDialogFragment.ClickHandler Click);

  @Nullable
  public CourseConversionSuccessDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCourseConversionSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCourseConversionSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCourseConversionSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<LayoutCourseConversionSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_course_conversion_success_dialog_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutCourseConversionSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCourseConversionSuccessDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_course_conversion_success_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  public static LayoutCourseConversionSuccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseConversionSuccessDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view that is already inflated instead of inflating a new one; the cast assumes
    // the view comes from this same layout.
    return (LayoutCourseConversionSuccessDialogFragmentBinding)bind(bindingComponent, view, R.layout.layout_course_conversion_success_dialog_fragment);
  }
}
