/*
 * Gives typed access to five views of the collect-exams item layout, two ImageViews and three
 * TextViews, and provides the ways to create that binding. The inflate overloads build a new view
 * tree from the layout resource. The bind overloads wrap a view tree that already exists. The
 * forms without a component argument fill in DataBindingUtil's default component and pass through
 * to the deprecated forms, which end in the library call that returns the concrete binding
 * subclass.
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

public abstract class LayoutRvExamWriteCollectExamsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the views it located by id; each final field is assigned once here and
   * read directly by callers afterwards.
   */
  protected LayoutRvExamWriteCollectExamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivCheckBox, TextView layoutContent, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCheckBox = ivCheckBox;
    this.layoutContent = layoutContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRvExamWriteCollectExamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies the layout
    // params for the new item and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteCollectExamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteCollectExamsItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_collect_exams_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteCollectExamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteCollectExamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflater cannot build layout params from the root element's layout
    // attributes, so those attributes are dropped.
    return ViewDataBinding.<LayoutRvExamWriteCollectExamsItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_collect_exams_item, null, false, component);
  }

  public static LayoutRvExamWriteCollectExamsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteCollectExamsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast relies on the library returning a binding
    // made for this layout id.
    return (LayoutRvExamWriteCollectExamsItemBinding)bind(component, view, R.layout.layout_rv_exam_write_collect_exams_item);
  }
}
