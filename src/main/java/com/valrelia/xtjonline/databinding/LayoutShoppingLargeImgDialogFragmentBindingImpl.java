/*
 * Concrete binding for the large-image dialog layout: it resolves the root ConstraintLayout and
 * the image view from the inflated tree and wires a click listener onto the root. A tap on the
 * root goes through the ClickCallback object to _internalCallbackOnClick, which reads the current
 * DismissClickHandler at that moment and calls onClose on it. Dirty bits in mDirtyFlags decide
 * what executeBindings redoes: only a full rebind, 0x2, attaches the listener, while setClick
 * records 0x1, because the handler is read on each click rather than copied into the view.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutShoppingLargeImgDialogFragmentBindingImpl extends LayoutShoppingLargeImgDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the view with id iv, and slot 0 is the root, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback296;

    public LayoutShoppingLargeImgDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutShoppingLargeImgDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new ClickCallback(this, 1);
        // Field initializers run before this body, so this full invalidation overwrites the
        // all-ones initial flags with 0x2 and the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.ShoppingLargeImgDialogFragment.DismissClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.ShoppingLargeImgDialogFragment.DismissClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable routes to setClick.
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
            // Copy and clear under the lock so a setter running on another thread during the view
            // updates leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClick(handler) alone, the flags are 0x1, 0x1 & 0x2 is 0, and no view
        // is touched; the existing listener still reaches the new handler because mClick is read
        // at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback296);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valrelia.xtjonline.ui.dialogfragment.ShoppingLargeImgDialogFragment.DismissClickHandler click = mClick;

        // A null handler makes the tap do nothing rather than throw; sourceId and the clicked view
        // are not checked because this layout has a single callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onClose();
        }
    }
    // dirty flag: 0x1L = click, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
