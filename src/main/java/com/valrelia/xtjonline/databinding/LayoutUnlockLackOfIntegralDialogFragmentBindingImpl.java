/*
 * Connects the unlock-lack-of-integral dialog layout to a ProxyClick handler. The constructor
 * locates the views through mapBindings, creates three click listeners numbered 1 to 3 and marks
 * the binding dirty. executeBindings then attaches those listeners, and each tap goes through
 * _internalCallbackOnClick to one ProxyClick method. The handler is read at tap time, so replacing
 * it with setClick needs no new listener wiring. mDirtyFlags is the state shared between the
 * setters and the binding pass, and it is only touched under the object's lock.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class LayoutUnlockLackOfIntegralDialogFragmentBindingImpl extends LayoutUnlockLackOfIntegralDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_tip and confirm_tip have an id but no binding, so they get the fixed slots 4 and 5
        // in the array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.title_tip, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.confirm_tip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback310;
    @Nullable
    private final View.OnClickListener mCallback312;
    @Nullable
    private final View.OnClickListener mCallback311;

    public LayoutUnlockLackOfIntegralDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, indices 0 through 5, which covers confirm_tip at 5 as the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutUnlockLackOfIntegralDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order as used here: 0 is the root, 1 is integralGongLueBtn, 2 is
        // integralZhuanQuBtn, 3 is closeIcon, 4 is titleTip and 5 is confirmTip.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clear the tags that mapBindings used to locate these views.
        this.closeIcon.setTag(null);
        this.integralGongLueBtn.setTag(null);
        this.integralZhuanQuBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Store this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback310 = new ClickCallback(this, 1);
        mCallback312 = new ClickCallback(this, 3);
        mCallback311 = new ClickCallback(this, 2);
        // Overwrites the all-ones initial flags with 0x2, so the first binding pass attaches the
        // listeners.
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
        // Only variable id 2 is handled. The value is cast to ProxyClick, so a value of another
        // type throws ClassCastException, and any other id returns false without changing
        // anything.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 only, which executeBindings does not act on. That is enough, because
            // the listeners read mClick when a view is tapped rather than when bindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter that runs during this pass
        // marks them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(mCallback312);
            this.integralGongLueBtn.setOnClickListener(mCallback310);
            this.integralZhuanQuBtn.setOnClickListener(mCallback311);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mClick is copied to a local so the null check and the call use the same value. A tap
            // while no handler is set does nothing.
            case 1: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment.ProxyClick clickCloseIntegralDialog = mClick;
                // clickCloseIntegralDialog != null
                boolean clickCloseIntegralDialogJavaLangObjectNull = false;



                clickCloseIntegralDialogJavaLangObjectNull = (clickCloseIntegralDialog) != (null);
                if (clickCloseIntegralDialogJavaLangObjectNull) {




                    clickCloseIntegralDialog.openIntegralStrategy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment.ProxyClick clickCloseIntegralDialog = mClick;
                // clickCloseIntegralDialog != null
                boolean clickCloseIntegralDialogJavaLangObjectNull = false;



                clickCloseIntegralDialogJavaLangObjectNull = (clickCloseIntegralDialog) != (null);
                if (clickCloseIntegralDialogJavaLangObjectNull) {




                    clickCloseIntegralDialog.openSignIn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valrelia.xtjonline.ui.dialogfragment.UnlockLackOfIntegralDialogFragment.ProxyClick clickCloseIntegralDialog = mClick;
                // clickCloseIntegralDialog != null
                boolean clickCloseIntegralDialogJavaLangObjectNull = false;



                clickCloseIntegralDialogJavaLangObjectNull = (clickCloseIntegralDialog) != (null);
                if (clickCloseIntegralDialogJavaLangObjectNull) {




                    clickCloseIntegralDialog.close();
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
}
