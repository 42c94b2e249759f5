/*
 * Binds the confirm-order layout: 31 slots, one included title and three click listeners.
 * Listeners go on selectedAddressContainer, addressContainer and submitBtn, but only when a full
 * invalidation is pending. Each listener is a ClickCallback carrying a source id from 1 to 3.
 * _internalCallbackOnClick turns that id into a call on the current handler: 1 and 2 both open the
 * address dialog, and 3 submits the order. Dirty bits are 0x1 for the included title, 0x2 for
 * click and 0x4 for a full rebind. The handler is read at click time, so replacing it needs no new
 * listeners.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 31 slots. The title layout is included under the root (slot 0) and its
        // binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.valrelia.xtjonline.R.layout.layout_common_title});
        // Slots 1 to 3 are not listed because those views carry binding tags instead. They are
        // selectedAddressContainer, addressContainer and submitBtn, the views that get listeners,
        // and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.selected_address_icon, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.item_name_container, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.item_name, 7);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.item_telephone, 8);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.address_jump, 9);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.item_address, 10);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 11);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.total_num, 12);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_num, 13);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.yhq_tv, 14);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.wu_yhq_tv, 15);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.yun_fei_num, 16);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bei_zhu, 17);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bei_zhu_content, 18);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottom_container, 19);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.protocol_container, 20);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.checkbox_protocol, 21);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.protocol_span_tv, 22);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.price_container, 23);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.shi_fu_tv, 24);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price_container, 25);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price_flag, 26);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.current_price, 27);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_container, 28);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_icon, 29);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_price, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback168;
    /**
     * Source id 3. It is set on submitBtn and leads to submitOrder.
     */
    @Nullable
    private final View.OnClickListener mCallback170;
    /**
     * Source id 2. It is set on addressContainer and leads to showAddressDialog.
     */
    @Nullable
    private final View.OnClickListener mCallback169;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken from slots in the superclass parameter order, so indexes do not run in
        // sequence. For example, addressContainer is slot 2, selectedAddressContainer is slot 1
        // and submitBtn is slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that let mapBindings find these untagged-id views.
        this.addressContainer.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedAddressContainer.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new ClickCallback(this, 1);
        // The fields are final, so they must be assigned here. They also have to exist before
        // invalidateAll, because the pass it schedules attaches them.
        mCallback170 = new ClickCallback(this, 3);
        mCallback169 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and it is the only bit executeBindings checks
                // before attaching listeners. Assigning it also drops any 0x1 or 0x2 bits already
                // set.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is click, the same id sent in notifyPropertyChanged(2). Any other id
        // returns false to show the variable was not taken.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity.OrderClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity.OrderClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit. executeBindings does nothing extra for 0x2 alone, because the
            // callbacks read mClick when a click happens.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed, then requests a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title observes with the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the included binding, is observed. Every other id returns
                // false.
                return onChangeInclude((com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.valrelia.xtjonline.databinding.LayoutCommonTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole included binding changed, so bit 0x1 is set
                        // and true is returned to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock. Bits set while this pass runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, meaning the first pass or a later
        // invalidateAll. A pass caused only by setClick or by the include leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressContainer.setOnClickListener(mCallback169);
            this.selectedAddressContainer.setOnClickListener(mCallback168);
            this.submitBtn.setOnClickListener(mCallback170);
        }
        // The included title is executed on every pass, whichever bits were set.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity.OrderClickHandler clickJavaLangObjectNull = null;
        // mClick is read once into a local variable, so the null check and the call below use the
        // same handler even if setClick runs meanwhile.
        com.valrelia.xtjonline.ui.activity.ConfirmOrderActivity.OrderClickHandler click = mClick;

        // Example: tapping submitBtn runs mCallback170 with id 3, which calls submitOrder. If no
        // handler has been set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click);
                if (clickJavaLangObjectNull != null) { clickJavaLangObjectNull.showAddressDialog();
                 }
                break;
            }
            case 2: {
                // Id 2 (addressContainer) calls the same method as id 1
                // (selectedAddressContainer), so both containers open the address dialog.
                clickJavaLangObjectNull = (click);
                if (clickJavaLangObjectNull != null) { clickJavaLangObjectNull.showAddressDialog();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click);
                if (clickJavaLangObjectNull != null) { clickJavaLangObjectNull.submitOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
