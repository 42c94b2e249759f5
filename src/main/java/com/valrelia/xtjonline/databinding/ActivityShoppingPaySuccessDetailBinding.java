/*
 * Exposes the pay-success detail screen to code as typed view fields plus one bindable
 * click-handler variable. It builds itself either by inflating
 * R.layout.activity_shopping_pay_success_detail or by attaching to a view tree already inflated
 * from that layout. The view fields are filled once by the constructor and never change, so only
 * mClick varies over the binding's life. Setting the handler is left abstract, so the subclass
 * that owns the dirty flags decides when listeners are attached and how clicks reach ClickActions.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ShoppingPayingSuccessDetailActivity;

public abstract class ActivityShoppingPaySuccessDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final ConstraintLayout currentPriceContainer;

    @NonNull
    public final TextView currentPriceFlag;

    @NonNull
    public final ImageView ivPaySuccessBg;

    @NonNull
    public final ImageView ivPaySuccessIcon;

    @NonNull
    public final ConstraintLayout jiFenContainer;

    @NonNull
    public final ImageView jiFenIcon;

    @NonNull
    public final TextView jiFenPrice;

    @NonNull
    public final ConstraintLayout layoutAddress;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutClose;

    @NonNull
    public final ConstraintLayout layoutShoppingItems;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout llTimeOrderNumber;

    /**
     * Clicking this view ends in ClickActions.copyOrderNumber, wired by the subclass.
     */
    @NonNull
    public final TextView orderBianHaoCopy;

    @NonNull
    public final TextView orderBianHaoTip;

    @NonNull
    public final TextView orderBianHaoTv;

    @NonNull
    public final TextView orderJinETv;

    @NonNull
    public final ConstraintLayout orderJinJiFenContainer;

    @NonNull
    public final ImageView orderJinJiFenIcon;

    @NonNull
    public final TextView orderJinJiFenPrice;

    @NonNull
    public final TextView orderTimeTv;

    @NonNull
    public final TextView payPlatform;

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalOrderNumTv;

    @NonNull
    public final TextView tvAddress;

    /**
     * Its click is routed to ClickActions.goShoppingTab.
     */
    @NonNull
    public final TextView tvBackToShopping;

    /**
     * Its click is routed to ClickActions.onRefreshClick.
     */
    @NonNull
    public final TextView tvContactCustomerService;

    @NonNull
    public final TextView tvPaySuccess;

    @NonNull
    public final TextView tvPaySuccessHint;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvReceiverPhone;

    @NonNull
    public final ConstraintLayout wxJiaoYiNumContainer;

    /**
     * Its click is routed to ClickActions.copyTradeNumber.
     */
    @NonNull
    public final TextView wxJiaoYiNumCopy;

    @NonNull
    public final TextView wxJiaoYiNumTip;

    @NonNull
    public final TextView wxJiaoYiNumTv;

    @NonNull
    public final TextView yhCurrentPrice;

    @NonNull
    public final ConstraintLayout yhCurrentPriceContainer;

    @NonNull
    public final TextView yhCurrentPriceFlag;

    @NonNull
    public final ConstraintLayout yhJiFenContainer;

    @NonNull
    public final ImageView yhJiFenIcon;

    @NonNull
    public final TextView yhJiFenPrice;

    @NonNull
    public final ConstraintLayout yhPriceContainer;

    @NonNull
    public final TextView yunFeiNum;

    @Bindable
    protected ShoppingPayingSuccessDetailActivity.ClickActions mClick;

    /**
     * Takes the views in a fixed order that the subclass's super call must match argument for
     * argument. Swapping two views of the same type would still compile and bind the wrong widget.
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * gives it as 0.
     */
    public ActivityShoppingPaySuccessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView currentPrice, ConstraintLayout currentPriceContainer, TextView currentPriceFlag,
        ImageView ivPaySuccessBg, ImageView ivPaySuccessIcon, ConstraintLayout jiFenContainer, ImageView jiFenIcon,
        TextView jiFenPrice, ConstraintLayout layoutAddress, ConstraintLayout layoutBottom,
        ConstraintLayout layoutClose, ConstraintLayout layoutShoppingItems, ConstraintLayout layoutTitle,
        LinearLayout llTimeOrderNumber, TextView orderBianHaoCopy, TextView orderBianHaoTip, TextView orderBianHaoTv,
        TextView orderJinETv, ConstraintLayout orderJinJiFenContainer, ImageView orderJinJiFenIcon,
        TextView orderJinJiFenPrice, TextView orderTimeTv, TextView payPlatform, ConstraintLayout priceContainer,
        RecyclerView recyclerView, TextView totalOrderNumTv, TextView tvAddress, TextView tvBackToShopping,
        TextView tvContactCustomerService, TextView tvPaySuccess, TextView tvPaySuccessHint, TextView tvReceiverName,
        TextView tvReceiverPhone, ConstraintLayout wxJiaoYiNumContainer, TextView wxJiaoYiNumCopy,
        TextView wxJiaoYiNumTip, TextView wxJiaoYiNumTv, TextView yhCurrentPrice,
        ConstraintLayout yhCurrentPriceContainer, TextView yhCurrentPriceFlag, ConstraintLayout yhJiFenContainer,
        ImageView yhJiFenIcon, TextView yhJiFenPrice, ConstraintLayout yhPriceContainer, TextView yunFeiNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPrice = currentPrice;
        this.currentPriceContainer = currentPriceContainer;
        this.currentPriceFlag = currentPriceFlag;
        this.ivPaySuccessBg = ivPaySuccessBg;
        this.ivPaySuccessIcon = ivPaySuccessIcon;
        this.jiFenContainer = jiFenContainer;
        this.jiFenIcon = jiFenIcon;
        this.jiFenPrice = jiFenPrice;
        this.layoutAddress = layoutAddress;
        this.layoutBottom = layoutBottom;
        this.layoutClose = layoutClose;
        this.layoutShoppingItems = layoutShoppingItems;
        this.layoutTitle = layoutTitle;
        this.llTimeOrderNumber = llTimeOrderNumber;
        this.orderBianHaoCopy = orderBianHaoCopy;
        this.orderBianHaoTip = orderBianHaoTip;
        this.orderBianHaoTv = orderBianHaoTv;
        this.orderJinETv = orderJinETv;
        this.orderJinJiFenContainer = orderJinJiFenContainer;
        this.orderJinJiFenIcon = orderJinJiFenIcon;
        this.orderJinJiFenPrice = orderJinJiFenPrice;
        this.orderTimeTv = orderTimeTv;
        this.payPlatform = payPlatform;
        this.priceContainer = priceContainer;
        this.recyclerView = recyclerView;
        this.totalOrderNumTv = totalOrderNumTv;
        this.tvAddress = tvAddress;
        this.tvBackToShopping = tvBackToShopping;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvPaySuccess = tvPaySuccess;
        this.tvPaySuccessHint = tvPaySuccessHint;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverPhone = tvReceiverPhone;
        this.wxJiaoYiNumContainer = wxJiaoYiNumContainer;
        this.wxJiaoYiNumCopy = wxJiaoYiNumCopy;
        this.wxJiaoYiNumTip = wxJiaoYiNumTip;
        this.wxJiaoYiNumTv = wxJiaoYiNumTv;
        this.yhCurrentPrice = yhCurrentPrice;
        this.yhCurrentPriceContainer = yhCurrentPriceContainer;
        this.yhCurrentPriceFlag = yhCurrentPriceFlag;
        this.yhJiFenContainer = yhJiFenContainer;
        this.yhJiFenIcon = yhJiFenIcon;
        this.yhJiFenPrice = yhJiFenPrice;
        this.yhPriceContainer = yhPriceContainer;
        this.yunFeiNum = yunFeiNum;
    }

    /**
     * Implemented by the subclass, which stores the handler, marks its dirty bit, notifies
     * observers of property 2 and schedules a rebind; null is allowed and makes clicks do nothing.
     */
    public abstract void setClick(@Nullable ShoppingPayingSuccessDetailActivity.ClickActions Click);

    /**
     * Returns the handler last passed to setClick, or null before any call.
     */
    @Nullable
    public ShoppingPayingSuccessDetailActivity.ClickActions getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component. With attachToRoot true the new tree is added to root;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityShoppingPaySuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout_* attributes have nothing to resolve
     * against and the caller must place the returned root view itself.
     */
    @NonNull
    public static ActivityShoppingPaySuccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the one below; inflateInternal inflates the layout
     * through DataBindingUtil and returns the binding typed to this class.
     */
    @NonNull
    @Deprecated
    public static ActivityShoppingPaySuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingPaySuccessDetailBinding>inflateInternal(inflater, R.layout.activity_shopping_pay_success_detail, root, attachToRoot, component);
    }

    /**
     * Same as above, with no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityShoppingPaySuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityShoppingPaySuccessDetailBinding>inflateInternal(inflater, R.layout.activity_shopping_pay_success_detail, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as one passed to setContentView; uses the
     * default component.
     */
    public static ActivityShoppingPaySuccessDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityShoppingPaySuccessDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShoppingPaySuccessDetailBinding)bind(component, view, R.layout.activity_shopping_pay_success_detail);
    }
}
