/*
 * Wraps layout_info_album_popupwindow, exposing its RecyclerView as rvInfoAlbums. Inflate
 * overloads differ only in parent, attachment and binding component. All of them reach
 * ViewDataBinding.inflateInternal with the same layout id. The bind overloads attach to a view
 * already inflated from that layout and cast the library's result to this type.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

public abstract class LayoutInfoAlbumPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInfoAlbums;

  /**
   * Stores the RecyclerView found by the concrete binding; the local field count goes to
   * ViewDataBinding as is.
   */
  public LayoutInfoAlbumPopupwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInfoAlbums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInfoAlbums = rvInfoAlbums;
  }

  /**
   * Supplies the default component; a null root with attachToRoot false leaves the view unattached
   * and without parent layout parameters.
   */
  @NonNull
  public static LayoutInfoAlbumPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoAlbumPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoAlbumPopupwindowBinding>inflateInternal(inflater, R.layout.layout_info_album_popupwindow, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static LayoutInfoAlbumPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoAlbumPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoAlbumPopupwindowBinding>inflateInternal(inflater, R.layout.layout_info_album_popupwindow, null, false, component);
  }

  /**
   * The view has to come from this layout, since the library resolves the binding through this
   * layout's id.
   */
  public static LayoutInfoAlbumPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding to this type after resolving it with the given component.
   */
  @Deprecated
  public static LayoutInfoAlbumPopupwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInfoAlbumPopupwindowBinding)bind(component, view, R.layout.layout_info_album_popupwindow);
  }
}
