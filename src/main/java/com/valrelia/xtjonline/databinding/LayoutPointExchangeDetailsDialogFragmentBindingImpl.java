/*
 * Implements the point-exchange details binding. It resolves eleven binding slots, wires three
 * click listeners to the text views in slots 8, 9 and 10, and routes each click to the
 * ClickHandler currently stored in mClick. mDirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll writes 0x2, setClick ORs in 0x1, and executeBindings swaps the set
 * to zero before acting. Only 0x2 triggers listener attachment, so the wiring is done after
 * construction or a full invalidation, and a replaced handler is picked up on the next click.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class LayoutPointExchangeDetailsDialogFragmentBindingImpl extends LayoutPointExchangeDetailsDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are the id views listed here. Slot 0 is the root, and slots 8 to 10 are the
        // unnamed views that get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.bottomContainer, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.iv, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.ji_fen_price, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.mai_num, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.recyclerView, 5);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvCanExchangeTimes, 6);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.typeTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public LayoutPointExchangeDetailsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, seven id views and three clickable text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPointExchangeDetailsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order; a view of a different type in
        // a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings needed these tags only to locate the views, so they are cleared once the
        // references are stored.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Runs after all three callbacks exist, so the first binding pass has non-null listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, discarding a pending 0x1 and the all-ones start value; the
                // next pass sees only 0x2 and reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, even when only 0x1 is set and a pass would change
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than click is rejected with false; a value of the wrong type fails the
        // cast.
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners, and none is needed, because each listener
            // fetches mClick when it is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setClick that races this pass leaves its
            // bit set for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: construction leaves 0x2, so slots 8, 9 and 10 get their listeners. A later
        // setClick sets 0x1 only, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy keeps the null check and the call on one handler; a null handler
                // makes the click a no-op.
                com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onLargeImageClick();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onCloseClick();
                }
                break;
            }
            case 3: {
                com.valrelia.xtjonline.ui.dialogfragment.PointExchangeDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onSignInClick();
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
    //end
}
