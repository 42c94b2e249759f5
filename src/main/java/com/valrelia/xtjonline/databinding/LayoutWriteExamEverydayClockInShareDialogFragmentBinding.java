/*
 * Provides typed access to the views of the written exam's daily clock-in share dialog layout. It
 * declares no bindable variable and no setter, so it carries no data of its own. Callers obtain it
 * from an inflate or bind call on
 * R.layout.layout_write_exam_everyday_clock_in_share_dialog_fragment and then fill the text and
 * image views through the fields.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutWriteExamEverydayClockInShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is an ImageFilterView from ConstraintLayout rather than a plain ImageView, so the head
   * image can use that widget's rounding and filter attributes.
   */
  @NonNull
  public final ImageFilterView ivHeadImg;

  @NonNull
  public final ImageView ivMiniCode;

  @NonNull
  public final ConstraintLayout layoutShareContent;

  @NonNull
  public final TextView tvClockInDays;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns the thirteen views after ViewDataBinding receives the component and local field count.
   * Eleven of them share the TextView or ImageView type, so argument order decides which view each
   * field holds.
   */
  public LayoutWriteExamEverydayClockInShareDialogFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView closeIcon, ImageView ivBg,
      ImageFilterView ivHeadImg, ImageView ivMiniCode, ConstraintLayout layoutShareContent,
      TextView tvClockInDays, TextView tvDate, TextView tvExamName, TextView tvHint,
      TextView tvPoints, TextView tvRank, TextView tvRightPercent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.ivBg = ivBg;
    this.ivHeadImg = ivHeadImg;
    this.ivMiniCode = ivMiniCode;
    this.layoutShareContent = layoutShareContent;
    this.tvClockInDays = tvClockInDays;
    this.tvDate = tvDate;
    this.tvExamName = tvExamName;
    this.tvHint = tvHint;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvRightPercent = tvRightPercent;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates without a parent: the default component is added, and the chain ends with a null root
   * and attachToRoot false.
   */
  @NonNull
  public static LayoutWriteExamEverydayClockInShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree becomes a child of root; otherwise root contributes
   * only layout parameters.
   */
  @NonNull
  public static LayoutWriteExamEverydayClockInShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteExamEverydayClockInShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both explicit-component overloads pass the same fixed layout id to inflateInternal, which
    // inflates it and returns the matching binding.
    return ViewDataBinding.<LayoutWriteExamEverydayClockInShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_write_exam_everyday_clock_in_share_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWriteExamEverydayClockInShareDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteExamEverydayClockInShareDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_write_exam_everyday_clock_in_share_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Use this for a view tree that already exists. The tree must come from this layout, since the
   * component overload looks up the binding by this layout id and casts the result.
   */
  public static LayoutWriteExamEverydayClockInShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteExamEverydayClockInShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWriteExamEverydayClockInShareDialogFragmentBinding)bind(component, view, R.layout.layout_write_exam_everyday_clock_in_share_dialog_fragment);
  }
}
