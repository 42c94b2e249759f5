/*
 * Holds typed, final references to seven views of the chapter lesson note item: a horizontal
 * scroll view, an image, a constraint layout, a nested RecyclerView, two text views and a plain
 * View. Static factories either bind to an existing view or inflate
 * layout_rv_chapter_lesson_note_item. The overloads without a component fetch DataBindingUtil's
 * default and forward it, and the forwarded calls cast the ViewDataBinding helper's result to this
 * type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutRvChapterLessonNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hscrollviewLessonName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutChapterInfo;

  /**
   * Nothing in the binding sets this list's adapter or layout manager; the caller must supply
   * them.
   */
  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvNoteNums;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBlueLine;

  /**
   * Parameters follow the alphabetical order of field names, not the layout's order, and an
   * implementation has to pass views in this sequence.
   */
  public LayoutRvChapterLessonNoteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hscrollviewLessonName, ImageView ivArrow,
      ConstraintLayout layoutChapterInfo, RecyclerView rvNotes, TextView tvLessonName,
      TextView tvNoteNums, View viewBlueLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hscrollviewLessonName = hscrollviewLessonName;
    this.ivArrow = ivArrow;
    this.layoutChapterInfo = layoutChapterInfo;
    this.rvNotes = rvNotes;
    this.tvLessonName = tvLessonName;
    this.tvNoteNums = tvNoteNums;
    this.viewBlueLine = viewBlueLine;
  }

  public static LayoutRvChapterLessonNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvChapterLessonNoteItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutRvChapterLessonNoteItemBinding)bind(bindingComponent, view, R.layout.layout_rv_chapter_lesson_note_item);
  }

  /**
   * Give the parent with attachToRoot false to keep the root's layout_ params while leaving the
   * view unattached.
   */
  @NonNull
  public static LayoutRvChapterLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvChapterLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRvChapterLessonNoteItemBinding)inflateInternal(inflater, R.layout.layout_rv_chapter_lesson_note_item, root, attachToRoot, bindingComponent);
  }

  /**
   * With a null parent the root's layout_ attributes are ignored by LayoutInflater.
   */
  @NonNull
  public static LayoutRvChapterLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRvChapterLessonNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRvChapterLessonNoteItemBinding)inflateInternal(inflater, R.layout.layout_rv_chapter_lesson_note_item, null, false, bindingComponent);
  }
}
