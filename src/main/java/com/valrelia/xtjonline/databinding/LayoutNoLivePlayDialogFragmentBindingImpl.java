/*
 * Implements the dismiss-dialog binding by mapping five slots from the inflated tree, passing four
 * views to the parent, and forwarding confirmBtn clicks through one ClickCallback. A dirty mask
 * guarded by synchronized(this) tracks pending work: 0x1 from setClick and 0x2 from invalidateAll.
 * executeBindings copies and clears the mask, and only 0x2 causes work, namely attaching the
 * listener. _internalCallbackOnClick fetches mClick when the click happens, so swapping the
 * handler needs no rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutNoLivePlayDialogFragmentBindingImpl extends LayoutNoLivePlayDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slot 0 (root) and slot 1 (confirmBtn) are absent, and the constructor
        // reads those views from bindings[0] and bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 2);
        sViewsWithIds.put(R.id.time_container, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public LayoutNoLivePlayDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, confirmBtn, title, time row and time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNoLivePlayDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags used during slot mapping so that other code can tag these views.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new ClickCallback(this, 1);
        // Leaves mask 0x2 so that the first executeBindings wires confirmBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending 0x1 is discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even 0x1 alone, which executeBindings does not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised. Other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment.DismissClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment.DismissClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x1 bit is never tested in executeBindings; the listener reads mClick at click
            // time instead.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.valrelia.xtjonline.ui.dialogfragment.NoLivePlayDialogFragment.DismissClickHandler Click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A null handler turns the click into a no-op.
        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {

            Click.dismissDialog();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means that a setClick arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, a mask of 0x2 or 0x3 attaches the listener, while 0x1 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmBtn.setOnClickListener(mCallback64);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
