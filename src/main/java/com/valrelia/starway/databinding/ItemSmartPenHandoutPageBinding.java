/*
 * Gives typed access to the two children of the smart pen handout page item, the page image and
 * the HandoutPageCanvas layered with it in a ConstraintLayout. Each inflate overload builds the
 * layout and passes its root to bind. bind looks up both children by ID and returns an instance
 * with both, or throws naming the first one missing.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;
import com.valrelia.starway.app.ui.pen.details.HandoutPageCanvas;

public final class ItemSmartPenHandoutPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final HandoutPageCanvas pageCanvas;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemSmartPenHandoutPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPageImage, @NonNull HandoutPageCanvas pageCanvas) {
    this.rootView = rootView;
    this.ivPageImage = ivPageImage;
    this.pageCanvas = pageCanvas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartPenHandoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartPenHandoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false; the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.item_smart_pen_handout_page, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartPenHandoutPageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if both are found
    // the block returns before the throw.
    missingId: {
      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.pageCanvas;
      // Cast to HandoutPageCanvas on assignment, so a view of another class with this ID throws
      // ClassCastException.
      HandoutPageCanvas pageCanvas = ViewBindings.findChildViewById(rootView, id);
      if (pageCanvas == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout.
      return new ItemSmartPenHandoutPageBinding((ConstraintLayout) rootView, ivPageImage,
          pageCanvas);
    }
    // A missing canvas ends the message with :id/pageCanvas, the entry part of the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
