/*
 * Binding base for the select mode dialog, which shows two mode cards side by side: normal and
 * analysis. Each card is a ShadowLayout holding an icon, a large title, a small title and a check
 * status image, and all of these views are held as final fields. The static factories inflate the
 * layout or bind an existing view and return this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutExamWriteSelectModeDialogFragmentBinding extends ViewDataBinding {
  /**
   * The check image for the analysis card, separate from the normal card's check image, so the two
   * selection states can be shown independently.
   */
  @NonNull
  public final ImageView ivAnalysisCheckStatus;

  @NonNull
  public final ImageView ivModeAnalysis;

  @NonNull
  public final ImageView ivModeNormal;

  @NonNull
  public final ImageView ivNormalCheckStatus;

  /**
   * The analysis card's container. Views inside it, such as ivModeAnalysis, are also exposed
   * directly and need no lookup through the card.
   */
  @NonNull
  public final ShadowLayout layoutModeAnalysis;

  @NonNull
  public final ShadowLayout layoutModeNormal;

  @NonNull
  public final TextView tvAnalysisModeTitleLarge;

  @NonNull
  public final TextView tvAnalysisModeTitleSmall;

  @NonNull
  public final TextView tvNormalModeTitleLarge;

  @NonNull
  public final TextView tvNormalModeTitleSmall;

  /**
   * The ten views arrive in alphabetical order by field name, and a subclass must pass them in
   * exactly this order, since the parameters are matched by position only.
   */
  public LayoutExamWriteSelectModeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnalysisCheckStatus, ImageView ivModeAnalysis,
      ImageView ivModeNormal, ImageView ivNormalCheckStatus, ShadowLayout layoutModeAnalysis,
      ShadowLayout layoutModeNormal, TextView tvAnalysisModeTitleLarge,
      TextView tvAnalysisModeTitleSmall, TextView tvNormalModeTitleLarge,
      TextView tvNormalModeTitleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnalysisCheckStatus = ivAnalysisCheckStatus;
    this.ivModeAnalysis = ivModeAnalysis;
    this.ivModeNormal = ivModeNormal;
    this.ivNormalCheckStatus = ivNormalCheckStatus;
    this.layoutModeAnalysis = layoutModeAnalysis;
    this.layoutModeNormal = layoutModeNormal;
    this.tvAnalysisModeTitleLarge = tvAnalysisModeTitleLarge;
    this.tvAnalysisModeTitleSmall = tvAnalysisModeTitleSmall;
    this.tvNormalModeTitleLarge = tvNormalModeTitleLarge;
    this.tvNormalModeTitleSmall = tvNormalModeTitleSmall;
  }

  @NonNull
  public static LayoutExamWriteSelectModeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteSelectModeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutExamWriteSelectModeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_write_select_mode_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWriteSelectModeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless form: the view is created detached and sized without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExamWriteSelectModeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false leave the result unattached, so the caller adds it to a container.
    return ViewDataBinding.<LayoutExamWriteSelectModeDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_exam_write_select_mode_dialog_fragment, null, false, component);
  }

  public static LayoutExamWriteSelectModeDialogFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteSelectModeDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is keyed by this layout's resource id, and the result is cast to this type.
    return (LayoutExamWriteSelectModeDialogFragmentBinding)bind(component, view, R.layout.layout_exam_write_select_mode_dialog_fragment);
  }
}
