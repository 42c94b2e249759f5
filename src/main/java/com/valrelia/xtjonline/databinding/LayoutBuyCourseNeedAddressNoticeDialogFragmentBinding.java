/*
 * Holds the views and handler property of the address notice dialog layout and offers static ways
 * to inflate it or bind an existing view. Overloads without a component fill in DataBindingUtil's
 * default component. The component-taking overloads pass the layout resource id to
 * ViewDataBinding, and the concrete subclass implements setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.ui.dialogfragment.BuyCourseNeedAddressNoticeFragment;

public abstract class LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final TextView title;

  /**
   * Read when commitBtn is tapped, and stays null until setClick is called.
   */
  @Bindable
  protected BuyCourseNeedAddressNoticeFragment.NoticeClickHandler mClick;

  /**
   * Only commitBtn takes part in click handling. contentTip and title are stored for direct access
   * and carry no binding logic.
   */
  public LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView commitBtn, TextView contentTip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.contentTip = contentTip;
    this.title = title;
  }

  public abstract void setClick(@Nullable BuyCourseNeedAddressNoticeFragment.NoticeClickHandler click);

  @Nullable
  public BuyCourseNeedAddressNoticeFragment.NoticeClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to the parent only when attachToRoot is true; otherwise the parent just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout attributes on the root that depend on a parent are not applied
    // during inflation.
    return ViewDataBinding.<LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.layout_buy_course_need_address_notice_dialog_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding>inflateInternal(inflater, com.valrelia.xtjonline.R.layout.layout_buy_course_need_address_notice_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type, so view must come from this layout.
    return (LayoutBuyCourseNeedAddressNoticeDialogFragmentBinding)bind(component, view, com.valrelia.xtjonline.R.layout.layout_buy_course_need_address_notice_dialog_fragment);
  }
}
