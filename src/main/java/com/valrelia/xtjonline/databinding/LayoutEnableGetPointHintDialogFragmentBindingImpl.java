/*
 * Implements the enable-get-point hint binding. It maps five views from the inflated layout and
 * keeps two ClickCallback listeners with source ids 1 and 2. Clicks come back through
 * _internalCallbackOnClick, which calls the handler held in mClick. mDirtyFlags holds the pending
 * work, guarded by synchronized(this): bit 0x1 marks a new click handler and bit 0x2 marks a full
 * invalidation. executeBindings takes the flags, clears them, and attaches the two listeners only
 * when 0x2 was set. The listeners read mClick when a click happens, so a handler set later takes
 * effect without attaching them again.
 */
package com.valrelia.xtjonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.dialogfragment.EnableGetPointHintDialogFragment;

import callback.ClickCallback;

public class LayoutEnableGetPointHintDialogFragmentBindingImpl extends LayoutEnableGetPointHintDialogFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take slots 3 and 4 of the bindings array.
        // Slots 0 to 2 hold the views cast in the private constructor.
        sViewsWithIds.put(R.id.title_tip, 3);
        sViewsWithIds.put(R.id.confirm_tip, 4);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the start. The
     * constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Created with source id 1 and attached to the image view mboundView1, so it leads to
     * onCancelClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id given to each ClickCallback: 1 is the image view and 2 is confirmBtn.
        // Any other id does nothing. The handler is copied to a local once, so the null check and
        // the call use the same object even if setClick runs in between.
        switch(sourceId) {
            case 1: {
                EnableGetPointHintDialogFragment.ClickHandler click = this.mClick;
                if (click != null) {
                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                EnableGetPointHintDialogFragment.ClickHandler click = this.mClick;
                if (click != null) {
                    click.onConfirmClick();
                }
                break;
            }
        }
    }

    public LayoutEnableGetPointHintDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: three mapped views in slots 0 to 2, plus the two
        // ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEnableGetPointHintDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since nothing observable is watched. This is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These tags are only used to find the views while they are mapped, so they are reset to
        // null afterwards.
        this.confirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback117 = new ClickCallback(this, 2);
        mCallback116 = new ClickCallback(this, 1);
        // The rebind that this call schedules attaches mCallback117 and mCallback116, so both must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1. executeBindings acts only
                // on 0x2, so that bit alone matters here.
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
        // 2 is the id of the click variable. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (2 == variableId) {
            setClick((com.valrelia.xtjonline.ui.dialogfragment.EnableGetPointHintDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valrelia.xtjonline.ui.dialogfragment.EnableGetPointHintDialogFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings does not act on it. A new handler reaches clicks
            // only because the listeners read mClick when they fire.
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
        // The flags are copied and cleared under the lock, so a setClick that runs during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the first pass attaches both
        // listeners. A later setClick leaves only 0x1, this test fails, and the listeners already
        // attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmBtn.setOnClickListener(mCallback117);
            this.mboundView1.setOnClickListener(mCallback116);
        }
    }
}
