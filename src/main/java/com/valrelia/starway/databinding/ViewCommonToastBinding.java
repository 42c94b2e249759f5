/*
 * Binds the icon toast layout, whose root is a ShadowView, to typed fields for its icon and text.
 * inflate builds the layout and passes its root to bind. bind checks that both children exist and
 * reports the first missing one by resource name. layoutToastContainer and the private root field
 * hold the same view.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.valrelia.starway.R;

/**
 * Toast布局（带图标）
 */
public final class ViewCommonToastBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final ShadowView layoutToastContainer;

  @NonNull
  public final TextView tvToastText;

  private ViewCommonToastBinding(@NonNull ShadowView rootView, @NonNull ImageView ivToastIcon,
      @NonNull ShadowView layoutToastContainer, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.layoutToastContainer = layoutToastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value. addView
    // attaches it afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.view_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonToastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with the icon first, so when both children are missing the
    // exception names ivToastIcon.
    missingId: {
      id = R.id.ivToastIcon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // The container is the root view itself, and a root of another type fails here with
      // ClassCastException.
      ShadowView layoutToastContainer = (ShadowView) rootView;

      id = R.id.tvToastText;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new ViewCommonToastBinding((ShadowView) rootView, ivToastIcon,
          layoutToastContainer, tvToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
