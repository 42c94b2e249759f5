/*
 * Exposes five child views of the layout_rv_examing_write_answer_title_item layout as final
 * fields: two TextViews and three plain Views. The concrete subclass locates those views and
 * passes them to the constructor, which stores them once. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamingWriteAnswerTitleItemBinding extends ViewDataBinding {
  /**
   * A child view found by its id, separate from the binding's root; getRoot still returns the
   * outer layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available on
   * it.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHalfBg;

  /**
   * The argument order must match the subclass's bindings array; viewBg and viewHalfBg share a
   * type, so swapping them would compile but exchange the two views.
   */
  protected LayoutRvExamingWriteAnswerTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, TextView tvQuestionIndex, TextView tvTitle, View viewBg, View viewHalfBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewHalfBg = viewHalfBg;
  }

  @NonNull
  public static LayoutRvExamingWriteAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamingWriteAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout parameters and the view is returned
    // detached; true adds it to root.
    return ViewDataBinding.<LayoutRvExamingWriteAnswerTitleItemBinding>inflateInternal(inflater, R.layout.layout_rv_examing_write_answer_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamingWriteAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamingWriteAnswerTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutRvExamingWriteAnswerTitleItemBinding>inflateInternal(inflater, R.layout.layout_rv_examing_write_answer_title_item, null, false, component);
  }

  public static LayoutRvExamingWriteAnswerTitleItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout and fills the five fields from its children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamingWriteAnswerTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the base bind call to this type.
    return (LayoutRvExamingWriteAnswerTitleItemBinding)bind(component, view, R.layout.layout_rv_examing_write_answer_title_item);
  }
}
