/*
 * Wires the integral confirm dialog's cancel and confirm buttons to an IntegralClickHandler, with
 * a FrameLayout as root. Construction maps the view tree, creates a ClickCallback per button and
 * marks bit 0x2 dirty. executeBindings sets the listeners, and each click returns through
 * _internalCallbackOnClick, which picks cancel or confirm by source id. Because the handler is
 * read at click time, setClick needs no rebind to take effect. Dirty bits live in mDirtyFlags
 * under synchronized(this).
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutBuyConfirmIntegralDialogFragmentBindingImpl extends LayoutBuyConfirmIntegralDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views and their slots, 3 to 6. The root and both buttons use slots 0 to 2 and
        // are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.integral_container, 4);
        sViewsWithIds.put(R.id.integral_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;

    public LayoutBuyConfirmIntegralDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven-slot array holds every mapped view and is cast slot by slot in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBuyConfirmIntegralDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange has nothing to observe and returns false.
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
        mCallback330 = new ClickCallback(this, 2);
        // The field names run opposite to the ids. mCallback329 carries id 1 and goes on
        // cancelBtn; mCallback330 carries id 2 and goes on confirmBtn.
        mCallback329 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the only bit executeBindings checks, so a pending
                // 0x1 from setClick is dropped. Listeners read mClick directly, so that loss has
                // no effect on clicks.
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
        // Variable id 2 is the handler, and every other id is rejected with false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment.IntegralClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment.IntegralClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flags the handler change and notifies observers of property 2. executeBindings
            // ignores 0x1, so no listener is reattached.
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
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment.IntegralClickHandler mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;



                // The check uses the local copy, not the field, so the handler cannot become null
                // between check and call. A null handler makes the click a no-op.
                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                        mClick.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmIntegralDialogFragment.IntegralClickHandler mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                        mClick.confirm();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClick or invalidateAll that races with
            // this pass leaves its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelBtn.setOnClickListener(mCallback329);
            this.confirmBtn.setOnClickListener(mCallback330);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
