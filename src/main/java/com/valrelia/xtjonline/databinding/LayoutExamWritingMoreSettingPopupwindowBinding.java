/*
 * Typed holder for the views of the layout_exam_writing_more_setting_popupwindow layout. It keeps
 * fourteen final references: two plain View dividers, a restart icon and row, ShadowLayouts for
 * the day, night and combined mode areas and for layoutRoot, and six TextViews. A subclass locates
 * the views and passes them to the protected constructor in parameter order. The static inflate
 * and bind methods produce instances, and the overloads without a component use the default one.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valrelia.xtjonline.R;

public abstract class LayoutExamWritingMoreSettingPopupwindowBinding extends ViewDataBinding {
  /**
   * The two dividers are typed only as View. Any view class in the layout fits, and only base View
   * methods are available without a cast.
   */
  @NonNull
  public final View dividerDayNightMode;

  @NonNull
  public final View dividerFontSize;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ShadowLayout layoutDay;

  @NonNull
  public final ShadowLayout layoutDayNightMode;

  @NonNull
  public final ShadowLayout layoutNight;

  @NonNull
  public final LinearLayout layoutRestart;

  /**
   * layoutRoot is an ordinary field like the others. Nothing here makes it the binding's root
   * view, which the library tracks separately.
   */
  @NonNull
  public final ShadowLayout layoutRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvRestart;

  /**
   * The three text-size TextViews are separate fields. No selection state is kept in the binding.
   */
  @NonNull
  public final TextView tvTextSizeLarge;

  @NonNull
  public final TextView tvTextSizeMiddle;

  @NonNull
  public final TextView tvTextSizeSmall;

  /**
   * Six TextView and four ShadowLayout parameters share types. The subclass must pass them in
   * exactly this order, or views land in the wrong fields without any compile error.
   */
  protected LayoutExamWritingMoreSettingPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerDayNightMode, View dividerFontSize, ImageView ivRestart, ShadowLayout layoutDay, ShadowLayout layoutDayNightMode, ShadowLayout layoutNight, LinearLayout layoutRestart, ShadowLayout layoutRoot, TextView tvDay, TextView tvNight, TextView tvRestart, TextView tvTextSizeLarge, TextView tvTextSizeMiddle, TextView tvTextSizeSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDayNightMode = dividerDayNightMode;
    this.dividerFontSize = dividerFontSize;
    this.ivRestart = ivRestart;
    this.layoutDay = layoutDay;
    this.layoutDayNightMode = layoutDayNightMode;
    this.layoutNight = layoutNight;
    this.layoutRestart = layoutRestart;
    this.layoutRoot = layoutRoot;
    this.tvDay = tvDay;
    this.tvNight = tvNight;
    this.tvRestart = tvRestart;
    this.tvTextSizeLarge = tvTextSizeLarge;
    this.tvTextSizeMiddle = tvTextSizeMiddle;
    this.tvTextSizeSmall = tvTextSizeSmall;
  }

  @NonNull
  public static LayoutExamWritingMoreSettingPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWritingMoreSettingPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the matching binding.
    return ViewDataBinding.<LayoutExamWritingMoreSettingPopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_more_setting_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExamWritingMoreSettingPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamWritingMoreSettingPopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflated view has no layout params from its top-level layout_
    // attributes. A popup that shows it needs to size it.
    return ViewDataBinding.<LayoutExamWritingMoreSettingPopupwindowBinding>inflateInternal(inflater, R.layout.layout_exam_writing_more_setting_popupwindow, null, false, component);
  }

  public static LayoutExamWritingMoreSettingPopupwindowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExamWritingMoreSettingPopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout ID to this binding type.
    return (LayoutExamWritingMoreSettingPopupwindowBinding)bind(component, view, R.layout.layout_exam_writing_more_setting_popupwindow);
  }
}
