/*
 * Wraps the inflated item_unbound_handwriting_date layout, whose root view is itself the date
 * TextView, so callers get typed access through tvDate and getRoot without any child lookups.
 */
package com.valrelia.starway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrelia.starway.R;

public final class ItemUnboundHandwritingDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private ItemUnboundHandwritingDateBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnboundHandwritingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnboundHandwritingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unbound_handwriting_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnboundHandwritingDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound here, so rootView and tvDate are the same object, and a root
    // that is not a TextView fails this cast with ClassCastException.
    TextView tvDate = (TextView) rootView;

    return new ItemUnboundHandwritingDateBinding((TextView) rootView, tvDate);
  }
}
