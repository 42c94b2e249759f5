/*
 * Holds the teacher image and name views of the chapter lesson teacher item and provides bind and
 * inflate factories for layout_rv_chapter_lesson_teacher_item. Factories without a component
 * argument use DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads run ViewDataBinding's bind or inflateInternal with the layout id and cast the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvChapterLessonTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeacherHeadImg;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Both fields are final, so a binding keeps pointing at the views it was created with.
   */
  public LayoutRvChapterLessonTeacherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTeacherHeadImg, TextView tvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherHeadImg = ivTeacherHeadImg;
    this.tvTeacherName = tvTeacherName;
  }

  public static LayoutRvChapterLessonTeacherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvChapterLessonTeacherItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutRvChapterLessonTeacherItemBinding)bind(bindingComponent, view, R.layout.layout_rv_chapter_lesson_teacher_item);
  }

  /**
   * Supply the parent with attachToRoot false so the root's layout_ params are applied without
   * attaching the view.
   */
  @NonNull
  public static LayoutRvChapterLessonTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvChapterLessonTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRvChapterLessonTeacherItemBinding)inflateInternal(inflater, R.layout.layout_rv_chapter_lesson_teacher_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static LayoutRvChapterLessonTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvChapterLessonTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRvChapterLessonTeacherItemBinding)inflateInternal(inflater, R.layout.layout_rv_chapter_lesson_teacher_item, null, false, bindingComponent);
  }
}
