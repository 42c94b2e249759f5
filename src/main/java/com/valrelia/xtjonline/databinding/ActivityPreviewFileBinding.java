/*
 * Base binding for the file-preview screen, exposing the root container and the binding of its
 * included common title view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final CommonTitleViewBinding titleBinding;

  /**
   * Stores the two views for subclasses and passes the count on to ViewDataBinding.
   */
  protected ActivityPreviewFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, CommonTitleViewBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleBinding = titleBinding;
  }
}
