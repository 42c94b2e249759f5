/*
 * Declares the typed handle for the coupon-rule dialog layout. It keeps the title view and a click
 * handler, and its static inflate and bind methods build or attach the binding for that one layout
 * resource. The shorter overloads fill in the default binding component and forward to the
 * deprecated ones.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.CourseCouponRuleDialogFragment;

public abstract class LayoutCourseCouponRuleDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * A bindable handler that the subclass writes in setClick; the click callback reads it at the
   * moment a click fires.
   */
  @Bindable
  protected CourseCouponRuleDialogFragment.ClickHandler mClick;

  public LayoutCourseCouponRuleDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the view that has an id is exposed here; the clickable view is kept by the subclass.
    this.title = title;
  }

  public abstract void setClick(@Nullable CourseCouponRuleDialogFragment.ClickHandler Click);

  @Nullable
  public CourseCouponRuleDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCourseCouponRuleDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCourseCouponRuleDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCourseCouponRuleDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<LayoutCourseCouponRuleDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_course_coupon_rule_dialog_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutCourseCouponRuleDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCourseCouponRuleDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_course_coupon_rule_dialog_fragment, root, attachToRoot, bindingComponent);
  }

  public static LayoutCourseCouponRuleDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseCouponRuleDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base bind, which is tied to the same layout resource.
    return (LayoutCourseCouponRuleDialogFragmentBinding)bind(bindingComponent, view, R.layout.layout_course_coupon_rule_dialog_fragment);
  }
}
