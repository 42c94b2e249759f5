/*
 * Binds the toast layout that has no icon. The ShadowView root serves as both the root and
 * layoutToastContainer, and bind requires only one child, the text view. Inflation and error
 * reporting follow the same route as the icon toast binding.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loopeer.shadow.ShadowView;
import com.valrelia.starway.R;

/**
 * 无图标通用样式Toast布局
 */
public final class ViewCommonToastSimpleBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  @NonNull
  public final ShadowView layoutToastContainer;

  @NonNull
  public final TextView tvToastText;

  private ViewCommonToastSimpleBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView layoutToastContainer, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.layoutToastContainer = layoutToastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonToastSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonToastSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root rather than parent. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_common_toast_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonToastSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This value is taken from the root with no id lookup, so this step cannot break out. A root
      // that is not a ShadowView throws ClassCastException before any lookup runs.
      ShadowView layoutToastContainer = (ShadowView) rootView;

      // This is the only step that can break out, so a failure always names tvToastText.
      id = R.id.tvToastText;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new ViewCommonToastSimpleBinding((ShadowView) rootView, layoutToastContainer,
          tvToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
