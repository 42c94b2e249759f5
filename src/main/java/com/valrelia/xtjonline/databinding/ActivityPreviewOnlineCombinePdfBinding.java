/*
 * Exposes the CombinePdfView of the activity_preview_online_combine_pdf layout, with static ways
 * to inflate that layout or to attach to a view already inflated from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which hand this layout's id to ViewDataBinding.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.widget.CombinePdfView;

public abstract class ActivityPreviewOnlineCombinePdfBinding extends ViewDataBinding {
  @NonNull
  public final CombinePdfView combinePdfView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * reference is kept for callers.
   */
  public ActivityPreviewOnlineCombinePdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinePdfView combinePdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinePdfView = combinePdfView;
  }

  @NonNull
  public static ActivityPreviewOnlineCombinePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewOnlineCombinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is left unattached for
    // the caller to place.
    return ViewDataBinding.<ActivityPreviewOnlineCombinePdfBinding>inflateInternal(inflater, R.layout.activity_preview_online_combine_pdf, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPreviewOnlineCombinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewOnlineCombinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the root is added to the given parent; otherwise the parent only
    // guides the inflation.
    return ViewDataBinding.<ActivityPreviewOnlineCombinePdfBinding>inflateInternal(inflater, R.layout.activity_preview_online_combine_pdf, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPreviewOnlineCombinePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewOnlineCombinePdfBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes this layout's id along with the view, then casts the returned ViewDataBinding to this
    // type.
    return (ActivityPreviewOnlineCombinePdfBinding)bind(_bindingComponent, view, R.layout.activity_preview_online_combine_pdf);
  }
}
