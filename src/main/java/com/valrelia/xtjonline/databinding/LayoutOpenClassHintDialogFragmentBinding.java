/*
 * Gives typed access to the views of the layout_open_class_hint_dialog_fragment layout and holds
 * the OpenClassHintFragment.ClickHandler that the layout's click wiring reports to. Callers get an
 * instance through the static inflate or bind methods, which pass this layout's id to
 * ViewDataBinding and return the result as this type. The constructor fixes the ten view
 * references once. The subclass's setClick fills mClick, and getClick reads it back.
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
import com.valrelia.xtjonline.ui.dialogfragment.OpenClassHintFragment;

public abstract class LayoutOpenClassHintDialogFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor, so it refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final ImageView ivClassGo;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCourseNameFirstLine;

  @NonNull
  public final TextView tvCourseNameSecondLine;

  @NonNull
  public final TextView tvCourseNameThirdLine;

  @NonNull
  public final TextView tvHintTypeName;

  @NonNull
  public final TextView tvLessonTimes;

  @NonNull
  public final TextView tvTag;

  /**
   * Null until setClick stores a handler; getClick returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected OpenClassHintFragment.ClickHandler mClick;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * below passes 0. The view arguments arrive from binding slots 1 to 10 in this parameter order.
   */
  protected LayoutOpenClassHintDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClassGo, ImageView ivCourseImg, ImageView ivHeadBg, TextView tvClassType, TextView tvCourseNameFirstLine, TextView tvCourseNameSecondLine, TextView tvCourseNameThirdLine, TextView tvHintTypeName, TextView tvLessonTimes, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassGo = ivClassGo;
    this.ivCourseImg = ivCourseImg;
    this.ivHeadBg = ivHeadBg;
    this.tvClassType = tvClassType;
    this.tvCourseNameFirstLine = tvCourseNameFirstLine;
    this.tvCourseNameSecondLine = tvCourseNameSecondLine;
    this.tvCourseNameThirdLine = tvCourseNameThirdLine;
    this.tvHintTypeName = tvHintTypeName;
    this.tvLessonTimes = tvLessonTimes;
    this.tvTag = tvTag;
  }

  /**
   * The implementation below stores the handler in mClick and marks it dirty; a null handler makes
   * clicks on the wired views do nothing.
   */
  public abstract void setClick(@Nullable OpenClassHintFragment.ClickHandler click);

  @Nullable
  public OpenClassHintFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutOpenClassHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this behaves like the deprecated overload
    // called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenClassHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and becomes the parent of the
    // inflated view only when attachToRoot is true.
    return ViewDataBinding.<LayoutOpenClassHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_open_class_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOpenClassHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenClassHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent layout
    // parameters; the caller must attach it.
    return ViewDataBinding.<LayoutOpenClassHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_open_class_hint_dialog_fragment, null, false, component);
  }

  public static LayoutOpenClassHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOpenClassHintDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_open_class_hint_dialog_fragment; the result is
    // cast to this type.
    return (LayoutOpenClassHintDialogFragmentBinding)bind(component, view, R.layout.layout_open_class_hint_dialog_fragment);
  }
}
