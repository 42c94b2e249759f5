/*
 * Holds typed references to nine views of the handout right-hand popup menu layout: four
 * ImageViews, four TextViews and the ConstraintLayout menuRight. The concrete subclass passes
 * these views into the protected constructor, after which each field is final. The static inflate
 * overloads create the layout from layout_handout_menu_right_popupwindow, and bind attaches to a
 * view already inflated from it. There are no bindable variables, so the binding only gives direct
 * access to the views.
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

public abstract class LayoutHandoutMenuRightPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSrollHorizontal;

  @NonNull
  public final ImageView ivSrollVertical;

  @NonNull
  public final ImageView ivToFirst;

  @NonNull
  public final ImageView ivToLast;

  @NonNull
  public final ConstraintLayout menuRight;

  @NonNull
  public final TextView tvSrollHorizontal;

  @NonNull
  public final TextView tvSrollVertical;

  @NonNull
  public final TextView tvToFirst;

  @NonNull
  public final TextView tvToLast;

  /**
   * Arguments arrive in the same order as the fields are declared. Two ImageView or two TextView
   * arguments could be swapped without a compile error, so the subclass's order must match this
   * list exactly.
   */
  protected LayoutHandoutMenuRightPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSrollHorizontal, ImageView ivSrollVertical, ImageView ivToFirst, ImageView ivToLast, ConstraintLayout menuRight, TextView tvSrollHorizontal, TextView tvSrollVertical, TextView tvToFirst, TextView tvToLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrollHorizontal = ivSrollHorizontal;
    this.ivSrollVertical = ivSrollVertical;
    this.ivToFirst = ivToFirst;
    this.ivToLast = ivToLast;
    this.menuRight = menuRight;
    this.tvSrollHorizontal = tvSrollHorizontal;
    this.tvSrollVertical = tvSrollVertical;
    this.tvToFirst = tvToFirst;
    this.tvToLast = tvToLast;
  }

  @NonNull
  public static LayoutHandoutMenuRightPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHandoutMenuRightPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHandoutMenuRightPopupwindowBinding>inflateInternal(inflater, R.layout.layout_handout_menu_right_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHandoutMenuRightPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHandoutMenuRightPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned menu view is detached until
    // the caller places it.
    return ViewDataBinding.<LayoutHandoutMenuRightPopupwindowBinding>inflateInternal(inflater, R.layout.layout_handout_menu_right_popupwindow, null, false, component);
  }

  public static LayoutHandoutMenuRightPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHandoutMenuRightPopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_handout_menu_right_popupwindow.
    return (LayoutHandoutMenuRightPopupwindowBinding)bind(component, view, R.layout.layout_handout_menu_right_popupwindow);
  }
}
