/*
 * Builds a view holder over the dialog_loading layout with the same three children as
 * DialogDataSyncingBinding: a progress bar, a shadow view and a loading text under a
 * ConstraintLayout root. Inflating either way funnels into bind, which finds each child by id once
 * and stores it in a final public field.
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

public final class DialogLoadingBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tvLoadingText;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoad,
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
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the parent's layout params
    // apply. The explicit addView then does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the fixed order pb_load, shadow_view, tv_loading_text. The first null
    // breaks out with id still set to that view's id, so later views are not searched.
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

      // The cast assumes the passed view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogLoadingBinding((ConstraintLayout) rootView, pbLoad, shadowView,
          tvLoadingText);
    }
    // The raw id is turned into its resource name so the NullPointerException message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
