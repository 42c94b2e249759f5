/*
 * Holds typed references to each view of the course item layout: a card of text, image, container
 * and list views, with several separate price containers. It also holds one nullable click-handler
 * variable. Callers get instances through the static inflate and bind methods, which pass
 * R.layout.layout_course_child_item to ViewDataBinding. A concrete subclass is what builds the
 * object and fills each final field through the protected constructor. The overloads without a
 * component fall back to DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment.CashClickHandler;
import com.valrelia.xtjonline.widget.NoTouchRecyclerView;

public abstract class LayoutCourseChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewRoot;

  @NonNull
  public final AppCompatTextView courseKeShi;

  @NonNull
  public final AppCompatTextView courseQuanGuo;

  @NonNull
  public final TextView courseReDu;

  @NonNull
  public final LinearLayout courseReDuContainer;

  @NonNull
  public final AppCompatTextView courseTag;

  @NonNull
  public final AppCompatTextView courseTime;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final LinearLayout courseTypeContainer;

  @NonNull
  public final AppCompatImageView courseTypeIcon;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final ConstraintLayout flagContainer;

  @NonNull
  public final ImageView iconGroup;

  @NonNull
  public final ImageView ivHasAudition;

  @NonNull
  public final LinearLayoutCompat llDiscountPrice;

  @NonNull
  public final LinearLayoutCompat llGroupPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final NoTouchRecyclerView rvTeachersInfo;

  @NonNull
  public final TextView tvDiscountBuyOriginalPrice;

  @NonNull
  public final TextView tvDiscountMoneyFloat;

  @NonNull
  public final TextView tvDiscountMoneyInt;

  @NonNull
  public final TextView tvGroupBuyOriginalPrice;

  @NonNull
  public final TextView tvGroupMoneyFloat;

  @NonNull
  public final TextView tvGroupMoneyInt;

  @NonNull
  public final TextView tvPriceFree;

  @Bindable
  protected CashClickHandler mClick;

  /**
   * The views arrive in the order the concrete binding passes them and are stored unchanged.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutCourseChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardviewRoot, AppCompatTextView courseKeShi, AppCompatTextView courseQuanGuo, TextView courseReDu, LinearLayout courseReDuContainer, AppCompatTextView courseTag, AppCompatTextView courseTime, AppCompatTextView courseTitle, LinearLayout courseTypeContainer, AppCompatImageView courseTypeIcon, TextView courseTypeTv, ConstraintLayout flagContainer, ImageView iconGroup, ImageView ivHasAudition, LinearLayoutCompat llDiscountPrice, LinearLayoutCompat llGroupPrice, LinearLayout llPrice, TextView priceTv, NoTouchRecyclerView rvTeachersInfo, TextView tvDiscountBuyOriginalPrice, TextView tvDiscountMoneyFloat, TextView tvDiscountMoneyInt, TextView tvGroupBuyOriginalPrice, TextView tvGroupMoneyFloat, TextView tvGroupMoneyInt, TextView tvPriceFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewRoot = cardviewRoot;
    this.courseKeShi = courseKeShi;
    this.courseQuanGuo = courseQuanGuo;
    this.courseReDu = courseReDu;
    this.courseReDuContainer = courseReDuContainer;
    this.courseTag = courseTag;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.courseTypeContainer = courseTypeContainer;
    this.courseTypeIcon = courseTypeIcon;
    this.courseTypeTv = courseTypeTv;
    this.flagContainer = flagContainer;
    this.iconGroup = iconGroup;
    this.ivHasAudition = ivHasAudition;
    this.llDiscountPrice = llDiscountPrice;
    this.llGroupPrice = llGroupPrice;
    this.llPrice = llPrice;
    this.priceTv = priceTv;
    this.rvTeachersInfo = rvTeachersInfo;
    this.tvDiscountBuyOriginalPrice = tvDiscountBuyOriginalPrice;
    this.tvDiscountMoneyFloat = tvDiscountMoneyFloat;
    this.tvDiscountMoneyInt = tvDiscountMoneyInt;
    this.tvGroupBuyOriginalPrice = tvGroupBuyOriginalPrice;
    this.tvGroupMoneyFloat = tvGroupMoneyFloat;
    this.tvGroupMoneyInt = tvGroupMoneyInt;
    this.tvPriceFree = tvPriceFree;
  }

  /**
   * The concrete binding supplies this setter; getClick returns whatever it leaves in mClick.
   */
  public abstract void setClick(@Nullable CashClickHandler click);

  @Nullable
  public CashClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutCourseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, using the given
    // component.
    return ViewDataBinding.<LayoutCourseChildItemBinding>inflateInternal(inflater, R.layout.layout_course_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutCourseChildItemBinding>inflateInternal(inflater, R.layout.layout_course_child_item, null, false, component);
  }

  public static LayoutCourseChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated. The cast relies on that view being the root of
    // layout_course_child_item.
    return (LayoutCourseChildItemBinding)bind(component, view, R.layout.layout_course_child_item);
  }
}
