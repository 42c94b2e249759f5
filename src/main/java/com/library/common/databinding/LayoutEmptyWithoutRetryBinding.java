/*
 * Binds the empty-state layout that has no retry control, which has a LinearLayout root and an
 * ImageView. Both inflate overloads build the tree from R.layout.layout_empty_without_retry and
 * pass it to bind. bind takes llEmpty directly from the root, resolves loading_emptyimg by id, and
 * throws when that view is missing.
 */
package com.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.common.R;

public final class LayoutEmptyWithoutRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  private LayoutEmptyWithoutRetryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWithoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWithoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies layout parameters, and addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_without_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWithoutRetryBinding bind(@NonNull View rootView) {
    // llEmpty is the root itself, cast rather than found by id, so llEmpty and getRoot are the
    // same view; a root of another type throws ClassCastException.
    LinearLayout llEmpty = (LinearLayout) rootView;

    int id = R.id.loading_emptyimg;
    ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
    // A missing loading_emptyimg throws NullPointerException carrying the id's full
    // package:type/entry resource name.
    if (loadingEmptyimg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutEmptyWithoutRetryBinding((LinearLayout) rootView, llEmpty, loadingEmptyimg);
  }
}
