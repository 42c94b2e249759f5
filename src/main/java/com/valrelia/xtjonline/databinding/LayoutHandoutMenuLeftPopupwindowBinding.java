/*
 * Holds typed references to three views of the layout_handout_menu_left_popupwindow layout. Its
 * static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the data
 * binding library, not this class, picks the concrete instance. Callers then read menuLeft,
 * menuLeftLine and rvBookMark directly.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutHandoutMenuLeftPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout menuLeft;

  @NonNull
  public final View menuLeftLine;

  @NonNull
  public final RecyclerView rvBookMark;

  /**
   * Called by the concrete binding with views already found in the inflated tree; the local field
   * count is passed to ViewDataBinding unchanged.
   */
  public LayoutHandoutMenuLeftPopupwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout menuLeft, View menuLeftLine, RecyclerView rvBookMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLeft = menuLeft;
    this.menuLeftLine = menuLeftLine;
    this.rvBookMark = rvBookMark;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutHandoutMenuLeftPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHandoutMenuLeftPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHandoutMenuLeftPopupwindowBinding>inflateInternal(inflater, R.layout.layout_handout_menu_left_popupwindow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters stay unresolved
   * until the caller adds it to a parent.
   */
  @NonNull
  public static LayoutHandoutMenuLeftPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHandoutMenuLeftPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHandoutMenuLeftPopupwindowBinding>inflateInternal(inflater, R.layout.layout_handout_menu_left_popupwindow, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, since the lookup below is keyed by this
   * layout id.
   */
  public static LayoutHandoutMenuLeftPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library returns for this layout id to this type.
   */
  @Deprecated
  public static LayoutHandoutMenuLeftPopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHandoutMenuLeftPopupwindowBinding)bind(component, view, R.layout.layout_handout_menu_left_popupwindow);
  }
}
