/*
 * Gives typed access to four views of the layout_rv_shenlun_answer_card_child_item layout: two
 * constraint layouts, a text view and a plain view. Callers either inflate the layout or bind a
 * view already inflated from it. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass this layout's resource id to ViewDataBinding
 * and cast the result to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvShenlunAnswerCardChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutAnswerBg;

  /**
   * An ordinary binding field, separate from the inherited getRoot(). The implementing class fills
   * it with slot 0 of the mapped views, which is the layout's top view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final View viewBg;

  /**
   * Stores each view exactly as passed. The implementing class passes the mapped views by
   * position, so this parameter order must match the order it uses, or views land in the wrong
   * fields.
   */
  public LayoutRvShenlunAnswerCardChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutAnswerBg, ConstraintLayout rootView,
      TextView tvQuestionIndex, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnswerBg = layoutAnswerBg;
    this.rootView = rootView;
    this.tvQuestionIndex = tvQuestionIndex;
    this.viewBg = viewBg;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutRvShenlunAnswerCardChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRvShenlunAnswerCardChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root; a null root leaves
    // it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvShenlunAnswerCardChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout's resource id.
    return (LayoutRvShenlunAnswerCardChildItemBinding)bind(component, view, R.layout.layout_rv_shenlun_answer_card_child_item);
  }

  @Deprecated
  @NonNull
  public static LayoutRvShenlunAnswerCardChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutRvShenlunAnswerCardChildItemBinding)inflateInternal(inflater, R.layout.layout_rv_shenlun_answer_card_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvShenlunAnswerCardChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvShenlunAnswerCardChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return (LayoutRvShenlunAnswerCardChildItemBinding)inflateInternal(inflater, R.layout.layout_rv_shenlun_answer_card_child_item, null, false, component);
  }
}
