/*
 * Holds typed references for an image-search result layout: a constraint Group, an included title
 * binding, an ImageView and a RecyclerView. The static inflate and bind entry points all route to
 * ViewDataBinding helpers keyed by R.layout.activity_exam_write_search_img_question_result, which
 * create the concrete subclass. The include field is itself a binding rather than a View, so the
 * title's views are reached through it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityExamWriteSearchImgQuestionResultBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  /**
   * This is a nested binding for the included layout_common_marquee_title layout. Its own fields
   * expose the title views, and the subclass forwards rebinds and lifecycle changes to it.
   */
  @NonNull
  public final LayoutCommonMarqueeTitleBinding include;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * _localFieldCount is the number of observable slots. The concrete subclass passes 1, and that
   * slot is used for the included binding.
   */
  protected ActivityExamWriteSearchImgQuestionResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Group emptyGroup, LayoutCommonMarqueeTitleBinding include, ImageView ivImg, RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.include = include;
    this.ivImg = ivImg;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static ActivityExamWriteSearchImgQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteSearchImgQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityExamWriteSearchImgQuestionResultBinding>inflateInternal(inflater, R.layout.activity_exam_write_search_img_question_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamWriteSearchImgQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamWriteSearchImgQuestionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // parameters.
    return ViewDataBinding.<ActivityExamWriteSearchImgQuestionResultBinding>inflateInternal(inflater, R.layout.activity_exam_write_search_img_question_result, null, false, component);
  }

  public static ActivityExamWriteSearchImgQuestionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamWriteSearchImgQuestionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from
    // activity_exam_write_search_img_question_result, because the lookup goes by that layout id.
    return (ActivityExamWriteSearchImgQuestionResultBinding)bind(component, view, R.layout.activity_exam_write_search_img_question_result);
  }
}
