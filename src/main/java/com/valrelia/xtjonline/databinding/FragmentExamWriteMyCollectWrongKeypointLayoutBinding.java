/*
 * Exposes the eleven views of fragment_exam_write_my_collect_wrong_keypoint_layout as public final
 * fields and gives static inflate and bind entry points for that layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout resource. bind follows the same path for a view
 * that is already inflated. A subclass supplies every view through the protected constructor,
 * which stores each one in the field of the same name.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class FragmentExamWriteMyCollectWrongKeypointLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change shows or hides all views it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView ivSelectCategoryArrow;

  @NonNull
  public final ImageView ivSelectDateArrow;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Declared as a TextView, so only TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView llDate;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Typed as the library's ShadowLayout, so its own members are available here without a cast.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * A LinearLayout, so views added to it at runtime are stacked in its orientation.
   */
  @NonNull
  public final LinearLayout treeRootView;

  @NonNull
  public final TextView tvSelectCategoryName;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * A plain View, so only base View members such as visibility and click listeners are reachable
   * through it.
   */
  @NonNull
  public final View viewMask;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track. The
   * eleven views follow in a fixed order that the subclass must supply them in.
   */
  protected FragmentExamWriteMyCollectWrongKeypointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, ImageView ivSelectCategoryArrow, ImageView ivSelectDateArrow, LinearLayout llCategory, TextView llDate, ProgressBar loadingProgress, ShadowLayout shadowLayout, LinearLayout treeRootView, TextView tvSelectCategoryName, TextView tvSelectDate, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.ivSelectCategoryArrow = ivSelectCategoryArrow;
    this.ivSelectDateArrow = ivSelectDateArrow;
    this.llCategory = llCategory;
    this.llDate = llDate;
    this.loadingProgress = loadingProgress;
    this.shadowLayout = shadowLayout;
    this.treeRootView = treeRootView;
    this.tvSelectCategoryName = tvSelectCategoryName;
    this.tvSelectDate = tvSelectDate;
    this.viewMask = viewMask;
  }

  @NonNull
  public static FragmentExamWriteMyCollectWrongKeypointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMyCollectWrongKeypointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; a non-null root with false still gives
    // the inflated root layout parameters from root.
    return ViewDataBinding.<FragmentExamWriteMyCollectWrongKeypointLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_write_my_collect_wrong_keypoint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamWriteMyCollectWrongKeypointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWriteMyCollectWrongKeypointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root with unresolved XML layout parameters; the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentExamWriteMyCollectWrongKeypointLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_write_my_collect_wrong_keypoint_layout, null, false, component);
  }

  public static FragmentExamWriteMyCollectWrongKeypointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamWriteMyCollectWrongKeypointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if view is the root of this same layout.
    return (FragmentExamWriteMyCollectWrongKeypointLayoutBinding)bind(component, view, R.layout.fragment_exam_write_my_collect_wrong_keypoint_layout);
  }
}
