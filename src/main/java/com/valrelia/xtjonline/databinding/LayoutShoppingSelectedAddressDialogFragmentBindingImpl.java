/*
 * Concrete binding for the address-selection dialog layout. It maps five views from the inflated
 * tree, attaches one click listener to newAddressBtn on a full rebind, and routes taps through
 * ClickCallback to _internalCallbackOnClick, which calls addAddress on whatever ProxyClick is
 * stored at that moment. setVariable with id 2 and setClick both end on the same path: set bit
 * 0x1, notify observers of property 2 and request a rebind. No other view state is bound, so the
 * recycler view and empty-state views are left entirely to the caller.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutShoppingSelectedAddressDialogFragmentBindingImpl extends LayoutShoppingSelectedAddressDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 4; slot 0 is the root and slot 1 the new-address
        // button, which is located by its binding tag instead, giving the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_container, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.empty_iv, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public LayoutShoppingSelectedAddressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShoppingSelectedAddressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: emptyContainer is slot 3,
        // emptyIv 4, newAddressBtn 1, recyclerView 2 and rootView 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the two views mapped through binding tags, slots 1 and 0, get their tags cleared
        // here.
        this.newAddressBtn.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces any pending 0x1, and the next
                // pass sets the button listener again.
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
        // Any id other than 2 returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after setClick alone, the flags are 0x1, 0x1 & 0x2 is 0, and the button keeps its
        // existing listener, which already reads mClick afresh on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.newAddressBtn.setOnClickListener(mCallback167);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.valrelia.xtjonline.ui.dialogfragment.SelectedAddressDialogFragment.ProxyClick click = mClick;

        // click != null
        boolean clickJavaLangObjectNull = false;

        // With no handler set the tap is ignored; sourceId is not checked because the button is
        // the only callback source.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.addAddress();
        }
    }
    // dirty flag: 0x1L = click, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
