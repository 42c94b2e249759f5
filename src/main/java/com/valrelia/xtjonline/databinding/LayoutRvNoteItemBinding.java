/*
 * Gives typed access to the three views of the note list item layout, one image and two text
 * views, and offers factory methods that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.layout_rv_note_item. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), which may be null.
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

public abstract class LayoutRvNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNoteQuantity;

  /**
   * Subclasses pass in views they have already found in the inflated tree; the fields are final,
   * so they are set once here and never reassigned.
   */
  protected LayoutRvNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourseImg, TextView tvCourseName, TextView tvNoteQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseImg = ivCourseImg;
    this.tvCourseName = tvCourseName;
    this.tvNoteQuantity = tvNoteQuantity;
  }

  @NonNull
  public static LayoutRvNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller, for example a list adapter, adds the returned root
    // itself, and root only supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRvNoteItemBinding>inflateInternal(inflater, R.layout.layout_rv_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRvNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRvNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the inflated root are not resolved against any
    // parent, and the root is left unattached.
    return ViewDataBinding.<LayoutRvNoteItemBinding>inflateInternal(inflater, R.layout.layout_rv_note_item, null, false, component);
  }

  public static LayoutRvNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRvNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, hence the cast; the view is expected to
    // be a root inflated from layout_rv_note_item.
    return (LayoutRvNoteItemBinding)bind(component, view, R.layout.layout_rv_note_item);
  }
}
