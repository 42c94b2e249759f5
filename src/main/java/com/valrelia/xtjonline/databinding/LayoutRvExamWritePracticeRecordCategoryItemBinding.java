/*
 * Gives typed access to the views of the layout_rv_exam_write_practice_record_category_item
 * layout, an image view and a text view, and offers static factories that either inflate that
 * layout or bind to an already inflated copy of it. The overloads come in pairs: the one without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates, and its
 * deprecated twin calls ViewDataBinding with this layout's id. The constructor receives the views
 * already resolved and keeps them in final fields, so a binding's view references never change
 * after creation.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWritePracticeRecordCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCategories;

  public LayoutRvExamWritePracticeRecordCategoryItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivSelected, TextView tvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvCategories = tvCategories;
  }

  @NonNull
  public static LayoutRvExamWritePracticeRecordCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the new view even if attachToRoot is
    // false, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWritePracticeRecordCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_practice_record_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWritePracticeRecordCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvExamWritePracticeRecordCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_rv_exam_write_practice_record_category_item, null, false, component);
  }

  public static LayoutRvExamWritePracticeRecordCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWritePracticeRecordCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view should be the root of this
    // same layout.
    return (LayoutRvExamWritePracticeRecordCategoryItemBinding)bind(component, view, R.layout.layout_rv_exam_write_practice_record_category_item);
  }
}
