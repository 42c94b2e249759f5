/*
 * Describes the group-buy hint dialog layout: a LinearLayout container, text views for a tip, a
 * title, two course prices and two pay options, and a bindable ClickHandler. Callers get an
 * instance through inflate, which reaches ViewDataBinding.inflateInternal with the group-buy
 * layout resource. They can also use bind, which reaches ViewDataBinding.bind for a view that is
 * already inflated. Any overload lacking a component uses DataBindingUtil.getDefaultComponent().
 * The subclass fills the view fields once in the constructor and owns writes to mClick through
 * setClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.GroupBuyToMiniCodeHintDialogFragment;

public abstract class LayoutGroupBuyToMinicodeHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCourseGroupBuyPrice;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvGroupPay;

  @NonNull
  public final TextView tvPriginalPay;

  /**
   * Read by the concrete binding when tvGroupPay or tvPriginalPay is clicked; it stays null, and
   * getClick returns null, until setClick runs.
   */
  @Bindable
  protected GroupBuyToMiniCodeHintDialogFragment.ClickHandler mClick;

  /**
   * The argument order is fixed and must match the order in which the subclass passes its
   * looked-up views. Swapping two TextView arguments would still compile but would put the wrong
   * views in the fields.
   */
  public LayoutGroupBuyToMinicodeHintDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout integralContainer, TextView titleTip, TextView titleTv,
      TextView tvCourseGroupBuyPrice, TextView tvCourseOriginalPrice, TextView tvGroupPay,
      TextView tvPriginalPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralContainer = integralContainer;
    this.titleTip = titleTip;
    this.titleTv = titleTv;
    this.tvCourseGroupBuyPrice = tvCourseGroupBuyPrice;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvGroupPay = tvGroupPay;
    this.tvPriginalPay = tvPriginalPay;
  }

  public abstract void setClick(@Nullable GroupBuyToMiniCodeHintDialogFragment.ClickHandler Click);

  @Nullable
  public GroupBuyToMiniCodeHintDialogFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutGroupBuyToMinicodeHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGroupBuyToMinicodeHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupBuyToMinicodeHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupBuyToMinicodeHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_group_buy_to_minicode_hint_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGroupBuyToMinicodeHintDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupBuyToMinicodeHintDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_group_buy_to_minicode_hint_dialog_fragment, root, attachToRoot, component);
  }

  public static LayoutGroupBuyToMinicodeHintDialogFragmentBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupBuyToMinicodeHintDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGroupBuyToMinicodeHintDialogFragmentBinding)bind(component, view, R.layout.layout_group_buy_to_minicode_hint_dialog_fragment);
  }
}
