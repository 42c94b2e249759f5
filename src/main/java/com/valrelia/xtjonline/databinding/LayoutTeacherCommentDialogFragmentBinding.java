/*
 * Holds a typed, final reference to each view of the teacher comment dialog layout: a rating bar,
 * a comment EditText, a RecyclerView, and several TextViews. It also keeps one bindable
 * TeacherCommentActions listener. Factories either inflate
 * R.layout.layout_teacher_comment_dialog_fragment through inflateInternal or wrap a view already
 * inflated from it. The overloads without a component argument supply DataBindingUtil's default
 * component. The listener is passed in through the abstract setListener and read back from
 * mListener by getListener.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

import per.wsj.library.AndRatingBar;

public abstract class LayoutTeacherCommentDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avater;

  @NonNull
  public final LinearLayoutCompat dianPingTv;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout nameContainer;

  /**
   * Rating widget from the per.wsj.library package. It is held separately from ratingBarContainer
   * and ratingBarTv, which sit next to it in the same layout.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final LinearLayoutCompat ratingBarContainer;

  @NonNull
  public final TextView ratingBarTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView teacherType;

  @NonNull
  public final TextView tvAdviceNums;

  @NonNull
  public final TextView tvCommit;
  /**
   * Declared with the fully qualified android.widget.TextView, which is the same type as the
   * imported TextView.
   */
  @NonNull
  public final android.widget.TextView tvAllow;

  @NonNull
  public final android.widget.TextView tvLabelTips;

  @NonNull
  public final android.widget.TextView tvRatingTips;
  @androidx.databinding.Bindable
  protected com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentDialogFragment.TeacherCommentActions mListener;


  /**
   * The last three TextView parameters are assigned first in the body. Order of assignment does
   * not matter here, but order of arguments does: the caller must pass views in exactly this
   * positional order, because many neighbouring parameters are TextViews.
   */
  public LayoutTeacherCommentDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avater, LinearLayoutCompat dianPingTv, EditText etComment,
      ImageView ivDismiss, View line, View line2, ConstraintLayout nameContainer,
      AndRatingBar ratingBar, LinearLayoutCompat ratingBarContainer, TextView ratingBarTv,
      RecyclerView recyclerView, TextView tvTeacherName, TextView teacherType, TextView tvAdviceNums,
      TextView tvCommit, android.widget.TextView tvAllow, android.widget.TextView tvLabelTips, android.widget.TextView tvRatingTips) {
    // After the required super call, all final view fields are assigned once each, and none can be
    // re-pointed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvLabelTips = tvLabelTips;
    this.tvRatingTips = tvRatingTips;
    this.avater = avater;
    this.dianPingTv = dianPingTv;
    this.etComment = etComment;
    this.ivDismiss = ivDismiss;
    this.line = line;
    this.line2 = line2;
    this.nameContainer = nameContainer;
    this.ratingBar = ratingBar;
    this.ratingBarContainer = ratingBarContainer;
    this.ratingBarTv = ratingBarTv;
    this.recyclerView = recyclerView;
    this.tvTeacherName = tvTeacherName;
    this.teacherType = teacherType;
    this.tvAdviceNums = tvAdviceNums;
    this.tvCommit = tvCommit;
  }

  /**
   * Accepts null, which removes the listener the layout expressions would call.
   */
  public abstract void setListener(@Nullable com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentDialogFragment.TeacherCommentActions listener);

  /**
   * Returns mListener as last stored, or null.
   */
  @Nullable
  public com.valrelia.xtjonline.ui.dialogfragment.TeacherCommentDialogFragment.TeacherCommentActions getListener() {
    return mListener;
  }

  /**
   * Goes through inflate(inflater, defaultComponent) to inflateInternal with a null root and
   * attachToRoot false, so the view tree comes back detached.
   */
  @NonNull
  public static LayoutTeacherCommentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise, root only lends layout
   * parameters.
   */
  @NonNull
  public static LayoutTeacherCommentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeacherCommentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTeacherCommentDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_teacher_comment_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTeacherCommentDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeacherCommentDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_teacher_comment_dialog_fragment, null, false, component);
  }

  public static LayoutTeacherCommentDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeacherCommentDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind returns this binding type for this layout id. It is not checked
    // here against a view from another layout.
    return (LayoutTeacherCommentDialogFragmentBinding)bind(component, view, R.layout.layout_teacher_comment_dialog_fragment);
  }
}
