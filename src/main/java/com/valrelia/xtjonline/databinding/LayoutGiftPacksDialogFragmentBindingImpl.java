/*
 * Pulls the root, an untagged image and the iv image out of the inflated tree, attaches one click
 * listener to that untagged image, and routes its clicks to the current DismissHandler. State is a
 * dirty-flag word guarded by synchronized(this). invalidateAll and setClick set bits and request a
 * rebind, executeBindings takes and clears them, and hasPendingBindings reports whether any
 * remain.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutGiftPacksDialogFragmentBindingImpl extends LayoutGiftPacksDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id iv in slot 2 of the bindings array; slot 0 is the root and slot 1
        // the other image, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.iv, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    public LayoutGiftPacksDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGiftPacksDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: it resets the initial all-ones value to only the 0x2
                // bit, which gates the listener attachment.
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
        // Variable id 2 is the click variable; any other id leaves the binding untouched and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.GiftPacksDialogFragment.DismissHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.GiftPacksDialogFragment.DismissHandler Click) {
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
        // Listeners are attached only when 0x2 is set, not on 0x1. Example: after construction the
        // flags are 0x2, and setClick makes them 0x3, so the listener is attached. A later
        // setClick gives 0x1, and 0x1 & 0x2 is 0, so nothing is reattached. The click still
        // reaches the new handler because the listener reads mClick at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback232);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.valrelia.xtjonline.ui.dialogfragment.GiftPacksDialogFragment.DismissHandler mClick = this.mClick;
        // click != null
        boolean mClickJavaLangObjectNull = false;



        // mClick was copied to a local first, so a setClick on another thread between the check
        // and the call cannot cause a NullPointerException; with no handler set, the click is
        // dropped.
        mClickJavaLangObjectNull = (mClick) != (null);
        if (mClickJavaLangObjectNull) {


            mClick.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
