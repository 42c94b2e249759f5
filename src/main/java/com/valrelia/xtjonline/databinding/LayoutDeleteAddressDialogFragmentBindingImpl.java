/*
 * Concrete binding for the delete-address dialog: it wires the dismiss and confirm buttons to two
 * click callbacks that forward to the bound ClickHandler. The constructor builds each
 * ClickCallback with a source id, and _internalCallbackOnClick switches on that id, calling
 * onCancel for 1 and onConfirm for 2. executeBindings attaches the listeners only when the
 * full-invalidate bit is set. Each click reads mClick at that moment, so replacing the handler
 * takes effect without reattaching listeners.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutDeleteAddressDialogFragmentBindingImpl extends LayoutDeleteAddressDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.confirm_tip, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDeleteAddressDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the dismiss button, the confirm button, the title tip and the confirm
        // tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeleteAddressDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.confirmBtn.setTag(null);
        this.dismissBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 2 selects onConfirm in _internalCallbackOnClick, and this callback is attached
        // to confirmBtn.
        mCallback332 = new ClickCallback(this, 2);
        // Source id 1 selects onCancel, and this callback is attached to dismissBtn.
        mCallback331 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; executeBindings attaches the listeners only
                // when it is set.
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
        // Id 2 is routed to setClick; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.DeleteAddressDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.DeleteAddressDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the handler change, and executeBindings does not act on it because
            // the callbacks read mClick when clicked. For example, invalidateAll sets 0x2 and that
            // rebind attaches both listeners; a later setClick sets 0x1, that rebind only clears
            // the flags, and the new handler is used on the next click.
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
            // Copies and clears the flags under the lock, so a change made during the rebind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmBtn.setOnClickListener(mCallback332);
            this.dismissBtn.setOnClickListener(mCallback331);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same handler even if
        // setClick runs meanwhile; a null handler makes the click do nothing.
        com.valrelia.xtjonline.ui.dialogfragment.DeleteAddressDialogFragment.ClickHandler click = mClick;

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
