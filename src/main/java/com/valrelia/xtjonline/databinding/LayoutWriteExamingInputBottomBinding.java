/*
 * Gives typed access to the views of R.layout.layout_write_examing_input_bottom, holding one final
 * reference per view, each set once in the constructor. Besides ImageView, TextView and
 * ShadowLayout fields, it exposes a ConstraintLayout Group, through which the visibility of
 * several views can be switched together. Callers obtain instances through the static bind and
 * inflate methods. These default the binding component to DataBindingUtil.getDefaultComponent()
 * and route through ViewDataBinding using the layout id.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutWriteExamingInputBottomBinding extends ViewDataBinding {
  /**
   * A Group is a ConstraintLayout helper that applies its visibility and elevation to each view it
   * references. A visibility set directly on a member view can be overridden by the group.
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
  public final ImageView ivVoiceStatus;

  /**
   * Typed as ConstraintLayout, unlike the three ShadowLayout fields that follow.
   */
  @NonNull
  public final ConstraintLayout layoutBottomAnswer;

  @NonNull
  public final ShadowLayout layoutBottomQuestion;

  @NonNull
  public final ShadowLayout layoutMaterial;

  @NonNull
  public final ShadowLayout shadowLayoutMaterialAndQuestionBottom;

  @NonNull
  public final TextView tvBottomInputAnswerContentTextNums;

  @NonNull
  public final TextView tvBottomInputAnswerHint;

  @NonNull
  public final TextView tvModeMaterial;

  @NonNull
  public final TextView tvModeQuestion;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Both this field and viewTopLine are typed only as View.
   */
  @NonNull
  public final View viewBottomMiddleWhite;

  @NonNull
  public final View viewTopLine;

  /**
   * Copies each reference into its final field and passes _bindingComponent and _localFieldCount
   * on to ViewDataBinding. Nothing is checked for null here.
   */
  public LayoutWriteExamingInputBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupVoiceInputBottomBlue, ImageView ivBottomKeyboard,
      ImageView ivBottomPhoto, ImageView ivBottomVoice, ImageView ivBottomVoiceBlueCircle,
      ImageView ivVoiceStatus, ConstraintLayout layoutBottomAnswer,
      ShadowLayout layoutBottomQuestion, ShadowLayout layoutMaterial,
      ShadowLayout shadowLayoutMaterialAndQuestionBottom, TextView tvBottomInputAnswerContentTextNums,
      TextView tvBottomInputAnswerHint, TextView tvModeMaterial, TextView tvModeQuestion,
      TextView tvVoiceStatus, View viewBottomMiddleWhite, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVoiceInputBottomBlue = groupVoiceInputBottomBlue;
    this.ivBottomKeyboard = ivBottomKeyboard;
    this.ivBottomPhoto = ivBottomPhoto;
    this.ivBottomVoice = ivBottomVoice;
    this.ivBottomVoiceBlueCircle = ivBottomVoiceBlueCircle;
    this.ivVoiceStatus = ivVoiceStatus;
    this.layoutBottomAnswer = layoutBottomAnswer;
    this.layoutBottomQuestion = layoutBottomQuestion;
    this.layoutMaterial = layoutMaterial;
    this.shadowLayoutMaterialAndQuestionBottom = shadowLayoutMaterialAndQuestionBottom;
    this.tvBottomInputAnswerContentTextNums = tvBottomInputAnswerContentTextNums;
    this.tvBottomInputAnswerHint = tvBottomInputAnswerHint;
    this.tvModeMaterial = tvModeMaterial;
    this.tvModeQuestion = tvModeQuestion;
    this.tvVoiceStatus = tvVoiceStatus;
    this.viewBottomMiddleWhite = viewBottomMiddleWhite;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Forwards with the default component to the deprecated two-argument bind, which matches the
   * view against this layout id.
   */
  public static LayoutWriteExamingInputBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false and a non-null root, root supplies layout parameters but does not
   * receive the inflated view.
   */
  @NonNull
  public static LayoutWriteExamingInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteExamingInputBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWriteExamingInputBottomBinding)bind(component, view, R.layout.layout_write_examing_input_bottom);
  }

  /**
   * root, attachToRoot and component pass through unchanged, and the result is cast to this class.
   */
  @Deprecated
  @NonNull
  public static LayoutWriteExamingInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWriteExamingInputBottomBinding)inflateInternal(inflater, R.layout.layout_write_examing_input_bottom, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with root null and attachToRoot false. The caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static LayoutWriteExamingInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWriteExamingInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutWriteExamingInputBottomBinding)inflateInternal(inflater, R.layout.layout_write_examing_input_bottom, null, false, component);
  }
}
