/*
 * Gives typed access to the views of the lecture note list item so callers reach the card, content
 * area, thumbnail, date and title without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves every child by ID and returns a filled
 * instance, or throws naming the first view it could not find. An instance holds only view
 * references and no other state.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class ItemLectureNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemLectureNoteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBg,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.contentLayout = contentLayout;
    this.ivThumbnail = ivThumbnail;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params until
    // some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies matching layout params
    // and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_lecture_note, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureNoteBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the view that was not found;
    // when all five are found the block returns and the throw is never reached.
    missingId: {
      id = R.id.cardBg;
      CardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLectureNoteBinding((ConstraintLayout) rootView, cardBg, contentLayout,
          ivThumbnail, tvDate, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title view ends the
    // message with :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
