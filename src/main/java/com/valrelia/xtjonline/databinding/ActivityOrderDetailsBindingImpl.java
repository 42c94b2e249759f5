/*
 * Binds the order details screen's views to typed fields and sends taps on five of them to a click
 * handler set through setClick. Slot 0 is the root, slots 1 to 5 are the clickable views found by
 * tag, and slots 6 to 52 come from the id table. Each of the five listeners is a ClickCallback
 * that carries a source id. They are attached only when executeBindings sees flag 0x2. On each
 * tap, _internalCallbackOnClick reads whichever handler is current, so replacing the handler needs
 * no new listeners. A null handler makes taps do nothing.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.OrderDetailsActivity;

import callback.ClickCallback;

@SuppressWarnings("unchecked")
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills each slot either from the id table
        // below or from view tags.
        sIncludes = null;
        // Id lookups cover only slots 6 to 52. Slots 1 to 5 are left to tags, which is why the
        // constructor clears tags on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.order_details_bg, 7);
        sViewsWithIds.put(R.id.order_type_one, 8);
        sViewsWithIds.put(R.id.order_type_two_container, 9);
        sViewsWithIds.put(R.id.order_type_two, 10);
        sViewsWithIds.put(R.id.order_close_time, 11);
        sViewsWithIds.put(R.id.address_container, 12);
        sViewsWithIds.put(R.id.item_name_container, 13);
        sViewsWithIds.put(R.id.item_name, 14);
        sViewsWithIds.put(R.id.item_telephone, 15);
        sViewsWithIds.put(R.id.item_address, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.order_time_tv, 18);
        sViewsWithIds.put(R.id.order_bian_hao_tip, 19);
        sViewsWithIds.put(R.id.order_bian_hao_tv, 20);
        sViewsWithIds.put(R.id.wx_jiao_yi_num_container, 21);
        sViewsWithIds.put(R.id.wx_jiao_yi_num_tip, 22);
        sViewsWithIds.put(R.id.wx_jiao_yi_num_tv, 23);
        sViewsWithIds.put(R.id.pay_platform, 24);
        sViewsWithIds.put(R.id.order_jin_e_tv, 25);
        sViewsWithIds.put(R.id.order_jin_ji_fen_container, 26);
        sViewsWithIds.put(R.id.order_jin_ji_fen_icon, 27);
        sViewsWithIds.put(R.id.order_jin_ji_fen_price, 28);
        sViewsWithIds.put(R.id.ll_yh_root, 29);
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
        sViewsWithIds.put(R.id.bottom_container, 46);
        sViewsWithIds.put(R.id.protocol_container, 47);
        sViewsWithIds.put(R.id.checkbox_protocol, 48);
        sViewsWithIds.put(R.id.protocol_span_tv, 49);
        sViewsWithIds.put(R.id.title_container, 50);
        sViewsWithIds.put(R.id.back_btn, 51);
        sViewsWithIds.put(R.id.title, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for addressJump (slot 1), source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Listener for payBtn (slot 4), source id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Listener for orderBianHaoCopy (slot 2), source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Listener for cancelOrderBtn (slot 5), source id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Listener for wxJiaoYiNumCopy (slot 3), source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots means the root plus slots 1 through 52.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 locally observed fields, which is why onFieldChange has nothing to handle. The
        // other arguments hand each slot to the parent class cast to its view type, for example
        // addressJump from slot 1 and payBtn from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tags that mapBindings used to find the five clickable views, and the tag on
        // the root.
        this.addressJump.setTag(null);
        this.cancelOrderBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderBianHaoCopy.setTag(null);
        this.payBtn.setTag(null);
        this.wxJiaoYiNumCopy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 1);
        // The source ids are 1 for the address jump, 2 for copying the order number, 3 for copying
        // the trade number, 4 for the pay button and 5 for the cancel button.
        // _internalCallbackOnClick switches on these same numbers.
        mCallback50 = new ClickCallback(this, 4);
        mCallback48 = new ClickCallback(this, 2);
        mCallback51 = new ClickCallback(this, 5);
        mCallback49 = new ClickCallback(this, 3);
        // Sets flag 0x2, so the first executeBindings pass attaches the five listeners created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. Dropping 0x1 loses nothing,
                // because 0x2 is the only flag that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click variable, the same id that setClick passes to notifyPropertyChanged.
        // Any other id is rejected with false.
        if (2 == variableId) {
            setClick((OrderDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OrderDetailsActivity.ClickHandler Click) {
        // Sets only flag 0x1, which executeBindings does not act on. The listeners already
        // attached still pick up the new handler, because they read mClick at tap time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners. For example, after setClick alone
        // dirtyFlags is 0x1, this test fails, and the views keep the listeners they already have.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addressJump.setOnClickListener(mCallback47);
            this.cancelOrderBtn.setOnClickListener(mCallback51);
            this.orderBianHaoCopy.setOnClickListener(mCallback48);
            this.payBtn.setOnClickListener(mCallback50);
            this.wxJiaoYiNumCopy.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    // dispatches a click to the handler method matching the callback's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the handler once into a local, so the null check and the call in each branch use
        // the same value even if setClick runs in between.
        OrderDetailsActivity.ClickHandler click = this.mClick;
        switch (sourceId) {
            case 1:
                if (click != null) {
                    click.showAddressDialog();
                }
                break;
            case 2:
                if (click != null) {
                    click.copyOrderNumber();
                }
                break;
            case 3:
                if (click != null) {
                    click.copyTradeNumber();
                }
                break;
            // Source 4 is the pay button's listener, so a pay tap calls onSecondaryButtonClick.
            // Source 5, the cancel button, calls onPrimaryButtonClick.
            case 4:
                if (click != null) {
                    click.onSecondaryButtonClick();
                }
                break;
            case 5:
                if (click != null) {
                    click.onPrimaryButtonClick();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
