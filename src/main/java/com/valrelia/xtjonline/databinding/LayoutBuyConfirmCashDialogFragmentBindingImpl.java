/*
 * Concrete binding for the cash confirmation dialog; it routes taps on the cancel and confirm
 * buttons to whichever CashClickHandler is current. The constructor collects seven views, creates
 * two ClickCallback objects with source ids 1 and 2, and calls invalidateAll. The first
 * executeBindings then installs those callbacks as the buttons' listeners. Each tap reads mClick
 * afresh, so later setClick calls take effect without reattaching listeners. Bit 0x1 marks a new
 * handler and bit 0x2 a full rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutBuyConfirmCashDialogFragmentBindingImpl extends LayoutBuyConfirmCashDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (the root frame and the two buttons) are not listed here, so mapBindings
        // fills them from the views' binding tags. The four listed ids take slots 3 to 6.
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
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public LayoutBuyConfirmCashDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBuyConfirmCashDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback39 = new ClickCallback(this, 1);
        mCallback40 = new ClickCallback(this, 2);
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
        // Only this id is accepted, and any other id returns false. It is the same id that
        // setClick announces through notifyPropertyChanged.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment.CashClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment.CashClickHandler Click) {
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
        // Listeners are attached only on a full rebind (0x2). A pass with just 0x1, as after
        // setClick, attaches nothing, since the callbacks look up mClick at tap time. For example,
        // the constructor leaves 0x2, so the first pass sets both listeners. setClick(h) then
        // leaves 0x1 and the next pass does nothing, yet a confirm tap still reaches h.confirm().
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback39);
            this.confirmBtn.setOnClickListener(mCallback40);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.BuyConfirmCashDialogFragment.CashClickHandler click = mClick;
        boolean clickJavaLangObjectNull = false;

        // click was copied once above, so the null check and the call see the same handler even if
        // setClick runs in between. A null handler or an unknown source id means the tap is
        // ignored.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
