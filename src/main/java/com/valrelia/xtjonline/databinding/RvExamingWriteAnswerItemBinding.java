/*
 * Holds typed references to the five views of the answer-item layout and offers static ways to get
 * the binding, either by inflating that layout or by binding a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rv_examing_write_answer_item. Every bind overload ends in ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are set once in the constructor.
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

public abstract class RvExamingWriteAnswerItemBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields a subclass watches;
   * RvExamingWriteAnswerItemBindingImpl passes 0.
   */
  public RvExamingWriteAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView tvAnswerKey, View viewBg, View viewObliqueLine,
      TextView webviewAnswerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvAnswerKey = tvAnswerKey;
    this.viewBg = viewBg;
    this.viewObliqueLine = viewObliqueLine;
    this.webviewAnswerContent = webviewAnswerContent;
  }

  @NonNull
  public static RvExamingWriteAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvExamingWriteAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, only when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExamingWriteAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, already mapped to its views.
    return ViewDataBinding.<RvExamingWriteAnswerItemBinding>inflateInternal(inflater, R.layout.rv_examing_write_answer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvExamingWriteAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvExamingWriteAnswerItemBinding>inflateInternal(inflater, R.layout.rv_examing_write_answer_item, null, false, component);
  }

  /**
   * view must be the root view inflated from this layout, since the lookup is keyed by the layout
   * id.
   */
  public static RvExamingWriteAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExamingWriteAnswerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (RvExamingWriteAnswerItemBinding)bind(component, view, R.layout.rv_examing_write_answer_item);
  }
}
