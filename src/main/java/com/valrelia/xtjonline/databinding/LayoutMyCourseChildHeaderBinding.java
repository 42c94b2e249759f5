/*
 * Holds direct references to the search field and the two linear layouts of a header whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id and builds the holder only when all three are found. Nothing is observed or
 * rebound afterwards; the fields are fixed once the holder exists.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.xtjonline.R;

public final class LayoutMyCourseChildHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHideLayout;

  @NonNull
  public final LinearLayout llLayout;

  private LayoutMyCourseChildHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llHideLayout,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llHideLayout = llHideLayout;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCourseChildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the returned root has no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCourseChildHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens in the
    // separate addView step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_course_child_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCourseChildHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a failed lookup breaks out with id
    // naming exactly the missing view; e.g. if ll_hide_layout is absent, et_search passes, id
    // holds R.id.ll_hide_layout and the exception names that resource.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_hide_layout;
      LinearLayout llHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHideLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutMyCourseChildHeaderBinding((LinearLayout) rootView, etSearch, llHideLayout,
          llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
