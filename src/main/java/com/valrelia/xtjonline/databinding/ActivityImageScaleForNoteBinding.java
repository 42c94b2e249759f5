/*
 * Holds the three image views of the note image-scale layout and offers static factories that
 * inflate or bind it. The inflate overloads differ only in whether a parent and attach flag are
 * given. Those without a component take the library default. All of them end in inflateInternal
 * with activity_image_scale_for_note. The views reach the final fields through the protected
 * constructor.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

public abstract class ActivityImageScaleForNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivDownloadNote;

  /**
   * The subclass calls this after locating the views. The fields are final, so the views are fixed
   * for the binding's life.
   */
  protected ActivityImageScaleForNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivCourse, ImageView ivDownloadNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCourse = ivCourse;
    this.ivDownloadNote = ivDownloadNote;
  }

  @NonNull
  public static ActivityImageScaleForNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageScaleForNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityImageScaleForNoteBinding>inflateInternal(inflater, R.layout.activity_image_scale_for_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageScaleForNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageScaleForNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageScaleForNoteBinding>inflateInternal(inflater, R.layout.activity_image_scale_for_note, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityImageScaleForNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageScaleForNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageScaleForNoteBinding)bind(component, view, R.layout.activity_image_scale_for_note);
  }
}
