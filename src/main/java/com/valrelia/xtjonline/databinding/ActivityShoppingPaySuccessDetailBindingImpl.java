/*
 * Concrete binding for the pay-success detail layout. The constructor collects 47 views from the
 * inflated tree into an index-addressed array, hands them to the superclass, creates five
 * ClickCallback listeners with source ids 1 to 5 and marks everything dirty. executeBindings
 * attaches the five listeners when the full-rebind bit 0x2 is set. A click reaches
 * _internalCallbackOnClick with its source id, which reads mClick at that moment and calls the
 * matching ClickActions method, so a handler set after binding works without reattaching anything.
 * mDirtyFlags is the shared state, always read and written under synchronized(this).
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.ShoppingPayingSuccessDetailActivity;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener; the source id given to each ClickCallback matches one case in
 * _internalCallbackOnClick.
 */
public class ActivityShoppingPaySuccessDetailBindingImpl extends ActivityShoppingPaySuccessDetailBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array, 6 through 46. Slots 0 to 5
        // are the root and the five clickable views, which mapBindings finds by their tags
        // instead. Example: R.id.layout_title goes to slot 6, which the constructor passes on as
        // layoutTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.layout_close, 7);
        sViewsWithIds.put(R.id.iv_pay_success_bg, 8);
        sViewsWithIds.put(R.id.iv_pay_success_icon, 9);
        sViewsWithIds.put(R.id.tv_pay_success, 10);
        sViewsWithIds.put(R.id.tv_pay_success_hint, 11);
        sViewsWithIds.put(R.id.layout_address, 12);
        sViewsWithIds.put(R.id.tv_receiver_name, 13);
        sViewsWithIds.put(R.id.tv_receiver_phone, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.layout_shopping_items, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.ll_time_order_number, 18);
        sViewsWithIds.put(R.id.order_time_tv, 19);
        sViewsWithIds.put(R.id.order_bian_hao_tip, 20);
        sViewsWithIds.put(R.id.order_bian_hao_tv, 21);
        sViewsWithIds.put(R.id.wx_jiao_yi_num_container, 22);
        sViewsWithIds.put(R.id.wx_jiao_yi_num_tip, 23);
        sViewsWithIds.put(R.id.wx_jiao_yi_num_tv, 24);
        sViewsWithIds.put(R.id.pay_platform, 25);
        sViewsWithIds.put(R.id.order_jin_e_tv, 26);
        sViewsWithIds.put(R.id.order_jin_ji_fen_container, 27);
        sViewsWithIds.put(R.id.order_jin_ji_fen_icon, 28);
        sViewsWithIds.put(R.id.order_jin_ji_fen_price, 29);
        sViewsWithIds.put(R.id.yh_price_container, 30);
        sViewsWithIds.put(R.id.yh_current_price_container, 31);
        sViewsWithIds.put(R.id.yh_current_price_flag, 32);
        sViewsWithIds.put(R.id.yh_current_price, 33);
        sViewsWithIds.put(R.id.yh_ji_fen_container, 34);
        sViewsWithIds.put(R.id.yh_ji_fen_icon, 35);
        sViewsWithIds.put(R.id.yh_ji_fen_price, 36);
        sViewsWithIds.put(R.id.yun_fei_num, 37);
        sViewsWithIds.put(R.id.price_container, 38);
        sViewsWithIds.put(R.id.total_order_num_tv, 39);
        sViewsWithIds.put(R.id.current_price_container, 40);
        sViewsWithIds.put(R.id.current_price_flag, 41);
        sViewsWithIds.put(R.id.current_price, 42);
        sViewsWithIds.put(R.id.ji_fen_container, 43);
        sViewsWithIds.put(R.id.ji_fen_icon, 44);
        sViewsWithIds.put(R.id.ji_fen_price, 45);
        sViewsWithIds.put(R.id.layout_bottom, 46);
    }
    /**
     * The root (slot 0) and the image at slot 1, whose click calls onBackClick, have no field in
     * the superclass, so they are kept here for tag clearing and listener wiring.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Built once and never replaced; names 195 to 199 pair with source ids 1 to 5 in order, so
     * mCallback197 carries id 3 and leads to copyTradeNumber.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    /**
     * mapBindings walks the inflated tree once and returns 47 slots, indexes 0 through 46, which
     * the private constructor unpacks.
     */
    public ActivityShoppingPaySuccessDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, for example bindings[2] becomes
     * orderBianHaoCopy and bindings[42] becomes currentPrice. The 0 passed to super means no
     * observable fields are watched, which is why onFieldChange returns false.
     */
    private ActivityShoppingPaySuccessDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on slots 0 to 5, the views mapBindings located by tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderBianHaoCopy.setTag(null);
        this.tvBackToShopping.setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.wxJiaoYiNumCopy.setTag(null);
        // Records this binding on the root view so bind(view) can find it later.
        setRootTag(root);
        // listeners
        mCallback196 = new ClickCallback(this, 2);
        mCallback197 = new ClickCallback(this, 3);
        mCallback198 = new ClickCallback(this, 4);
        mCallback199 = new ClickCallback(this, 5);
        mCallback195 = new ClickCallback(this, 1);
        // Must run after the listeners exist, since the rebind it schedules attaches them; it
        // replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
     * executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each setClick or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; any other id returns false and changes nothing. A value of
     * the wrong type for id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((ShoppingPayingSuccessDetailActivity.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, then sets bit 0x1 under the lock. Listeners read mClick when clicked, so
     * the new handler works at once even though executeBindings does nothing for 0x1.
     */
    @Override
    public void setClick(@Nullable ShoppingPayingSuccessDetailActivity.ClickActions Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false, since the constructor registers zero observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works outside it, so a setClick during the
     * pass sets a fresh bit for the next pass. Example: after construction the flags are 0x2 and
     * all five listeners are attached, while a later setClick leaves only 0x1 and the pass does
     * nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pairing: slot 1 gets id 1, orderBianHaoCopy id 2, wxJiaoYiNumCopy id 3,
        // tvContactCustomerService id 4, tvBackToShopping id 5.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback195);
            this.orderBianHaoCopy.setOnClickListener(mCallback196);
            this.tvBackToShopping.setOnClickListener(mCallback199);
            this.tvContactCustomerService.setOnClickListener(mCallback198);
            this.wxJiaoYiNumCopy.setOnClickListener(mCallback197);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls its method only when mClick is non-null, so a click before setClick or
        // after setClick(null) does nothing. A source id outside 1 to 5 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ShoppingPayingSuccessDetailActivity.ClickActions click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ShoppingPayingSuccessDetailActivity.ClickActions click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.copyOrderNumber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ShoppingPayingSuccessDetailActivity.ClickActions click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.copyTradeNumber();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ShoppingPayingSuccessDetailActivity.ClickActions click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onRefreshClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ShoppingPayingSuccessDetailActivity.ClickActions click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goShoppingTab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
