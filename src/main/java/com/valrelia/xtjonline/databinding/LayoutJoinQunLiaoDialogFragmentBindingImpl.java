/*
 * Implements the dialog binding, whose only click target is the root ConstraintLayout. The
 * constructor maps the root into a two-slot array, passes ivContainer to the superclass and calls
 * invalidateAll to request a full rebind. executeBindings then sets the single ClickCallback on
 * the root. Each click reads mClick at that moment and calls its onCloseClick when it is not null.
 * mDirtyFlags, guarded by synchronized(this), is shared between setClick and the rebind.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;

import callback.ClickCallback;

public class LayoutJoinQunLiaoDialogFragmentBindingImpl extends LayoutJoinQunLiaoDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // ivContainer takes slot 1 of the two-slot array; slot 0 is the root, found without an id.
        sViewsWithIds.put(R.id.iv_container, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;


    public LayoutJoinQunLiaoDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutJoinQunLiaoDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback44 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-rebind bit covers any pending click
                // bit.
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
        // 2 matches the id setClick passes to notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings ignores this bit on its own, so only hasPendingBindings sees it.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only during a full rebind; the same final instance is set
            // again after each invalidateAll.
            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrelia.xtjonline.ui.dialogfragment.JoinQunLiaoDialogFragment.ClickHandler click = mClick;


        // There is only one listener, so sourceId is not checked; a click with no handler set does
        // nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onCloseClick();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
