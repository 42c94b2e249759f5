/*
 * Holds handles to the tvTitle and tvDescription text views and the ivImg image view of the
 * layout_rv_item_write_exam_fast_practice_button layout, set once by the protected constructor.
 * Callers inflate the layout or bind a view that already holds it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvItemWriteExamFastPracticeButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDescription;

  /**
   * The parameter order, title then image then description, matches array slots 1 to 3 in the
   * subclass.
   */
  protected LayoutRvItemWriteExamFastPracticeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivImg, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivImg = ivImg;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutRvItemWriteExamFastPracticeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemWriteExamFastPracticeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached, and root is used only for layout
    // parameters.
    return ViewDataBinding.<LayoutRvItemWriteExamFastPracticeButtonBinding>inflateInternal(inflater, R.layout.layout_rv_item_write_exam_fast_practice_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvItemWriteExamFastPracticeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvItemWriteExamFastPracticeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned view is detached.
    return ViewDataBinding.<LayoutRvItemWriteExamFastPracticeButtonBinding>inflateInternal(inflater, R.layout.layout_rv_item_write_exam_fast_practice_button, null, false, component);
  }

  public static LayoutRvItemWriteExamFastPracticeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvItemWriteExamFastPracticeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to hold this layout.
    return (LayoutRvItemWriteExamFastPracticeButtonBinding)bind(component, view, R.layout.layout_rv_item_write_exam_fast_practice_button);
  }
}
