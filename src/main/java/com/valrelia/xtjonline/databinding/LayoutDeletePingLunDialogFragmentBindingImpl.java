/*
 * Concrete binding for the delete dialog: the constructor maps four views, passes the name tip to
 * the parent and keeps the root and two unnamed TextViews, which serve as the cancel and confirm
 * controls. Each TextView gets a ClickCallback whose source id picks the ClickHandler method in
 * _internalCallbackOnClick: 1 for onCancel and 2 for onConfirm. executeBindings attaches the
 * listeners when the full-invalidate bit is set. Clicks read mClick at click time, so a later
 * setClick needs no reattachment.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutDeletePingLunDialogFragmentBindingImpl extends LayoutDeletePingLunDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the name tip has an id entry, at slot 3; slots 1 and 2 are the clickable TextViews
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.name_tip, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here rather than in the parent because it has no id; it receives the cancel callback.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDeletePingLunDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two clickable TextViews and the name tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeletePingLunDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 2 maps to onConfirm, and this callback is attached to mboundView2.
        mCallback153 = new ClickCallback(this, 2);
        // Source id 1 maps to onCancel, and this callback is attached to mboundView1.
        mCallback152 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a rebind with only the 0x2 bit set, which is the bit executeBindings
                // checks before attaching listeners.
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
        // Routes id 2 to setClick; any other id returns false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.DeletePingLunDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.DeletePingLunDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the handler change with 0x1, then notifies observers of property 2 and
            // schedules a rebind. That rebind clears the flags without touching the listeners,
            // since the 0x2 bit is not set.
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
            // Swapping the flags under the lock lets a setClick that arrives during the rebind set
            // bits that survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback152);
            this.mboundView2.setOnClickListener(mCallback153);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Captured once, so the null check and the call see the same handler; a null handler makes
        // the click do nothing.
        com.valrelia.xtjonline.ui.dialogfragment.DeletePingLunDialogFragment.ClickHandler click = mClick;

        switch(sourceId) {
            case 1: {
                // null checks for subscribed listeners of variable click
                if (click != null) {
        click.onCancel();
                }
                break;
            }
            case 2: {
                // null checks for subscribed listeners of variable click
                if (click != null) {
        click.onConfirm();
                }
                break;
            }
        }
    }
}
