/*
 * Exposes four views of layout R.layout.layout_rv_lesson_note_item, two images and two text views,
 * as typed final fields. Static factories inflate that layout or bind an existing tree of it
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvLessonNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.ImageView ivDelete;


  /**
   * The argument order ivImg, tvTitle, tvContent, ivDelete matches the concrete subclass's slots 1
   * to 4. Reordering them means changing its super call as well.
   */
  protected LayoutRvLessonNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivDelete = ivDelete;
  }

  /**
   * A parent, when given, supplies layout params. The view is attached to it only if attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutRvLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component in place of the default one.
    return ViewDataBinding.<LayoutRvLessonNoteItemBinding>inflateInternal(inflater, R.layout.layout_rv_lesson_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into params.
    return ViewDataBinding.<LayoutRvLessonNoteItemBinding>inflateInternal(inflater, R.layout.layout_rv_lesson_note_item, null, false, component);
  }

  public static LayoutRvLessonNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvLessonNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of this layout for the cast to succeed. A binding already
    // stored on the view is returned.
    return (LayoutRvLessonNoteItemBinding)bind(component, view, R.layout.layout_rv_lesson_note_item);
  }
}
