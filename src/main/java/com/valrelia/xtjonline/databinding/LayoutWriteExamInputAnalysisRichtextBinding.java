/*
 * Holds typed references to the views of R.layout.layout_write_exam_input_analysis_richtext:
 * ShadowLayout panels, title and content TextViews, an icon and two RecyclerViews. It declares no
 * bindable variable, so it carries no data of its own. Callers get an instance from inflate or
 * bind, where the data binding library locates the views and passes them to the constructor, and
 * then work with the fields directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutWriteExamInputAnalysisRichtextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestionFromIcon;

  /**
   * Eleven of the fields are ShadowLayout containers from the com.lihang library, so their shadow
   * drawing comes from that widget rather than from the platform.
   */
  @NonNull
  public final ShadowLayout layoutAnalysis;

  /**
   * This is the only ConstraintLayout field; every other layout-prefixed field is a ShadowLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAnswerAnalysis;

  @NonNull
  public final ShadowLayout layoutBlueLittleAnalysis;

  @NonNull
  public final ShadowLayout layoutBlueLittlePointData;

  @NonNull
  public final ShadowLayout layoutBlueLittlePointVideo;

  @NonNull
  public final ShadowLayout layoutBlueLittleViewAnswer;

  @NonNull
  public final ShadowLayout layoutBlueLittleViewQuestionFromExamPoint;

  @NonNull
  public final ShadowLayout layoutExamPoint;

  @NonNull
  public final ShadowLayout layoutPointData;

  @NonNull
  public final ShadowLayout layoutPointVideo;

  @NonNull
  public final ShadowLayout layoutQuestionFromExamPoint;

  @NonNull
  public final ShadowLayout layoutRightAnswer;

  /**
   * rvQuestionPointData and rvVideo are the two lists. This class gives them no adapter, so they
   * show no items until one is set on them.
   */
  @NonNull
  public final RecyclerView rvQuestionPointData;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvExamPoint;

  @NonNull
  public final TextView tvQuestionAnalysisTitle;

  @NonNull
  public final TextView tvQuestionFrom;

  @NonNull
  public final TextView tvQuestionFromExamPointTitle;

  @NonNull
  public final TextView tvQuestionPointDataTitle;

  @NonNull
  public final TextView tvQuestionPointVideoTitle;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Receives twenty-four views and stores each in the field of the same name after ViewDataBinding
   * takes the component and local field count. With eleven ShadowLayout and nine TextView
   * parameters, a swapped argument would compile and silently bind the wrong panel.
   */
  public LayoutWriteExamInputAnalysisRichtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQuestionFromIcon, ShadowLayout layoutAnalysis,
      ConstraintLayout layoutAnswerAnalysis, ShadowLayout layoutBlueLittleAnalysis,
      ShadowLayout layoutBlueLittlePointData, ShadowLayout layoutBlueLittlePointVideo,
      ShadowLayout layoutBlueLittleViewAnswer,
      ShadowLayout layoutBlueLittleViewQuestionFromExamPoint, ShadowLayout layoutExamPoint,
      ShadowLayout layoutPointData, ShadowLayout layoutPointVideo,
      ShadowLayout layoutQuestionFromExamPoint, ShadowLayout layoutRightAnswer,
      RecyclerView rvQuestionPointData, RecyclerView rvVideo, TextView tvAnalysis,
      TextView tvAnswerTitle, TextView tvExamPoint, TextView tvQuestionAnalysisTitle,
      TextView tvQuestionFrom, TextView tvQuestionFromExamPointTitle,
      TextView tvQuestionPointDataTitle, TextView tvQuestionPointVideoTitle,
      TextView tvRightAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestionFromIcon = ivQuestionFromIcon;
    this.layoutAnalysis = layoutAnalysis;
    this.layoutAnswerAnalysis = layoutAnswerAnalysis;
    this.layoutBlueLittleAnalysis = layoutBlueLittleAnalysis;
    this.layoutBlueLittlePointData = layoutBlueLittlePointData;
    this.layoutBlueLittlePointVideo = layoutBlueLittlePointVideo;
    this.layoutBlueLittleViewAnswer = layoutBlueLittleViewAnswer;
    this.layoutBlueLittleViewQuestionFromExamPoint = layoutBlueLittleViewQuestionFromExamPoint;
    this.layoutExamPoint = layoutExamPoint;
    this.layoutPointData = layoutPointData;
    this.layoutPointVideo = layoutPointVideo;
    this.layoutQuestionFromExamPoint = layoutQuestionFromExamPoint;
    this.layoutRightAnswer = layoutRightAnswer;
    this.rvQuestionPointData = rvQuestionPointData;
    this.rvVideo = rvVideo;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvExamPoint = tvExamPoint;
    this.tvQuestionAnalysisTitle = tvQuestionAnalysisTitle;
    this.tvQuestionFrom = tvQuestionFrom;
    this.tvQuestionFromExamPointTitle = tvQuestionFromExamPointTitle;
    this.tvQuestionPointDataTitle = tvQuestionPointDataTitle;
    this.tvQuestionPointVideoTitle = tvQuestionPointVideoTitle;
    this.tvRightAnswer = tvRightAnswer;
  }

  /**
   * Entry point that supplies the default component and ends with a null parent and attachToRoot
   * false. It returns a detached root that the caller places in its hierarchy.
   */
  @NonNull
  public static LayoutWriteExamInputAnalysisRichtextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known: attachToRoot true adds the tree to root, while false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static LayoutWriteExamInputAnalysisRichtextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the fixed layout id handed to
   * inflateInternal ties the result to this class.
   */
  @NonNull
  @Deprecated
  public static LayoutWriteExamInputAnalysisRichtextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteExamInputAnalysisRichtextBinding>inflateInternal(inflater, R.layout.layout_write_exam_input_analysis_richtext, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWriteExamInputAnalysisRichtextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteExamInputAnalysisRichtextBinding>inflateInternal(inflater, R.layout.layout_write_exam_input_analysis_richtext, root, attachToRoot, component);
  }

  /**
   * Binds a tree that was already inflated. The tree must come from
   * layout_write_exam_input_analysis_richtext, because the lookup is keyed on that id and its
   * result is cast to this type.
   */
  public static LayoutWriteExamInputAnalysisRichtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteExamInputAnalysisRichtextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWriteExamInputAnalysisRichtextBinding)bind(component, view, R.layout.layout_write_exam_input_analysis_richtext);
  }
}
