/*
 * Typed holder for the views of the layout_exam_write_answer_card_fragment_dialog layout. It
 * exposes a close icon, a ShadowLayout at the bottom, two LinearLayouts, a RecyclerView and two
 * TextViews as final fields. A subclass finds these views and passes them to the protected
 * constructor. Callers get an instance from inflate or bind. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutExamWriteAnswerCardFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as com.lihang's ShadowLayout, not a platform view. The view in the layout must be of
   * that class for the subclass cast to succeed.
   */
  @NonNull
  public final ShadowLayout layoutSubmitBottom;

  @NonNull
  public final LinearLayout llAnswerCardTypeAnalysis;

  @NonNull
  public final LinearLayout llSelectType;

  /**
   * The binding only holds the RecyclerView. Setting its layout manager and adapter is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvAnswerCard;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional. llAnswerCardTypeAnalysis and llSelectType share the LinearLayout
   * type, and so do tvAnswerTitle and tvTitle, so swapping either pair would compile but fill the
   * wrong fields.
   */
  protected LayoutExamWriteAnswerCardFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ShadowLayout layoutSubmitBottom, LinearLayout llAnswerCardTypeAnalysis, LinearLayout llSelectType, RecyclerView rvAnswerCard, TextView tvAnswerTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutSubmitBottom = layoutSubmitBottom;
    this.llAnswerCardTypeAnalysis = llAnswerCardTypeAnalysis;
    this.llSelectType = llSelectType;
    this.rvAnswerCard = rvAnswerCard;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutExamWriteAnswerCardFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWriteAnswerCardFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding the library
    // builds for it.
    return ViewDataBinding.<LayoutExamWriteAnswerCardFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_exam_write_answer_card_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWriteAnswerCardFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWriteAnswerCardFragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach mean the view is created detached, and its top-level layout_
    // attributes are not turned into layout params.
    return ViewDataBinding.<LayoutExamWriteAnswerCardFragmentDialogBinding>inflateInternal(inflater, R.layout.layout_exam_write_answer_card_fragment_dialog, null, false, component);
  }

  public static LayoutExamWriteAnswerCardFragmentDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteAnswerCardFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout ID to this binding type.
    return (LayoutExamWriteAnswerCardFragmentDialogBinding)bind(component, view, R.layout.layout_exam_write_answer_card_fragment_dialog);
  }
}
