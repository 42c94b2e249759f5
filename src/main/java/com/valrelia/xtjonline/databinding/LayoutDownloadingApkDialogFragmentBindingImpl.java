/*
 * Adds click wiring to the APK download dialog binding: the cancel and install text views call
 * onCancelClick and onInstallClick on the current handler. The constructor maps eight slots,
 * passes slots 1 to 5 to the superclass and keeps the root and the two clickable text views. The
 * two listeners are attached once a rebind runs with dirty bit 0x2, which only invalidateAll sets.
 * setClick sets bit 0x1 and just swaps the handler the listeners read on each click.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.BR;

import callback.ClickCallback;

public class LayoutDownloadingApkDialogFragmentBindingImpl extends LayoutDownloadingApkDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are id-keyed; slots 6 and 7 for the two clickable text views are filled
        // without an entry here.
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.pbDownload, 1);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvDownloadProgress, 2);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.tvInstall, 3);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xinBanBenNumTv, 4);
        sViewsWithIds.put(com.valrelia.xtjonline.R.id.xinBanBenTv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public LayoutDownloadingApkDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five id-keyed views at 1 to 5, and the clickable text
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadingApkDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching listeners, so this is the
                // only path that attaches them, at construction and on any later call.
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
        if (BR.click == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.DownloadingApkDialogFragment.ClickHandler) variable);
        }
        else {
            // Any id other than click returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.DownloadingApkDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set, so the rebind requested below clears the flags without
            // reattaching listeners; the existing ones already read the new mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: flags 0x2 after construction give 0x2 & 0x2 = 0x2, so listeners attach.
        // Flags 0x1 after setClick give 0, so the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.valrelia.xtjonline.ui.dialogfragment.DownloadingApkDialogFragment.ClickHandler click = mClick;

                // A click that arrives before setClick, or after setting null, is ignored. A
                // handler set after binding takes effect on the next click.
                if (click != null) {
                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                com.valrelia.xtjonline.ui.dialogfragment.DownloadingApkDialogFragment.ClickHandler click = mClick;

                if (click != null) {
                    click.onInstallClick();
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
