/*
 * Binds the empty-state layout, which has a ConstraintLayout root and an ImageView. Both inflate
 * overloads build the tree from R.layout.layout_empty and pass it to bind. bind takes llEmpty
 * straight from the root, looks up loading_emptyimg by id, and throws when that image view is
 * missing.
 */
package com.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.common.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llEmpty, @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only shapes layout parameters;
    // the view is added to parent below only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // llEmpty is the root view itself, cast rather than looked up, so llEmpty and getRoot return
    // the same object; a non-ConstraintLayout root throws ClassCastException.
    ConstraintLayout llEmpty = (ConstraintLayout) rootView;

    int id = R.id.loading_emptyimg;
    ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block: a missing image view throws at once, with
    // its full resource name in the message.
    if (loadingEmptyimg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutEmptyBinding((ConstraintLayout) rootView, llEmpty, loadingEmptyimg);
  }
}
