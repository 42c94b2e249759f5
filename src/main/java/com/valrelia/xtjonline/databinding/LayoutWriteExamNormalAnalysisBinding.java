/*
 * Gives typed access to the views of the layout R.layout.layout_write_exam_normal_analysis. The
 * abstract class keeps one final reference per view, each set once in the constructor. One field,
 * includeAiNote, holds a nested binding of type LayoutExamWriteAiAndNoteBinding rather than a
 * view. The static factories either inflate the layout or bind a view that is already inflated.
 * The overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result back to this type.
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

/**
 * Being abstract, this class is not instantiated with new by callers. An instance comes back from
 * bind or inflate, built by the ViewDataBinding machinery for this layout id.
 */
public abstract class LayoutWriteExamNormalAnalysisBinding extends ViewDataBinding {
  /**
   * Unlike every other field, this is a binding object and not a View. Its own fields give access
   * to the views of the included layout, so those views are reached through it.
   */
  @NonNull
  public final LayoutExamWriteAiAndNoteBinding includeAiNote;

  @NonNull
  public final ImageView ivCommitSatisfiedBad;

  @NonNull
  public final ImageView ivCommitSatisfiedGood;

  @NonNull
  public final ShadowLayout layoutAnalysis;

  @NonNull
  public final ShadowLayout layoutAnalysisAnswer;

  /**
   * Typed as ConstraintLayout, not ShadowLayout like the neighbouring layout fields, so
   * ShadowLayout methods are not available on it without a cast.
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
  public final ShadowLayout layoutBlueLittleQuestionVideo;

  @NonNull
  public final ShadowLayout layoutBlueLittleStrengthenTraining;

  @NonNull
  public final ShadowLayout layoutBlueLittleViewAnswer;

  @NonNull
  public final ShadowLayout layoutBlueLittleViewQuestionFromExamPoint;

  @NonNull
  public final ShadowLayout layoutCommitSatisfied;

  @NonNull
  public final ShadowLayout layoutExamPoint;

  @NonNull
  public final ShadowLayout layoutPointData;

  @NonNull
  public final ShadowLayout layoutPointVideo;

  @NonNull
  public final ShadowLayout layoutQuestionFromExamPoint;

  @NonNull
  public final ShadowLayout layoutQuestionVideo;

  @NonNull
  public final ShadowLayout layoutStrengthenTraining;

  /**
   * This class sets no adapter on any of the four RecyclerView fields; it only hands out the
   * references.
   */
  @NonNull
  public final RecyclerView rvQuestionFrom;

  @NonNull
  public final RecyclerView rvQuestionPointData;

  @NonNull
  public final RecyclerView rvQuestionVideo;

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
  public final TextView tvQuestionFromExamPointTitle;

  @NonNull
  public final TextView tvQuestionPointDataTitle;

  @NonNull
  public final TextView tvQuestionPointVideoTitle;

  @NonNull
  public final TextView tvQuestionQuestionVideoTitle;

  @NonNull
  public final TextView tvQuestionStrengthenTrainingTitle;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightAnswerTitle;

  @NonNull
  public final TextView tvStartStrengthenTrain;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final TextView tvYourAnswerTitle;

  public LayoutWriteExamNormalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutExamWriteAiAndNoteBinding includeAiNote,
      ImageView ivCommitSatisfiedBad, ImageView ivCommitSatisfiedGood,
      ShadowLayout layoutAnalysis, ShadowLayout layoutAnalysisAnswer,
      ConstraintLayout layoutAnswerAnalysis, ShadowLayout layoutBlueLittleAnalysis,
      ShadowLayout layoutBlueLittlePointData, ShadowLayout layoutBlueLittlePointVideo,
      ShadowLayout layoutBlueLittleQuestionVideo, ShadowLayout layoutBlueLittleStrengthenTraining,
      ShadowLayout layoutBlueLittleViewAnswer, ShadowLayout layoutBlueLittleViewQuestionFromExamPoint,
      ShadowLayout layoutCommitSatisfied, ShadowLayout layoutExamPoint, ShadowLayout layoutPointData,
      ShadowLayout layoutPointVideo, ShadowLayout layoutQuestionFromExamPoint,
      ShadowLayout layoutQuestionVideo, ShadowLayout layoutStrengthenTraining,
      RecyclerView rvQuestionFrom, RecyclerView rvQuestionPointData, RecyclerView rvQuestionVideo,
      RecyclerView rvVideo, TextView tvAnalysis, TextView tvAnswerTitle, TextView tvExamPoint,
      TextView tvQuestionAnalysisTitle, TextView tvQuestionFromExamPointTitle,
      TextView tvQuestionPointDataTitle, TextView tvQuestionPointVideoTitle,
      TextView tvQuestionQuestionVideoTitle, TextView tvQuestionStrengthenTrainingTitle,
      TextView tvRightAnswer, TextView tvRightAnswerTitle, TextView tvStartStrengthenTrain,
      TextView tvYourAnswer, TextView tvYourAnswerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAiNote = includeAiNote;
    this.ivCommitSatisfiedBad = ivCommitSatisfiedBad;
    this.ivCommitSatisfiedGood = ivCommitSatisfiedGood;
    this.layoutAnalysis = layoutAnalysis;
    this.layoutAnalysisAnswer = layoutAnalysisAnswer;
    this.layoutAnswerAnalysis = layoutAnswerAnalysis;
    this.layoutBlueLittleAnalysis = layoutBlueLittleAnalysis;
    this.layoutBlueLittlePointData = layoutBlueLittlePointData;
    this.layoutBlueLittlePointVideo = layoutBlueLittlePointVideo;
    this.layoutBlueLittleQuestionVideo = layoutBlueLittleQuestionVideo;
    this.layoutBlueLittleStrengthenTraining = layoutBlueLittleStrengthenTraining;
    this.layoutBlueLittleViewAnswer = layoutBlueLittleViewAnswer;
    this.layoutBlueLittleViewQuestionFromExamPoint = layoutBlueLittleViewQuestionFromExamPoint;
    this.layoutCommitSatisfied = layoutCommitSatisfied;
    this.layoutExamPoint = layoutExamPoint;
    this.layoutPointData = layoutPointData;
    this.layoutPointVideo = layoutPointVideo;
    this.layoutQuestionFromExamPoint = layoutQuestionFromExamPoint;
    this.layoutQuestionVideo = layoutQuestionVideo;
    this.layoutStrengthenTraining = layoutStrengthenTraining;
    this.rvQuestionFrom = rvQuestionFrom;
    this.rvQuestionPointData = rvQuestionPointData;
    this.rvQuestionVideo = rvQuestionVideo;
    this.rvVideo = rvVideo;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvExamPoint = tvExamPoint;
    this.tvQuestionAnalysisTitle = tvQuestionAnalysisTitle;
    this.tvQuestionFromExamPointTitle = tvQuestionFromExamPointTitle;
    this.tvQuestionPointDataTitle = tvQuestionPointDataTitle;
    this.tvQuestionPointVideoTitle = tvQuestionPointVideoTitle;
    this.tvQuestionQuestionVideoTitle = tvQuestionQuestionVideoTitle;
    this.tvQuestionStrengthenTrainingTitle = tvQuestionStrengthenTrainingTitle;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightAnswerTitle = tvRightAnswerTitle;
    this.tvStartStrengthenTrain = tvStartStrengthenTrain;
    this.tvYourAnswer = tvYourAnswer;
    this.tvYourAnswerTitle = tvYourAnswerTitle;
  }

  /**
   * Uses the default component and forwards to the two-argument bind. That overload resolves the
   * view against R.layout.layout_write_exam_normal_analysis.
   */
  public static LayoutWriteExamNormalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh copy of the layout. With attachToRoot true, the new hierarchy is added to
   * root. With false, a non-null root is used only to build layout parameters for the new root
   * view.
   */
  @NonNull
  public static LayoutWriteExamNormalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged and may be null. The cast holds only when the binding
   * produced for this layout id is of this class.
   */
  @Deprecated
  public static LayoutWriteExamNormalAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWriteExamNormalAnalysisBinding)bind(component, view, R.layout.layout_write_exam_normal_analysis);
  }

  /**
   * Passes the layout id, root and attachToRoot straight to inflateInternal. Its only difference
   * from the three-argument overload is that the caller picks the component.
   */
  @Deprecated
  @NonNull
  public static LayoutWriteExamNormalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWriteExamNormalAnalysisBinding)inflateInternal(inflater, R.layout.layout_write_exam_normal_analysis, root, attachToRoot, component);
  }

  /**
   * Example: inflate(inflater) becomes inflate(inflater, defaultComponent), then
   * inflateInternal(inflater, layout id, null, false, defaultComponent). The new views therefore
   * have no parent and must be added to a container by the caller. With a null root, the layout_
   * attributes on the root element are not turned into layout parameters.
   */
  @NonNull
  public static LayoutWriteExamNormalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static LayoutWriteExamNormalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutWriteExamNormalAnalysisBinding)inflateInternal(inflater, R.layout.layout_write_exam_normal_analysis, null, false, component);
  }
}
