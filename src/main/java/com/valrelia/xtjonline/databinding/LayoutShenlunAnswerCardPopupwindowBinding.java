/*
 * Declares the binding type for the layout_shenlun_answer_card_popupwindow layout and its static
 * factories; it exposes no view fields. The inflate overloads create a new tree from the layout
 * and bind wraps an existing one. Each short overload forwards to the deprecated overload that
 * takes a component, passing DataBindingUtil's default.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutShenlunAnswerCardPopupwindowBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no id-bearing views to expose.
   */
  protected LayoutShenlunAnswerCardPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShenlunAnswerCardPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShenlunAnswerCardPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<LayoutShenlunAnswerCardPopupwindowBinding>inflateInternal(inflater, R.layout.layout_shenlun_answer_card_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShenlunAnswerCardPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShenlunAnswerCardPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the caller has to attach the returned root view.
    return ViewDataBinding.<LayoutShenlunAnswerCardPopupwindowBinding>inflateInternal(inflater, R.layout.layout_shenlun_answer_card_popupwindow, null, false, component);
  }

  public static LayoutShenlunAnswerCardPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShenlunAnswerCardPopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated tree of this layout by its layout id, and casts
    // the result to this type.
    return (LayoutShenlunAnswerCardPopupwindowBinding)bind(component, view, R.layout.layout_shenlun_answer_card_popupwindow);
  }
}
