/*
 * Collects this layout's views into a five-slot array, keeps the root, and sends clicks on the two
 * buttons to the handler from setClick. Two ClickCallback listeners with source ids 1 and 2 are
 * installed by executeBindings when the full-rebind bit 0x2 is set. On a click,
 * _internalCallbackOnClick reads mClick at that moment: id 1, on dismissBtn, calls onCancel, and
 * id 2, on confirmBtn, calls onConfirm. Setters and the binding pass share mDirtyFlags, which is
 * always read and written while synchronized on this.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutDeleteShoppingDialogFragmentBindingImpl extends LayoutDeleteShoppingDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here end up at fixed slots: title_tip at 3 and confirm_tip at 4,
        // matching the constructor's casts of bindings[3] and bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.confirm_tip, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;

    public LayoutDeleteShoppingDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeleteShoppingDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[2] becomes confirmBtn and bindings[1] becomes dismissBtn.
        // Zero local fields means no observables are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to find these views.
        this.confirmBtn.setTag(null);
        this.dismissBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // The ids 2 and 1 must match the switch cases in _internalCallbackOnClick, or clicks would
        // reach the wrong handler method.
        mCallback238 = new ClickCallback(this, 2);
        mCallback237 = new ClickCallback(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping 0x1; executeBindings never tests 0x1.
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

    /**
     * Only variable id 2 is known. For example, setVariable(2, handler) calls setClick and returns
     * true, while any other id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.DeleteShoppingDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 0x1 bit does not reinstall listeners. Because the listeners read mClick when clicked, a
     * new handler still takes effect on the next click.
     */
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.DeleteShoppingDialogFragment.ClickHandler Click) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.DeleteShoppingDialogFragment.ClickHandler Click = mClick;
        // A null handler turns the click into a no-op.
        boolean eventHandlerClickJavaLangObjectNull = false;

        eventHandlerClickJavaLangObjectNull = (Click) != (null);
        if (eventHandlerClickJavaLangObjectNull) {
            // An id other than 1 or 2 is ignored.
            switch(sourceId) {
                case 1: {
                    Click.onCancel();
                    break;
                }
                case 2: {
                    Click.onConfirm();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a flag set during the pass stays
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are only installed on a full rebind; they never change afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
                this.confirmBtn.setOnClickListener(mCallback238);
                this.dismissBtn.setOnClickListener(mCallback237);
        }
    }
    // 0x1L: click handler changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
