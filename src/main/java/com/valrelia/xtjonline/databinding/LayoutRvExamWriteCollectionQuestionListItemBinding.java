/*
 * Gives typed access to five views of the question-list item layout: a check-box ImageView, a
 * ConstraintLayout, a ShadowLayout from the com.lihang library and two TextViews. Its static
 * inflate overloads create a fresh view tree from the layout resource, and its bind overloads wrap
 * a tree that already exists. Those without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which end in the library call returning the concrete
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutRvExamWriteCollectionQuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView tvCollectTime;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes the views in after locating them in the layout; each final field is
   * assigned exactly once.
   */
  protected LayoutRvExamWriteCollectionQuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, ConstraintLayout layoutRoot, ShadowLayout shadowlayout, TextView tvCollectTime, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.layoutRoot = layoutRoot;
    this.shadowlayout = shadowlayout;
    this.tvCollectTime = tvCollectTime;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutRvExamWriteCollectionQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root, when given, provides layout params, and the item is
    // attached to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteCollectionQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvExamWriteCollectionQuestionListItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_collection_question_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvExamWriteCollectionQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvExamWriteCollectionQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so layout attributes on the layout's root element are not turned into
    // layout params.
    return ViewDataBinding.<LayoutRvExamWriteCollectionQuestionListItemBinding>inflateInternal(inflater, R.layout.layout_rv_exam_write_collection_question_list_item, null, false, component);
  }

  public static LayoutRvExamWriteCollectionQuestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvExamWriteCollectionQuestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of this layout so that the returned binding matches
    // the cast.
    return (LayoutRvExamWriteCollectionQuestionListItemBinding)bind(component, view, R.layout.layout_rv_exam_write_collection_question_list_item);
  }
}
