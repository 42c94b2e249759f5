/*
 * Concrete binding for the download-path dialog. It maps a 14-slot view array, stores the views in
 * the parent and attaches one click listener to the confirm icon during the first executeBindings.
 * Dirty bit 0x2 marks full invalidation and 0x1 a new handler; only 0x2 attaches the listener. The
 * handler is read at tap time, so replacing it takes effect without a rebind. There are no
 * included layouts and no observed fields.
 */
package com.valrelia.xtjonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valrelia.xtjonline.R;

import com.valrelia.xtjonline.ui.dialogfragment.ChangeDownloadPathDialogFragment;

import callback.ClickCallback;

/**
 * Binding for the download-path dialog. It has one ClickCallback on the confirm icon, always
 * routed to dismissDialog.
 */
public class LayoutChangeDownloadPathDialogFragmentBindingImpl extends LayoutChangeDownloadPathDialogFragmentBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids to slots 2 to 13. Slot 0 is the root, and slot 1, the confirm icon, is found
     * through its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Built once and reused on every rebind.
     */
    private final View.OnClickListener mroot1;

    /**
     * All bits are set at first, so the binding reports pending until its first pass. The
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1l;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.dividerThree, 3);
        sViewsWithIds.put(R.id.path_layout, 4);
        sViewsWithIds.put(R.id.pathIcon, 5);
        sViewsWithIds.put(R.id.confirmText, 6);
        sViewsWithIds.put(R.id.pathCancelText, 7);
        sViewsWithIds.put(R.id.dividerTwo, 8);
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.closeIcon, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.pathText, 12);
        sViewsWithIds.put(R.id.dividerOne, 13);
    }

    public LayoutChangeDownloadPathDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count of 14 covers the root, the confirm icon and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutChangeDownloadPathDialogFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 1 becomes confirmIcon, and slot
        // 7, found by R.id.pathCancelText, becomes cancelText.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.view.View) bindings[13], (android.view.View) bindings[8], (android.view.View) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]);
        // Clears the binding tag that was used to find the confirm icon.
        confirmIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // _internalCallbackOnClick ignores the event id, since this is the only dispatcher.
        mroot1 = new ClickCallback(this, 1);
        // Sets bit 0x2 and schedules the rebind that attaches the confirm listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the handler, matching the id setHandler passes to
        // notifyPropertyChanged. Other ids return false.
        if (2 == variableId) {
            setHandler((ChangeDownloadPathDialogFragment.DismissHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int eventId, View view) {
        // The local copy keeps the null check and the call on the same object. A null handler
        // turns the tap into a no-op.
        ChangeDownloadPathDialogFragment.DismissHandler handler = this.handler;
        if (handler != null) {
            handler.dismissDialog();
        }
    }

    @Override
    public void setHandler(@Nullable ChangeDownloadPathDialogFragment.DismissHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // executeBindings does not check bit 0x1. The bit only makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change made during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on full invalidation, and the same mroot1 instance is
        // reused each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmIcon.setOnClickListener(mroot1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing it. 0x2 is the bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }
}
