/*
 * Typed binding for the layout_shore_clock_in_fragment_dialog layout that only holds references to
 * nine of its views and declares no bindable variables. Callers get it from one of the static
 * inflate or bind overloads, each of which passes this layout resource to
 * ViewDataBinding.inflateInternal or bind and, when no component is given, DataBindingUtil's
 * default one. Everything shown on these views, such as titles, image counts or the list adapter,
 * has to be set by the code holding the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutShoreClockInFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutConstraintImgs;

  /**
   * The layout's outer container; it shares its name with inflate's root parameter but is the view
   * in slot 0, not the parent passed to inflate.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvClockInContent;

  @NonNull
  public final TextView tvCommitFeedback;

  @NonNull
  public final TextView tvImgsNums;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewImgsBottomLine;

  public LayoutShoreClockInFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout layoutConstraintImgs,
      ConstraintLayout root, RecyclerView rvImgs, TextView tvClockInContent,
      TextView tvCommitFeedback, TextView tvImgsNums, TextView tvTitle, View viewImgsBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutConstraintImgs = layoutConstraintImgs;
    this.root = root;
    this.rvImgs = rvImgs;
    this.tvClockInContent = tvClockInContent;
    this.tvCommitFeedback = tvCommitFeedback;
    this.tvImgsNums = tvImgsNums;
    this.tvTitle = tvTitle;
    this.viewImgsBottomLine = viewImgsBottomLine;
  }

  @NonNull
  public static LayoutShoreClockInFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; with true the inflated tree is added to the given
    // parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoreClockInFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from a container are not applied and the caller must attach
    // the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoreClockInFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShoreClockInFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_shore_clock_in_fragment_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShoreClockInFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShoreClockInFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_shore_clock_in_fragment_dialog, null, false, component);
  }

  public static LayoutShoreClockInFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoreClockInFragmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from this layout, since the layout id selects the binding
    // class that the cast expects.
    return (LayoutShoreClockInFragmentDialogBinding)bind(component, view, R.layout.layout_shore_clock_in_fragment_dialog);
  }
}
