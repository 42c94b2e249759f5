/*
 * Declares the views and click-handler variable of the cache course dialog layout, and provides
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.layout_cache_course_dialog_fragment, and the overloads without a
 * component argument supply the default component. setClick is abstract;
 * LayoutCacheCourseDialogFragmentBindingImpl stores the handler in mClick and routes clicks to it.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.CacheCourseDialogFragment;

public abstract class LayoutCacheCourseDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * Bindable, so a change can be announced with notifyPropertyChanged; getClick returns null until
   * a handler is set.
   */
  @Bindable
  protected CacheCourseDialogFragment.ClickHandler mClick;

  public LayoutCacheCourseDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, ImageView closeIv, ImageView iv, TextView titleOne,
      TextView titleTwo) {
    // The views are stored as passed; callers must keep this order, since a swap between the two
    // TextView or the three ImageView parameters would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.closeIv = closeIv;
    this.iv = iv;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  public abstract void setClick(@Nullable CacheCourseDialogFragment.ClickHandler Click);

  @Nullable
  public CacheCourseDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCacheCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, whatever was installed globally, or none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCacheCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCacheCourseDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_cache_course_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCacheCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCacheCourseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<LayoutCacheCourseDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_cache_course_dialog_fragment, null, false, component);
  }

  public static LayoutCacheCourseDialogFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCacheCourseDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCacheCourseDialogFragmentBinding)bind(component, view, R.layout.layout_cache_course_dialog_fragment);
  }
}
