/*
 * Abstract binding for a common title layout. It exposes fourteen views as public final fields:
 * several back ImageViews, title TextViews, ConstraintLayout containers, a right button and a
 * right image. A subclass supplies every view to the constructor, which stores each one exactly
 * once. Static inflate and bind methods create or wrap this layout, and the overloads that take no
 * component pass the default DataBindingComponent to the deprecated forms.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  /**
   * The fields are non-null and final. They are assigned only in the constructor and keep the same
   * view for the life of the binding.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout commonTitleContainer;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBackTag;

  /**
   * One of three ConstraintLayout fields, along with commonTitleContainer and containerLayout,
   * each holding its own view.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order in which a subclass casts its bindings array. If two
   * arguments are swapped, the views end up stored in the wrong fields, or a type mismatch fails
   * to compile.
   */
  protected LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView backButton, ImageView backIv, ConstraintLayout commonTitleContainer, ConstraintLayout containerLayout, ImageView ivBack, TextView rightBtn, ImageView rightIv, TextView title, TextView titleBackTag, ConstraintLayout titleLayout, TextView titleText, TextView titleTv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.backIv = backIv;
    this.commonTitleContainer = commonTitleContainer;
    this.containerLayout = containerLayout;
    this.ivBack = ivBack;
    this.rightBtn = rightBtn;
    this.rightIv = rightIv;
    this.title = title;
    this.titleBackTag = titleBackTag;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns its binding, cast to this type.
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, null, false, component);
  }

  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of this layout.
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
