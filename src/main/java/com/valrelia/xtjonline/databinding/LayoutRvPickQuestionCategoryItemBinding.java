/*
 * Gives typed access to the one text view, tvCategory, of the question-category list item layout.
 * It also offers inflate and bind factories that all end in inflateInternal or bind with
 * layout_rv_pick_question_category_item. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutRvPickQuestionCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * The subclass passes the TextView it found in slot 1; the field is final and set only here.
   */
  protected LayoutRvPickQuestionCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static LayoutRvPickQuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller, while root still resolves the inflated
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvPickQuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvPickQuestionCategoryItemBinding>inflateInternal(inflater, R.layout.layout_rv_pick_question_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvPickQuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvPickQuestionCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<LayoutRvPickQuestionCategoryItemBinding>inflateInternal(inflater, R.layout.layout_rv_pick_question_category_item, null, false, component);
  }

  public static LayoutRvPickQuestionCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvPickQuestionCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result; the view is expected to be a root
    // inflated from this layout.
    return (LayoutRvPickQuestionCategoryItemBinding)bind(component, view, R.layout.layout_rv_pick_question_category_item);
  }
}
