/*
 * Declares typed, non-null references to the views of the job-major select dialog layout, plus the
 * static entry points that produce them. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The class is abstract,
 * so a subclass passes every view to the protected constructor. The constructor stores them in
 * final fields, and the references never change afterwards.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutInfoDetailJobMajorSelectDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rvEducationGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCatalogueBg;

  /**
   * Wheel widget from the gzuliyujiang wheelpicker library, exposed with its own type so callers
   * can use its API directly.
   */
  @NonNull
  public final LinkageWheelLayout wheelView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The fourteen views are then assigned
   * one-to-one, so each argument must be the view for the field of the same name.
   */
  protected LayoutInfoDetailJobMajorSelectDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, Group groupEmpty, ImageView ivClear, ImageView ivEmpty, ImageView ivSearch, ConstraintLayout layoutSearch, RecyclerView rvEducationGroup, TextView tvCancel, TextView tvCatalogue, TextView tvEmpty, TextView tvSure, TextView tvTitle, View viewCatalogueBg, LinkageWheelLayout wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.rvEducationGroup = rvEducationGroup;
    this.tvCancel = tvCancel;
    this.tvCatalogue = tvCatalogue;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewCatalogueBg = viewCatalogueBg;
    this.wheelView = wheelView;
  }

  @NonNull
  public static LayoutInfoDetailJobMajorSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still provides layout params but the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoDetailJobMajorSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoDetailJobMajorSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_info_detail_job_major_select_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoDetailJobMajorSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoDetailJobMajorSelectDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutInfoDetailJobMajorSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_info_detail_job_major_select_dialog_fragment, null, false, component);
  }

  public static LayoutInfoDetailJobMajorSelectDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoDetailJobMajorSelectDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (LayoutInfoDetailJobMajorSelectDialogFragmentBinding)bind(component, view, R.layout.layout_info_detail_job_major_select_dialog_fragment);
  }
}
