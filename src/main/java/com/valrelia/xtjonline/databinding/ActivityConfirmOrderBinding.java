/*
 * Declares the typed view handles and the bindable click handler for the confirm-order layout, and
 * leaves setClick to a subclass. The constructor stores each view handed to it as-is. Each field
 * is final, so the references never change after construction. The static inflate and bind helpers
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_confirm_order. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). getClick returns
 * whatever handler the subclass last stored in mClick.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * The subclass writes this field in setClick. It stays null until then, so code that reads it
   * must allow for null.
   */
  @Bindable
  protected ConfirmOrderActivity.OrderClickHandler mClick;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ImageView addressJump;

  @NonNull
  public final TextView beiZhu;

  @NonNull
  public final AppCompatEditText beiZhuContent;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatCheckBox checkboxProtocol;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ConstraintLayout currentPriceContainer;

  @NonNull
  public final TextView currentPriceFlag;

  /**
   * This is the binding object of the included title layout, not a plain view. The subclass
   * invalidates it, passes it the lifecycle owner and executes it together with this binding.
   */
  @NonNull
  public final LayoutCommonTitleBinding include;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout itemNameContainer;

  @NonNull
  public final TextView itemTelephone;

  @NonNull
  public final ConstraintLayout jiFenContainer;

  @NonNull
  public final ImageView jiFenIcon;

  @NonNull
  public final TextView jiFenNum;

  @NonNull
  public final TextView jiFenPrice;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final LinearLayoutCompat protocolContainer;

  @NonNull
  public final AppCompatTextView protocolSpanTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectedAddressContainer;

  @NonNull
  public final ImageView selectedAddressIcon;

  @NonNull
  public final TextView shiFuTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView wuYhqTv;

  @NonNull
  public final TextView yhqTv;

  @NonNull
  public final TextView yunFeiNum;

  /**
   * The view parameters come in a fixed order, and the subclass supplies its slot casts in that
   * same order. Inserting or reordering a parameter shifts every later argument onto the wrong
   * field.
   */
  public ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressContainer, ImageView addressJump, TextView beiZhu,
      AppCompatEditText beiZhuContent, ConstraintLayout bottomContainer,
      AppCompatCheckBox checkboxProtocol, TextView currentPrice,
      ConstraintLayout currentPriceContainer, TextView currentPriceFlag,
      LayoutCommonTitleBinding include, TextView itemAddress, TextView itemName,
      ConstraintLayout itemNameContainer, TextView itemTelephone, ConstraintLayout jiFenContainer,
      ImageView jiFenIcon, TextView jiFenNum, TextView jiFenPrice, ConstraintLayout priceContainer,
      LinearLayoutCompat protocolContainer, AppCompatTextView protocolSpanTv,
      RecyclerView recyclerView, ConstraintLayout selectedAddressContainer,
      ImageView selectedAddressIcon, TextView shiFuTv, TextView submitBtn, TextView totalNum,
      TextView wuYhqTv, TextView yhqTv, TextView yunFeiNum) {
    // The local field count goes to the base class, which uses it to size its per-field observer
    // table.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressJump = addressJump;
    this.beiZhu = beiZhu;
    this.beiZhuContent = beiZhuContent;
    this.bottomContainer = bottomContainer;
    this.checkboxProtocol = checkboxProtocol;
    this.currentPrice = currentPrice;
    this.currentPriceContainer = currentPriceContainer;
    this.currentPriceFlag = currentPriceFlag;
    this.include = include;
    this.itemAddress = itemAddress;
    this.itemName = itemName;
    this.itemNameContainer = itemNameContainer;
    this.itemTelephone = itemTelephone;
    this.jiFenContainer = jiFenContainer;
    this.jiFenIcon = jiFenIcon;
    this.jiFenNum = jiFenNum;
    this.jiFenPrice = jiFenPrice;
    this.priceContainer = priceContainer;
    this.protocolContainer = protocolContainer;
    this.protocolSpanTv = protocolSpanTv;
    this.recyclerView = recyclerView;
    this.selectedAddressContainer = selectedAddressContainer;
    this.selectedAddressIcon = selectedAddressIcon;
    this.shiFuTv = shiFuTv;
    this.submitBtn = submitBtn;
    this.totalNum = totalNum;
    this.wuYhqTv = wuYhqTv;
    this.yhqTv = yhqTv;
    this.yunFeiNum = yunFeiNum;
  }

  /**
   * The subclass must store the handler and also mark itself dirty and notify observers. Setting
   * mClick directly would skip both steps.
   */
  public abstract void setClick(@Nullable ConfirmOrderActivity.OrderClickHandler Click);

  @Nullable
  public ConfirmOrderActivity.OrderClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, so callers that have none still get the same inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_confirm_order under parent and returns its binding. It
    // attaches the root to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is not attached, and layout_ attributes on the
    // root get no parent to resolve against.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
