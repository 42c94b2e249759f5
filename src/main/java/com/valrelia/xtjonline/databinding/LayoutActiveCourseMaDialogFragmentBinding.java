/*
 * Holds the views of the layout_active_course_ma_dialog_fragment layout and a click variable of
 * type DismissHandler, with static factories that inflate or bind that layout. The subclass
 * implements setClick, which stores the handler, marks the binding dirty and notifies property id
 * 2. getClick returns the handler last stored, or null before any set. Factories without a
 * component use DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.ActiveCourseMaDialogFragment;

public abstract class LayoutActiveCourseMaDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView erWeiMaIcon;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout mobileContainer;

  @NonNull
  public final TextView mobileTv;

  @Bindable
  protected ActiveCourseMaDialogFragment.DismissHandler mClick;

  public LayoutActiveCourseMaDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView erWeiMaIcon, ImageView iv, LinearLayout mobileContainer,
      TextView mobileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erWeiMaIcon = erWeiMaIcon;
    this.iv = iv;
    this.mobileContainer = mobileContainer;
    this.mobileTv = mobileTv;
  }

  /**
   * Implementations store the handler in mClick. The shown one also requests a rebind.
   */
  public abstract void setClick(@Nullable ActiveCourseMaDialogFragment.DismissHandler Click);

  @Nullable
  public ActiveCourseMaDialogFragment.DismissHandler getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static LayoutActiveCourseMaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActiveCourseMaDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are applied from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutActiveCourseMaDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActiveCourseMaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the layout and the binding class that is returned.
    return ViewDataBinding.<LayoutActiveCourseMaDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_active_course_ma_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutActiveCourseMaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActiveCourseMaDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_active_course_ma_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static LayoutActiveCourseMaDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (LayoutActiveCourseMaDialogFragmentBinding)bind(component, view, R.layout.layout_active_course_ma_dialog_fragment);
  }
}
