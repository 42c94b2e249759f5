/*
 * Binds the base activity layout, which has a LinearLayout root holding a content FrameLayout and
 * a CustomToolBar. Both inflate overloads build the tree from R.layout.activity_base and pass it
 * to bind. bind looks up each child by id and either wraps the children together with the root or
 * throws, naming the first child it could not find.
 */
package com.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.common.R;
import com.library.widget.toolbar.CustomToolBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContentView;

  @NonNull
  public final CustomToolBar baseToolBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContentView, @NonNull CustomToolBar baseToolBar) {
    this.rootView = rootView;
    this.baseContentView = baseContentView;
    this.baseToolBar = baseToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so it uses parent only for layout parameters, and the
    // view is added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the view that failed; if
    // baseContentView is found but baseToolBar is not, the exception names baseToolBar.
    missingId: {
      id = R.id.baseContentView;
      FrameLayout baseContentView = ViewBindings.findChildViewById(rootView, id);
      if (baseContentView == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      CustomToolBar baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityBaseBinding((LinearLayout) rootView, baseContentView, baseToolBar);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception text
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
