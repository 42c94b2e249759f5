/*
 * Gives typed access to the title text and indicator view of a smart pen tab inside a FrameLayout
 * root. The inflate overloads create item_smart_pen_tab and pass the root to bind, which finds
 * both children by ID and returns them, or throws naming the first one absent.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class ItemSmartPenTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View viewTabIndicator;

  private ItemSmartPenTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull View viewTabIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.viewTabIndicator = viewTabIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartPenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartPenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the tab root; the parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.item_smart_pen_tab, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartPenTabBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Setting id before each lookup lets a break carry the missing view's ID down to the
    // exception.
    missingId: {
      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.viewTabIndicator;
      View viewTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTabIndicator == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout.
      return new ItemSmartPenTabBinding((FrameLayout) rootView, tvTabTitle, viewTabIndicator);
    }
    // getResourceName yields package:type/entry, so a missing indicator ends the message with
    // :id/viewTabIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
