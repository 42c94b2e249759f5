/*
 * Inflates or wraps the dialog_data_syncing layout and keeps typed references to its root
 * ConstraintLayout, a progress bar, a shadow view and a loading text. Both inflate overloads end
 * in bind, which looks up each child once by id. Callers then reach the views through the public
 * fields without further lookups.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.valrelia.starway.R;

public final class DialogDataSyncingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tvLoadingText;

  private DialogDataSyncingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull ShadowView shadowView, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.shadowView = shadowView;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_data_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataSyncingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. Since id always holds the id
    // tried last, the exception names the first missing view in the order checked.
    missingId: {
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogDataSyncingBinding((ConstraintLayout) rootView, pbLoad, shadowView,
          tvLoadingText);
    }
    // getResourceName gives the full name, so a layout lacking tv_loading_text yields a message
    // ending in "package:id/tv_loading_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
