/*
 * Holds typed references to the seven views of the lesson note editor layout: three EditTexts, an
 * ImageView, a ConstraintLayout and two TextViews. Static inflate and bind entry points resolve to
 * R.layout.layout_lesson_note_editor. No variables are bound, so calling code reads and writes the
 * views only through these final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class LayoutLessonNoteEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNoteTitle;

  @NonNull
  public final EditText etNoteContent;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final ImageView ivNoteScreenshot;

  @NonNull
  public final ConstraintLayout layoutMarkScreenshot;

  @NonNull
  public final TextView tvCloseEditNote;

  @NonNull
  public final TextView tvSaveEditNote;

  /**
   * The views arrive in the slot order of the concrete class's id map; editNoteTitle and
   * etNoteTitle are separate EditTexts with different ids.
   */
  protected LayoutLessonNoteEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editNoteTitle, EditText etNoteContent, EditText etNoteTitle, ImageView ivNoteScreenshot, ConstraintLayout layoutMarkScreenshot, TextView tvCloseEditNote, TextView tvSaveEditNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNoteTitle = editNoteTitle;
    this.etNoteContent = etNoteContent;
    this.etNoteTitle = etNoteTitle;
    this.ivNoteScreenshot = ivNoteScreenshot;
    this.layoutMarkScreenshot = layoutMarkScreenshot;
    this.tvCloseEditNote = tvCloseEditNote;
    this.tvSaveEditNote = tvSaveEditNote;
  }

  @NonNull
  public static LayoutLessonNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLessonNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutLessonNoteEditorBinding>inflateInternal(inflater, R.layout.layout_lesson_note_editor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLessonNoteEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLessonNoteEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view with no parent and no container layout params.
    return ViewDataBinding.<LayoutLessonNoteEditorBinding>inflateInternal(inflater, R.layout.layout_lesson_note_editor, null, false, component);
  }

  public static LayoutLessonNoteEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLessonNoteEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class before the cast.
    return (LayoutLessonNoteEditorBinding)bind(component, view, R.layout.layout_lesson_note_editor);
  }
}
