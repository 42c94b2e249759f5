/*
 * Gives non-null, typed access to thirty views of the bottom answer input layout and the static
 * ways to create or attach the binding. Calls without a component fetch DataBindingUtil's default
 * one. They forward to deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_input_bottom_answer. The class is abstract: a subclass passes every view to
 * the protected constructor, which keeps them in final fields. Several views are ShadowLayout
 * containers from the com.lihang library rather than platform widgets.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutInputBottomAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragBarLeftClose;

  /**
   * Typed as ShadowLayout, not an image view, so code using this field gets that container's API.
   */
  @NonNull
  public final ShadowLayout dragBarTopArrow;

  @NonNull
  public final EditText etInputAnswerContent;

  /**
   * A ConstraintLayout Group, so showing or hiding it affects all views it references at once.
   */
  @NonNull
  public final Group groupVoiceInputBottomBlue;

  @NonNull
  public final ImageView ivBottomKeyboard;

  @NonNull
  public final ImageView ivBottomPhoto;

  @NonNull
  public final ImageView ivBottomVoice;

  @NonNull
  public final ImageView ivBottomVoiceBlueCircle;

  @NonNull
  public final ImageView ivCheckWriteInputAnswer;

  @NonNull
  public final ImageView ivInputAnswerHeadImg;

  @NonNull
  public final ImageView ivVoiceStatus;

  /**
   * First of three ConstraintLayout fields; each is a separate view with its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutBottomAnswer;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInput;

  @NonNull
  public final ConstraintLayout layoutBottomAnswerInputBottom;

  /**
   * Another ShadowLayout container, like layoutMaterial and shadowLayoutMaterialAndQuestionBottom.
   */
  @NonNull
  public final ShadowLayout layoutBottomQuestion;

  @NonNull
  public final ConstraintLayout layoutCheckAnswerHint;

  @NonNull
  public final ShadowLayout layoutMaterial;

  /**
   * The one LinearLayout here, so its children are laid out in a line rather than by constraints.
   */
  @NonNull
  public final LinearLayout llBottomInputAnswerContentTextNums;

  /**
   * A RecyclerView shows no items until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvInputSelectImgs;

  @NonNull
  public final ShadowLayout shadowLayoutMaterialAndQuestionBottom;

  @NonNull
  public final TextView tvBottomInputAnswerHint;

  @NonNull
  public final TextView tvInputAnswerNum;

  @NonNull
  public final TextView tvLimitMaxNum;

  @NonNull
  public final TextView tvModeMaterial;

  @NonNull
  public final TextView tvModeQuestion;

  @NonNull
  public final TextView tvSaveYourAnswer;

  @NonNull
  public final TextView tvToggleTitle;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final View viewBottomMiddleWhite;

  @NonNull
  public final View viewTopLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The thirty views are then stored in
   * parameter order, so arguments of the same type, such as the many TextViews, must be passed in
   * exactly this order.
   */
  protected LayoutInputBottomAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dragBarLeftClose, ShadowLayout dragBarTopArrow, EditText etInputAnswerContent, Group groupVoiceInputBottomBlue, ImageView ivBottomKeyboard, ImageView ivBottomPhoto, ImageView ivBottomVoice, ImageView ivBottomVoiceBlueCircle, ImageView ivCheckWriteInputAnswer, ImageView ivInputAnswerHeadImg, ImageView ivVoiceStatus, ConstraintLayout layoutBottomAnswer, ConstraintLayout layoutBottomAnswerInput, ConstraintLayout layoutBottomAnswerInputBottom, ShadowLayout layoutBottomQuestion, ConstraintLayout layoutCheckAnswerHint, ShadowLayout layoutMaterial, LinearLayout llBottomInputAnswerContentTextNums, RecyclerView rvInputSelectImgs, ShadowLayout shadowLayoutMaterialAndQuestionBottom, TextView tvBottomInputAnswerHint, TextView tvInputAnswerNum, TextView tvLimitMaxNum, TextView tvModeMaterial, TextView tvModeQuestion, TextView tvSaveYourAnswer, TextView tvToggleTitle, TextView tvVoiceStatus, View viewBottomMiddleWhite, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragBarLeftClose = dragBarLeftClose;
    this.dragBarTopArrow = dragBarTopArrow;
    this.etInputAnswerContent = etInputAnswerContent;
    this.groupVoiceInputBottomBlue = groupVoiceInputBottomBlue;
    this.ivBottomKeyboard = ivBottomKeyboard;
    this.ivBottomPhoto = ivBottomPhoto;
    this.ivBottomVoice = ivBottomVoice;
    this.ivBottomVoiceBlueCircle = ivBottomVoiceBlueCircle;
    this.ivCheckWriteInputAnswer = ivCheckWriteInputAnswer;
    this.ivInputAnswerHeadImg = ivInputAnswerHeadImg;
    this.ivVoiceStatus = ivVoiceStatus;
    this.layoutBottomAnswer = layoutBottomAnswer;
    this.layoutBottomAnswerInput = layoutBottomAnswerInput;
    this.layoutBottomAnswerInputBottom = layoutBottomAnswerInputBottom;
    this.layoutBottomQuestion = layoutBottomQuestion;
    this.layoutCheckAnswerHint = layoutCheckAnswerHint;
    this.layoutMaterial = layoutMaterial;
    this.llBottomInputAnswerContentTextNums = llBottomInputAnswerContentTextNums;
    this.rvInputSelectImgs = rvInputSelectImgs;
    this.shadowLayoutMaterialAndQuestionBottom = shadowLayoutMaterialAndQuestionBottom;
    this.tvBottomInputAnswerHint = tvBottomInputAnswerHint;
    this.tvInputAnswerNum = tvInputAnswerNum;
    this.tvLimitMaxNum = tvLimitMaxNum;
    this.tvModeMaterial = tvModeMaterial;
    this.tvModeQuestion = tvModeQuestion;
    this.tvSaveYourAnswer = tvSaveYourAnswer;
    this.tvToggleTitle = tvToggleTitle;
    this.tvVoiceStatus = tvVoiceStatus;
    this.viewBottomMiddleWhite = viewBottomMiddleWhite;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static LayoutInputBottomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged to
    // LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputBottomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of this call.
    return ViewDataBinding.<LayoutInputBottomAnswerBinding>inflateInternal(inflater, R.layout.layout_input_bottom_answer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputBottomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the caller attaches the returned root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputBottomAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<LayoutInputBottomAnswerBinding>inflateInternal(inflater, R.layout.layout_input_bottom_answer, null, false, component);
  }

  public static LayoutInputBottomAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputBottomAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_input_bottom_answer.
    return (LayoutInputBottomAnswerBinding)bind(component, view, R.layout.layout_input_bottom_answer);
  }
}
