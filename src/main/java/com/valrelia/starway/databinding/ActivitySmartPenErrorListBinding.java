/*
 * Binds activity_smart_pen_error_list, a ConstraintLayout with a RecyclerView, a text view tvEmpty
 * and a nested title bar, to typed final references. inflate produces the root and passes it to
 * bind, which checks the three views in order. If one is absent, bind throws naming the first
 * absent view rather than returning an instance with a null field.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrelia.starway.R;

public final class ActivitySmartPenErrorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvErrorList;

  /**
   * Stores the wrapped binding of the included title bar, not the bare View found under titleBar.
   */
  @NonNull
  public final TitlebarCommonBinding titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySmartPenErrorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvErrorList, @NonNull TitlebarCommonBinding titleBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvErrorList = rvErrorList;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPenErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPenErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching is decided below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_pen_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPenErrorListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    // Lookups stop at the first null. With rvErrorList present and titleBar absent, id is
    // R.id.titleBar when the block exits, and tvEmpty is never searched.
    missingId: {
      id = R.id.rvErrorList;
      RecyclerView rvErrorList = ViewBindings.findChildViewById(rootView, id);
      if (rvErrorList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarCommonBinding binding_titleBar = TitlebarCommonBinding.bind(titleBar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivitySmartPenErrorListBinding((ConstraintLayout) rootView, rvErrorList,
          binding_titleBar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
