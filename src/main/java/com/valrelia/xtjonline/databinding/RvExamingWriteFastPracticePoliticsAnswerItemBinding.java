/*
 * Gives typed access to the five views of the fast-practice politics answer-item layout and
 * creates the binding by inflating R.layout.rv_examing_write_fast_practice_politics_answer_item or
 * by binding a view inflated from it. Its fields and their order match
 * RvExamingWriteAnswerItemBinding; only the layout id differs. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Inflate calls reach ViewDataBinding.inflateInternal and
 * bind calls reach ViewDataBinding.bind. Each view is assigned once at construction.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class RvExamingWriteFastPracticePoliticsAnswerItemBinding extends ViewDataBinding {
  /**
   * Takes slot 0 of the mapped views, the layout's root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerKey;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewObliqueLine;

  @NonNull
  public final TextView webviewAnswerContent;

  /**
   * The parameter order fixes which slot each field gets; a subclass must pass views in this
   * order. The Impl passes 0 for _localFieldCount because it observes nothing.
   */
  public RvExamingWriteFastPracticePoliticsAnswerItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout rootView, TextView tvAnswerKey, View viewBg,
      View viewObliqueLine, TextView webviewAnswerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvAnswerKey = tvAnswerKey;
    this.viewBg = viewBg;
    this.viewObliqueLine = viewObliqueLine;
    this.webviewAnswerContent = webviewAnswerContent;
  }

  @NonNull
  public static RvExamingWriteFastPracticePoliticsAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reaches the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvExamingWriteFastPracticePoliticsAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamingWriteFastPracticePoliticsAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns the binding that inflateInternal builds for it.
    return ViewDataBinding.<RvExamingWriteFastPracticePoliticsAnswerItemBinding>inflateInternal(inflater, R.layout.rv_examing_write_fast_practice_politics_answer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvExamingWriteFastPracticePoliticsAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, any layout parameters on the layout's root element are not applied at
    // inflation.
    return ViewDataBinding.<RvExamingWriteFastPracticePoliticsAnswerItemBinding>inflateInternal(inflater, R.layout.rv_examing_write_fast_practice_politics_answer_item, null, false, component);
  }

  public static RvExamingWriteFastPracticePoliticsAnswerItemBinding bind(@NonNull View view) {
    // The view has to be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExamingWriteFastPracticePoliticsAnswerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (RvExamingWriteFastPracticePoliticsAnswerItemBinding)bind(component, view, R.layout.rv_examing_write_fast_practice_politics_answer_item);
  }
}
