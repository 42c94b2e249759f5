/*
 * Binds a buy dialog layout to a ClickHandler and forwards clicks on its cancel and confirm
 * buttons to that handler. The constructor maps the inflated views into an array, clears their
 * tags, builds two click listeners with source ids 1 and 2, then marks everything dirty.
 * executeBindings attaches those listeners once, on flag 0x2. On a click, _internalCallbackOnClick
 * reads mClick at that moment, so a handler set later through setClick or setVariable takes effect
 * without reattaching anything.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutBuyZeroIntegralDialogFragmentBindingImpl extends LayoutBuyZeroIntegralDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 6 of the bindings array; slots 0 to 2 hold the root
        // and the two views cast first in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.integral_container, 4);
        sViewsWithIds.put(R.id.integral_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public LayoutBuyZeroIntegralDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot used, 6, so adding a slot means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBuyZeroIntegralDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The views are passed in the base constructor's
        // parameter order, which is why the slot indices are out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new ClickCallback(this, 1);
        mCallback145 = new ClickCallback(this, 2);
        // Runs last so that both listener fields are assigned before the binding pass that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with flag 0x2
                // alone, the only flag executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 2 is the id of the "click" variable
            if (2 == variableId) {
                setClick((com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment.ClickHandler) variable);
        }
        else {
            // Any other id is refused with false; for id 2, a value of another type throws
            // ClassCastException at the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 has no branch in executeBindings; listeners need no rebinding because each
            // click reads mClick when it happens.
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
            // The flags are copied and zeroed under the lock, so a flag set during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are only attached when all bindings were invalidated
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback144);
            this.confirmBtn.setOnClickListener(mCallback145);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onCancelClick()
                // click
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no handler, the click does nothing; the local copy keeps the null check and
                // the call on one reference.
                if (clickJavaLangObjectNull) {
                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.BuyZeroIntegralDialogFragment.ClickHandler click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onConfirmClick()
                // click
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // Same null rule as the cancel case; a sourceId other than 1 or 2 matches no case
                // and is ignored.
                if (clickJavaLangObjectNull) {
                    click.onConfirmClick();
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
