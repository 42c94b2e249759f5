/*
 * Holds typed references to the views that the
 * activity_layout_high_frequency_chinese_exercise_record_detail layout exposes, plus the binding
 * of an included common title layout. It declares no bindable variables, so it only holds views:
 * callers inflate or bind it and then fill the text views, the list and the groups themselves.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with this layout's resource
 * id. A concrete subclass hands the views to the protected constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; it applies its own visibility to every view it
   * references, so one setVisibility call shows or hides that whole set.
   */
  @NonNull
  public final Group groupChineseLayoutRightBottom;

  /**
   * A second group. When the layout updates, a Group pushes its visibility onto each referenced
   * view, so a setVisibility call made on one of those views directly gets overwritten.
   */
  @NonNull
  public final Group groupEnglishLayoutRightBottom;

  /**
   * This is the nested binding of the included title layout, not a view. The title's views are
   * reached through this binding's fields, not through fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutTopLeft;

  /**
   * Shows nothing until a caller sets both an adapter and a layout manager on it; nothing in this
   * class sets either.
   */
  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvLayoutRightAnalyze;

  @NonNull
  public final TextView tvLayoutRightAnalyzeTitle;

  @NonNull
  public final TextView tvLayoutRightEasilyMixSentence;

  @NonNull
  public final TextView tvLayoutRightEasilyMixSentenceTitle;

  @NonNull
  public final TextView tvLayoutRightEasyMixPhraseInterpretation;

  @NonNull
  public final TextView tvLayoutRightEasyMixPhraseInterpretationTitle;

  @NonNull
  public final TextView tvLayoutRightEnglishSentence;

  @NonNull
  public final TextView tvLayoutRightEnglishSentenceTitle;

  @NonNull
  public final TextView tvLayoutRightInterpretation;

  @NonNull
  public final TextView tvLayoutRightInterpretationTitle;

  @NonNull
  public final TextView tvLayoutRightRightAnswer;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final View viewLayoutRightDivider;

  /**
   * The subclass passes the views positionally, so adding, removing or reordering a parameter
   * needs the same change in the subclass call, or views land in the wrong fields or fail their
   * casts.
   */
  protected ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupChineseLayoutRightBottom, Group groupEnglishLayoutRightBottom, LayoutCommonTitleBinding include, ConstraintLayout layoutRight, ConstraintLayout layoutTop, ConstraintLayout layoutTopLeft, RecyclerView rvAnswers, TextView tvLayoutRightAnalyze, TextView tvLayoutRightAnalyzeTitle, TextView tvLayoutRightEasilyMixSentence, TextView tvLayoutRightEasilyMixSentenceTitle, TextView tvLayoutRightEasyMixPhraseInterpretation, TextView tvLayoutRightEasyMixPhraseInterpretationTitle, TextView tvLayoutRightEnglishSentence, TextView tvLayoutRightEnglishSentenceTitle, TextView tvLayoutRightInterpretation, TextView tvLayoutRightInterpretationTitle, TextView tvLayoutRightRightAnswer, TextView tvQuestionContent, View viewLayoutRightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChineseLayoutRightBottom = groupChineseLayoutRightBottom;
    this.groupEnglishLayoutRightBottom = groupEnglishLayoutRightBottom;
    this.include = include;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.layoutTopLeft = layoutTopLeft;
    this.rvAnswers = rvAnswers;
    this.tvLayoutRightAnalyze = tvLayoutRightAnalyze;
    this.tvLayoutRightAnalyzeTitle = tvLayoutRightAnalyzeTitle;
    this.tvLayoutRightEasilyMixSentence = tvLayoutRightEasilyMixSentence;
    this.tvLayoutRightEasilyMixSentenceTitle = tvLayoutRightEasilyMixSentenceTitle;
    this.tvLayoutRightEasyMixPhraseInterpretation = tvLayoutRightEasyMixPhraseInterpretation;
    this.tvLayoutRightEasyMixPhraseInterpretationTitle = tvLayoutRightEasyMixPhraseInterpretationTitle;
    this.tvLayoutRightEnglishSentence = tvLayoutRightEnglishSentence;
    this.tvLayoutRightEnglishSentenceTitle = tvLayoutRightEnglishSentenceTitle;
    this.tvLayoutRightInterpretation = tvLayoutRightInterpretation;
    this.tvLayoutRightInterpretationTitle = tvLayoutRightInterpretationTitle;
    this.tvLayoutRightRightAnswer = tvLayoutRightRightAnswer;
    this.tvQuestionContent = tvQuestionContent;
    this.viewLayoutRightDivider = viewLayoutRightDivider;
  }

  @NonNull
  public static ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true. With false, root only
    // supplies layout parameters, and the returned binding's root view has no parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding>inflateInternal(inflater, R.layout.activity_layout_high_frequency_chinese_exercise_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so layout parameters declared on the layout's top
    // element are ignored.
    return ViewDataBinding.<ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding>inflateInternal(inflater, R.layout.activity_layout_high_frequency_chinese_exercise_record_detail, null, false, component);
  }

  public static ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated instead of inflating a new one. The view passed
    // in is expected to be the root of this layout.
    return (ActivityLayoutHighFrequencyChineseExerciseRecordDetailBinding)bind(component, view, R.layout.activity_layout_high_frequency_chinese_exercise_record_detail);
  }
}
