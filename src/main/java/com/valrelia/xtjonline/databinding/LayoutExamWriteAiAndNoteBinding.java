/*
 * Holds typed references to the views of the layout resource layout_exam_write_ai_and_note and
 * offers static factories that either inflate that resource or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding, which creates the concrete binding for the
 * layout id and returns it cast to this type. The constructor fills all the final view fields
 * once, so callers read views from them instead of looking them up by id.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract: this type fixes the field set and the factories, and
 * LayoutExamWriteAiAndNoteBindingImpl supplies the constructor arguments and the binding cycle.
 */
public abstract class LayoutExamWriteAiAndNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEditNote;

  @NonNull
  public final TextView btnSaveNote;

  @NonNull
  public final EditText etNoteContent;

  @NonNull
  public final EditText etSendAiQuestionContent;

  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSendAiQuestion;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceBt;

  @NonNull
  public final ImageView ivVoiceStatus;

  @NonNull
  public final ConstraintLayout layoutAiAnswerContent;

  /**
   * Root of the layout: the Impl fills it from slot 0 of the mapped views, the slot mapBindings
   * reserves for the root it is given.
   */
  @NonNull
  public final ShadowLayout layoutAiAnswerNote;

  @NonNull
  public final ConstraintLayout layoutEtSendAiQuestion;

  @NonNull
  public final LinearLayout layoutNoteContent;

  @NonNull
  public final LinearLayout layoutNoteDisplayMode;

  /**
   * Filled from slot 1, which has no entry in the Impl's id table, so this view is located through
   * its binding tag rather than its id.
   */
  @NonNull
  public final LinearLayout layoutNoteEditMode;

  /**
   * Typed as plain View, so a caller needs a cast before using methods of a subclass.
   */
  @NonNull
  public final View layoutNoteVoiceUi;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final ConstraintLayout layoutVoiceKeyboard;

  @NonNull
  public final RecyclerView rvAiPresetsQuestions;

  @NonNull
  public final RecyclerView rvAiQuestionAndAnswers;

  @NonNull
  public final RecyclerView rvDisplayNoteAudios;

  @NonNull
  public final RecyclerView rvDisplayNoteImages;

  @NonNull
  public final RecyclerView rvNoteAudios;

  @NonNull
  public final RecyclerView rvNoteImages;

  @NonNull
  public final TextView tvAddNoteTitle;

  @NonNull
  public final TextView tvAiAnswerLeftTimesHint;

  @NonNull
  public final TextView tvAiAnswerTitle;

  @NonNull
  public final TextView tvAiTodayLeftTimes;

  @NonNull
  public final TextView tvDisplayNoteContent;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final View viewAddNoteBottomLine;

  @NonNull
  public final View viewAiAnswerBottomLine;

  @NonNull
  public final View viewSendAiQuestionDivider;

  /**
   * Only stores the views it is given. The argument order must match the order in which the Impl
   * casts its slots, because swapping two arguments of the same type, such as two TextViews, still
   * compiles but binds the wrong view.
   */
  public LayoutExamWriteAiAndNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEditNote, TextView btnSaveNote, EditText etNoteContent,
      EditText etSendAiQuestionContent, ImageView ivAddAudio, ImageView ivAddImage,
      ImageView ivKeyboard, ImageView ivSendAiQuestion, ImageView ivVoice, ImageView ivVoiceBt,
      ImageView ivVoiceStatus, ConstraintLayout layoutAiAnswerContent, ShadowLayout layoutAiAnswerNote,
      ConstraintLayout layoutEtSendAiQuestion, LinearLayout layoutNoteContent,
      LinearLayout layoutNoteDisplayMode, LinearLayout layoutNoteEditMode, View layoutNoteVoiceUi,
      ConstraintLayout layoutVoice, ConstraintLayout layoutVoiceKeyboard,
      RecyclerView rvAiPresetsQuestions, RecyclerView rvAiQuestionAndAnswers,
      RecyclerView rvDisplayNoteAudios, RecyclerView rvDisplayNoteImages,
      RecyclerView rvNoteAudios, RecyclerView rvNoteImages, TextView tvAddNoteTitle,
      TextView tvAiAnswerLeftTimesHint, TextView tvAiAnswerTitle, TextView tvAiTodayLeftTimes,
      TextView tvDisplayNoteContent, TextView tvVoiceStatus, View viewAddNoteBottomLine,
      View viewAiAnswerBottomLine, View viewSendAiQuestionDivider) {
    // _localFieldCount sizes the set of observed fields, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditNote = btnEditNote;
    this.btnSaveNote = btnSaveNote;
    this.etNoteContent = etNoteContent;
    this.etSendAiQuestionContent = etSendAiQuestionContent;
    this.ivAddAudio = ivAddAudio;
    this.ivAddImage = ivAddImage;
    this.ivKeyboard = ivKeyboard;
    this.ivSendAiQuestion = ivSendAiQuestion;
    this.ivVoice = ivVoice;
    this.ivVoiceBt = ivVoiceBt;
    this.ivVoiceStatus = ivVoiceStatus;
    this.layoutAiAnswerContent = layoutAiAnswerContent;
    this.layoutAiAnswerNote = layoutAiAnswerNote;
    this.layoutEtSendAiQuestion = layoutEtSendAiQuestion;
    this.layoutNoteContent = layoutNoteContent;
    this.layoutNoteDisplayMode = layoutNoteDisplayMode;
    this.layoutNoteEditMode = layoutNoteEditMode;
    this.layoutNoteVoiceUi = layoutNoteVoiceUi;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceKeyboard = layoutVoiceKeyboard;
    this.rvAiPresetsQuestions = rvAiPresetsQuestions;
    this.rvAiQuestionAndAnswers = rvAiQuestionAndAnswers;
    this.rvDisplayNoteAudios = rvDisplayNoteAudios;
    this.rvDisplayNoteImages = rvDisplayNoteImages;
    this.rvNoteAudios = rvNoteAudios;
    this.rvNoteImages = rvNoteImages;
    this.tvAddNoteTitle = tvAddNoteTitle;
    this.tvAiAnswerLeftTimesHint = tvAiAnswerLeftTimesHint;
    this.tvAiAnswerTitle = tvAiAnswerTitle;
    this.tvAiTodayLeftTimes = tvAiTodayLeftTimes;
    this.tvDisplayNoteContent = tvDisplayNoteContent;
    this.tvVoiceStatus = tvVoiceStatus;
    this.viewAddNoteBottomLine = viewAddNoteBottomLine;
    this.viewAiAnswerBottomLine = viewAiAnswerBottomLine;
    this.viewSendAiQuestionDivider = viewSendAiQuestionDivider;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so no container's layout params are applied
   * to the root.
   */
  @NonNull
  public static LayoutExamWriteAiAndNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutExamWriteAiAndNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, with this layout id passed to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutExamWriteAiAndNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWriteAiAndNoteBinding>inflateInternal(inflater, R.layout.layout_exam_write_ai_and_note, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LayoutExamWriteAiAndNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExamWriteAiAndNoteBinding>inflateInternal(inflater, R.layout.layout_exam_write_ai_and_note, null, false, component);
  }

  /**
   * The view must have been inflated from this layout resource.
   */
  public static LayoutExamWriteAiAndNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWriteAiAndNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (LayoutExamWriteAiAndNoteBinding)bind(component, view, R.layout.layout_exam_write_ai_and_note);
  }
}
